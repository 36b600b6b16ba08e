/*
 * Stand-in server calls of the part "integral" (points and the chain records). They stand in for the
 * back-end's integral/getMyIntegral, integral/listIntegralRecord/{pageNo}/{pageSize},
 * integral/getIntegralRecordDetail/{recordNo}, common/getTranslateParam (the record filter lists and the carriers a delivery may name),
 * integral/listTransferToUserInfo/{pageNo}/{pageSize}, integral/transferIntegral,
 * integral/listInTransferIntegral and integral/listOutTransferIntegral/{pageNo}/{pageSize},
 * blockChain/accountChainList and blockChain/transChainList/{pageNo}/{pageSize} and blockChain/getTxInfo.
 *
 * A user's point balance is kept on the user's account as "home_integral", the same entry the home
 * part's points payment (HomeCalls) reads and lowers; point records and transfer records are kept on
 * the account too ("integral_records", "integral_transfers"). A transfer checks the amount against
 * the balance and the transfer unit, lowers the sender's balance and books a transfer record and a
 * point record for the sender, and, when the recipient is a user of this server, the matching ones
 * for the recipient. Everything is first filled from integral_seed.json beside this file.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import static standin.StandInServer.str;

final class IntegralCalls {

    private static final AtomicLong SEQ = new AtomicLong(1);

    private IntegralCalls() {
    }

    static void register(StandInServer s) {
        JsonObject seed = StandInServer.seed("integral_seed.json");
        // the seeded balances are put on the accounts now, so the points payment sees the same ones
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("users").entrySet()) {
            JsonObject account = s.users.get(e.getKey());
            if (account != null && !account.has("home_integral")) {
                account.addProperty("home_integral", str(e.getValue().getAsJsonObject(), "integral"));
            }
        }
        s.handle("common/getTranslateParam", call -> StandInServer.result(seed.getAsJsonObject("translateParam").deepCopy(), 1));
        s.handle("integral/getMyIntegral", call -> myIntegral(call, seed));
        s.handle("integral/listIntegralRecord/{pageNo}/{pageSize}", call -> listRecords(call, seed));
        s.handle("integral/getIntegralRecordDetail/{recordNo}", call -> recordDetail(call, seed));
        s.handle("integral/listTransferToUserInfo/{pageNo}/{pageSize}", call -> listRecipients(call, seed));
        s.handle("integral/transferIntegral", call -> transfer(call, seed));
        s.handle("integral/listInTransferIntegral/{pageNo}/{pageSize}", call -> listTransfers(call, seed, "IN"));
        s.handle("integral/listOutTransferIntegral/{pageNo}/{pageSize}", call -> listTransfers(call, seed, "OUT"));
        s.handle("blockChain/accountChainList/{pageNo}/{pageSize}", call -> listChain(call, seed, "accountChain"));
        s.handle("blockChain/transChainList/{pageNo}/{pageSize}", call -> listChain(call, seed, "transChain"));
        s.handle("blockChain/getTxInfo", call -> txInfo(call, seed));
    }

    // ---- helpers ----

    private static int intSegment(StandInServer.Call call, int n, int fallback) {
        String[] parts = call.path.split("/");
        try {
            return Integer.parseInt(parts[n]);
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** One page (1-based, as the path gives it) of a list, with the whole list's size as count. */
    private static JsonObject page(StandInServer.Call call, JsonArray all) {
        int pageNo = intSegment(call, 2, 1);
        int pageSize = intSegment(call, 3, 10);
        return StandInServer.result(StandInServer.page(all, pageNo, pageSize), all.size());
    }

    /** yyyy-MM-dd of a time, compared with the begin/end day a filter sends ("" = open). */
    private static boolean inDays(String time, String begin, String end) {
        String day = time.length() >= 10 ? time.substring(0, 10) : time;
        return (begin.isEmpty() || day.compareTo(begin) >= 0) && (end.isEmpty() || day.compareTo(end) <= 0);
    }

    private static boolean contains(JsonObject o, String name, String wanted) {
        return wanted.isEmpty() || str(o, name).contains(wanted);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    private static String mobile(JsonObject account) {
        return str(account.getAsJsonObject("user"), "mobilephone");
    }

    private static JsonObject userSeed(JsonObject seed, String mobile) {
        JsonObject users = seed.getAsJsonObject("users");
        return users.has(mobile) ? users.getAsJsonObject(mobile) : new JsonObject();
    }

    private static int balance(JsonObject account) {
        if (!account.has("home_integral")) {
            String seeded = str(account.getAsJsonObject("user"), "integral");
            account.addProperty("home_integral", seeded.isEmpty() ? "0" : seeded);
        }
        return new java.math.BigDecimal(account.get("home_integral").getAsString()).intValue();
    }

    /** A kept list of the account ("integral_records"/"integral_transfers"), first copied from the seed. */
    private static JsonArray kept(JsonObject account, JsonObject seed, String key, String seedKey) {
        if (!account.has(key)) {
            JsonObject mine = userSeed(seed, mobile(account));
            account.add(key, mine.has(seedKey) ? mine.getAsJsonArray(seedKey).deepCopy() : new JsonArray());
        }
        return account.getAsJsonArray(key);
    }

    private static String transferUnit(JsonObject seed, JsonObject account) {
        String unit = str(userSeed(seed, mobile(account)), "transferUnit");
        return unit.isEmpty() ? "1" : unit;
    }

    // ---- points ----

    /** GetMyIntegralRsBean.DataBean: balance, transfer unit, rules, expiry note, whether it may transfer. */
    private static JsonObject myIntegral(StandInServer.Call call, JsonObject seed) throws StandInServer.Status {
        JsonObject account = call.caller();
        JsonObject mine = userSeed(seed, mobile(account));
        JsonObject data = new JsonObject();
        data.addProperty("num", String.valueOf(balance(account)));
        data.addProperty("transferUnit", transferUnit(seed, account));
        data.addProperty("integralRule", str(mine, "integralRule"));
        data.addProperty("integralRuleUrl", str(mine, "integralRuleUrl"));
        data.addProperty("expireMessage", str(mine, "expireMessage"));
        data.addProperty("canTransfer", mine.has("canTransfer") ? str(mine, "canTransfer") : "1");
        return StandInServer.result(data, 1);
    }

    /** The user's point records, newest first, filtered by type, service type, order number and days. */
    private static JsonObject listRecords(StandInServer.Call call, JsonObject seed) throws StandInServer.Status {
        JsonArray matched = new JsonArray();
        for (JsonElement e : kept(call.caller(), seed, "integral_records", "records")) {
            JsonObject r = e.getAsJsonObject();
            if ((call.param("type").isEmpty() || call.param("type").equals(str(r, "type")))
                    && (call.param("serviceType").isEmpty() || call.param("serviceType").equals(str(r, "serviceType")))
                    && (call.param("serviceOrderNo").isEmpty() || call.param("serviceOrderNo").equals(str(r, "serviceOrderNo")))
                    && inDays(str(r, "createTime"), call.param("startCreateTime"), call.param("endCreateTime"))) {
                matched.add(r);
            }
        }
        return page(call, matched);
    }

    private static JsonObject recordDetail(StandInServer.Call call, JsonObject seed) throws StandInServer.Status {
        String recordNo = call.path.split("/")[2];
        for (JsonElement e : kept(call.caller(), seed, "integral_records", "records")) {
            if (recordNo.equals(str(e.getAsJsonObject(), "recordNo"))) {
                return StandInServer.result(e.deepCopy(), 1);
            }
        }
        throw new StandInServer.Status(400, "积分明细不存在");
    }

    // ---- transfers ----

    /** Everyone points can go to: the seeded recipients and the other users of this server. */
    private static JsonArray recipients(StandInServer.Call call, JsonObject seed) throws StandInServer.Status {
        String me = mobile(call.caller());
        JsonArray all = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("recipients")) {
            if (!me.equals(str(e.getAsJsonObject(), "mobilePhone"))) {
                all.add(e.deepCopy());
            }
        }
        for (JsonObject account : call.server.users.values()) {
            JsonObject user = account.getAsJsonObject("user");
            if (!me.equals(mobile(account))) {
                all.add(recipientOf(user));
            }
        }
        return all;
    }

    private static JsonObject recipientOf(JsonObject user) {
        JsonObject r = new JsonObject();
        r.addProperty("userNo", str(user, "user_id"));
        r.addProperty("userName", str(user, "user_name"));
        r.addProperty("inviteCode", str(user, "agent_no"));
        r.addProperty("mobilePhone", str(user, "mobilephone"));
        return r;
    }

    /** ListTransferToUserInfoRsBean: recipients whose name, phone or invite code holds the keyword. */
    private static JsonObject listRecipients(StandInServer.Call call, JsonObject seed) throws StandInServer.Status {
        String keyword = call.param("keyword");
        JsonArray matched = new JsonArray();
        for (JsonElement e : recipients(call, seed)) {
            JsonObject r = e.getAsJsonObject();
            if (contains(r, "userName", keyword) || contains(r, "mobilePhone", keyword) || contains(r, "inviteCode", keyword)) {
                matched.add(r);
            }
        }
        return page(call, matched);
    }

    private static JsonObject transfer(StandInServer.Call call, JsonObject seed) throws StandInServer.Status {
        JsonObject account = call.caller();
        JsonObject to = null;
        for (JsonElement e : recipients(call, seed)) {
            JsonObject r = e.getAsJsonObject();
            if (!call.param("userNo").isEmpty() && call.param("userNo").equals(str(r, "userNo"))
                    && call.param("mobilePhone").equals(str(r, "mobilePhone"))) {
                to = r;
            }
        }
        if (to == null) {
            throw new StandInServer.Status(400, "接收用户不存在");
        }
        int num;
        try {
            num = Integer.parseInt(call.param("integralNum"));
        } catch (NumberFormatException e) {
            throw new StandInServer.Status(400, "转让积分数有误");
        }
        int unit = Integer.parseInt(transferUnit(seed, account));
        if (num <= 0 || num % unit != 0) {
            throw new StandInServer.Status(400, "转让积分须为" + unit + "的倍数");
        }
        int before = balance(account);
        if (num > before) {
            throw new StandInServer.Status(400, "积分不足,不允许操作");
        }
        String time = now();
        String transferNo = "T" + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date()) + String.format("%04d", SEQ.getAndIncrement());
        account.addProperty("home_integral", String.valueOf(before - num));
        book(account, seed, to, "OUT", num, before, transferNo, time);

        JsonObject toAccount = call.server.users.get(str(to, "mobilePhone"));
        if (toAccount != null) {
            int theirs = balance(toAccount);
            toAccount.addProperty("home_integral", String.valueOf(theirs + num));
            book(toAccount, seed, recipientOf(account.getAsJsonObject("user")), "IN", num, theirs, transferNo, time);
        }
        return StandInServer.result(new JsonPrimitive("转让成功"), 1);
    }

    /** Books one side of a transfer: the transfer record (naming the other side) and the point record. */
    private static void book(JsonObject account, JsonObject seed, JsonObject other, String type, int num, int before,
                             String transferNo, String time) {
        JsonObject t = new JsonObject();
        t.addProperty("recordNo", transferNo);
        t.addProperty("transType", type);
        t.addProperty("transferTime", time);
        t.addProperty("userName", str(other, "userName"));
        t.addProperty("inviteCode", str(other, "inviteCode"));
        t.addProperty("mobilePhone", str(other, "mobilePhone"));
        t.addProperty("integralNum", String.valueOf(num));
        prepend(account, kept(account, seed, "integral_transfers", "transfers"), "integral_transfers", t);

        boolean in = "IN".equals(type);
        JsonObject r = new JsonObject();
        r.addProperty("recordNo", "R" + transferNo.substring(1) + (in ? "1" : "0"));
        r.addProperty("type", type);
        r.addProperty("typeName", in ? "收入" : "支出");
        r.addProperty("num", String.valueOf(num));
        r.addProperty("serviceType", in ? "TRANSFER_IN" : "TRANSFER_OUT");
        r.addProperty("serviceTypeName", in ? "积分转入" : "积分转出");
        r.addProperty("serviceOrderNo", transferNo);
        r.addProperty("createTime", time);
        r.addProperty("numFront", String.valueOf(before));
        r.addProperty("numBehind", String.valueOf(in ? before + num : before - num));
        prepend(account, kept(account, seed, "integral_records", "records"), "integral_records", r);
    }

    private static void prepend(JsonObject account, JsonArray list, String key, JsonObject item) {
        JsonArray updated = new JsonArray();
        updated.add(item);
        updated.addAll(list);
        account.add(key, updated);
    }

    /** ListTransferIntegralRsBean: incoming or outgoing transfers, filtered by the other side and days. */
    private static JsonObject listTransfers(StandInServer.Call call, JsonObject seed, String type) throws StandInServer.Status {
        JsonArray matched = new JsonArray();
        for (JsonElement e : kept(call.caller(), seed, "integral_transfers", "transfers")) {
            JsonObject t = e.getAsJsonObject();
            if (type.equals(str(t, "transType"))
                    && contains(t, "userName", call.param("userName"))
                    && contains(t, "inviteCode", call.param("inviteCode"))
                    && contains(t, "mobilePhone", call.param("mobilePhone"))
                    && inDays(str(t, "transferTime"), call.param("startTransferTime"), call.param("endTransferTime"))) {
                matched.add(t);
            }
        }
        return page(call, matched);
    }

    // ---- chain records ----

    /** Account chain records (by balanceType and createTimeBegin/End) or terminal ones (by sn and transTimeBegin/End). */
    private static JsonObject listChain(StandInServer.Call call, JsonObject seed, String kind) throws StandInServer.Status {
        JsonObject mine = userSeed(seed, mobile(call.caller()));
        boolean account = "accountChain".equals(kind);
        String begin = call.param(account ? "createTimeBegin" : "transTimeBegin");
        String end = call.param(account ? "createTimeEnd" : "transTimeEnd");
        JsonArray matched = new JsonArray();
        if (mine.has(kind)) {
            for (JsonElement e : mine.getAsJsonArray(kind)) {
                JsonObject c = e.getAsJsonObject();
                boolean same = (call.param("balanceType").isEmpty() || call.param("balanceType").equals(str(c, "balanceType")))
                        && (account || call.param("sn").isEmpty() || call.param("sn").equals(str(c, "sn")));
                if (same && inDays(str(c, "createTime"), begin, end)) {
                    matched.add(c);
                }
            }
        }
        return page(call, matched);
    }

    /** GetTxInfoRsBean.DataBean of the block that holds txId (under baseKey). */
    private static JsonObject txInfo(StandInServer.Call call, JsonObject seed) throws StandInServer.Status {
        call.caller();
        for (JsonElement e : seed.getAsJsonArray("blocks")) {
            JsonObject b = e.getAsJsonObject();
            if (call.param("txId").equals(str(b, "txId"))
                    && (call.param("baseKey").isEmpty() || call.param("baseKey").equals(str(b, "baseKey")))) {
                return StandInServer.result(b.deepCopy(), 1);
            }
        }
        throw new StandInServer.Status(400, "未查询到链上信息");
    }
}
