/*
 * Stand-in server calls of the part "me" (wallet, withdrawal, settle cards). They stand in for the
 * back-end's user/getWithdrawalRules/{balanceType}, user/cashWithdrawal, account/withdrawlList/{pageNo}/{pageSize},
 * settleAccount/settleCardList, settleAccount/setDefaultCard and settleAccount/removeSettleCard, keeping each
 * user's balances, cards and withdrawal records from what they are sent; first filled from me-seed.json.
 * The server matches whole paths, so the calls with path parts are registered for each seeded account
 * number and for the first pages of 10 and 20 rows.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class MeCalls {

    /** Per user (mobile): payPassword, accounts, cards, withdrawals. */
    private static final Map<String, JsonObject> STATE = new ConcurrentHashMap<>();
    private static JsonObject seed;

    private MeCalls() {
    }

    static void register(StandInServer s) {
        seed = loadSeed();
        for (Map.Entry<String, JsonElement> user : seed.entrySet()) {
            if (!user.getValue().isJsonObject()) {
                continue;
            }
            for (JsonElement account : user.getValue().getAsJsonObject().getAsJsonArray("accounts")) {
                String no = account.getAsJsonObject().get("accountNo").getAsString();
                s.handle("user/getWithdrawalRules/" + no, call -> withdrawalRules(call, no));
            }
        }
        s.handle("user/cashWithdrawal", MeCalls::cashWithdrawal);
        for (int page = 1; page <= 20; page++) {
            final int pageNo = page;
            s.handle("account/withdrawlList/" + page + "/10", call -> withdrawalList(call, pageNo, 10));
            s.handle("account/withdrawlList/" + page + "/20", call -> withdrawalList(call, pageNo, 20));
        }
        s.handle("settleAccount/settleCardList", call -> StandInServer.result(state(call).getAsJsonArray("cards"), state(call).getAsJsonArray("cards").size()));
        s.handle("settleAccount/setDefaultCard", MeCalls::setDefaultCard);
        s.handle("settleAccount/removeSettleCard", MeCalls::removeSettleCard);
    }

    private static JsonObject state(StandInServer.Call call) throws StandInServer.Status {
        String mobile = call.user().getAsJsonObject("user").get("mobilephone").getAsString();
        return STATE.computeIfAbsent(mobile, m -> {
            JsonObject st = seed.has(m) ? seed.getAsJsonObject(m).deepCopy() : new JsonObject();
            for (String list : new String[]{"accounts", "cards", "withdrawals"}) {
                if (!st.has(list)) {
                    st.add(list, new JsonArray());
                }
            }
            return st;
        });
    }

    private static JsonObject account(JsonObject st, String no) throws StandInServer.Status {
        for (JsonElement a : st.getAsJsonArray("accounts")) {
            if (a.getAsJsonObject().get("accountNo").getAsString().equals(no)) {
                return a.getAsJsonObject();
            }
        }
        throw new StandInServer.Status(400, "账户不存在");
    }

    private static JsonObject defaultCard(JsonObject st) {
        JsonObject first = null;
        for (JsonElement c : st.getAsJsonArray("cards")) {
            if (first == null) {
                first = c.getAsJsonObject();
            }
            if ("1".equals(c.getAsJsonObject().get("beDefault").getAsString())) {
                return c.getAsJsonObject();
            }
        }
        return first;
    }

    /** BalanceTypeRsBean.DataBean: the account's balance, limits, fee and the settle card it pays to. */
    private static JsonObject withdrawalRules(StandInServer.Call call, String no) throws StandInServer.Status {
        JsonObject st = state(call);
        JsonObject rules = account(st, no).deepCopy();
        JsonObject card = defaultCard(st);
        rules.addProperty("bankName", card == null ? "" : card.get("bankName").getAsString());
        rules.addProperty("accountNo", card == null ? "" : card.get("accountNo").getAsString());
        return StandInServer.result(rules, 1);
    }

    /** Checks the pay password, the amount against balance and limits, then books the withdrawal. */
    private static JsonObject cashWithdrawal(StandInServer.Call call) throws StandInServer.Status {
        JsonObject st = state(call);
        JsonObject account = account(st, call.param("balanceType"));
        if (!md5(st.has("payPassword") ? st.get("payPassword").getAsString() : "").equals(call.param("payPassword"))) {
            throw new StandInServer.Status(400, "支付密码错误");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(call.param("amount"));
        } catch (NumberFormatException e) {
            throw new StandInServer.Status(400, "提现金额有误");
        }
        BigDecimal balance = new BigDecimal(account.get("balance").getAsString());
        if (amount.signum() <= 0 || amount.compareTo(balance) > 0) {
            throw new StandInServer.Status(400, "提现金额超出可提现余额");
        }
        if (amount.compareTo(new BigDecimal(account.get("minAmount").getAsString())) < 0
                || amount.compareTo(new BigDecimal(account.get("maxAmount").getAsString())) > 0) {
            throw new StandInServer.Status(400, "提现金额不在单笔限额内");
        }
        BigDecimal fee = amount.multiply(new BigDecimal(account.get("rate").getAsString())).divide(new BigDecimal("100"))
                .add(new BigDecimal(account.get("fee").getAsString())).setScale(2, RoundingMode.UP);
        account.addProperty("balance", balance.subtract(amount).setScale(2, RoundingMode.DOWN).toPlainString());
        JsonObject card = defaultCard(st);
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        JsonObject record = new JsonObject();
        record.addProperty("accountTypeValue", account.get("accountNo").getAsString());
        record.addProperty("accountTypeName", account.get("name").getAsString());
        record.addProperty("accName", card == null ? "" : card.get("accountName").getAsString());
        record.addProperty("bankName", card == null ? "" : card.get("bankName").getAsString());
        record.addProperty("accNo", card == null ? "" : card.get("accountNo").getAsString());
        record.addProperty("amount", amount.setScale(2, RoundingMode.DOWN).toPlainString());
        record.addProperty("createTime", now);
        record.addProperty("status", "0");
        record.addProperty("resultMsg", "提现处理中");
        record.addProperty("payType", "T1");
        JsonArray withdrawals = st.getAsJsonArray("withdrawals");
        JsonArray updated = new JsonArray();
        updated.add(record);
        updated.addAll(withdrawals);
        st.add("withdrawals", updated);
        JsonObject data = new JsonObject();
        data.addProperty("orderNo", "W" + System.currentTimeMillis());
        data.addProperty("amount", record.get("amount").getAsString());
        data.addProperty("fee", fee.toPlainString());
        data.addProperty("arrivalAmount", amount.subtract(fee).max(BigDecimal.ZERO).toPlainString());
        data.addProperty("createTime", now);
        return StandInServer.result(data, 1);
    }

    /** WithdrawllistRsBean.DataBean: one page of the records, newest first, and the total withdrawn. */
    private static JsonObject withdrawalList(StandInServer.Call call, int pageNo, int pageSize) throws StandInServer.Status {
        JsonArray all = state(call).getAsJsonArray("withdrawals");
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement w : all) {
            total = total.add(new BigDecimal(w.getAsJsonObject().get("amount").getAsString()));
        }
        JsonArray page = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < all.size() && i < pageNo * pageSize; i++) {
            page.add(all.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalAmount", total.toPlainString());
        data.add("list", page);
        return StandInServer.result(data, all.size());
    }

    private static JsonObject setDefaultCard(StandInServer.Call call) throws StandInServer.Status {
        String id = call.param("id");
        boolean found = false;
        for (JsonElement c : state(call).getAsJsonArray("cards")) {
            boolean hit = c.getAsJsonObject().get("id").getAsString().equals(id);
            found |= hit;
            c.getAsJsonObject().addProperty("beDefault", hit ? "1" : "0");
        }
        if (!found) {
            throw new StandInServer.Status(400, "结算卡不存在");
        }
        return StandInServer.result(new com.google.gson.JsonPrimitive("设置成功"), 1);
    }

    private static JsonObject removeSettleCard(StandInServer.Call call) throws StandInServer.Status {
        JsonObject st = state(call);
        JsonArray kept = new JsonArray();
        boolean removed = false;
        for (JsonElement c : st.getAsJsonArray("cards")) {
            JsonObject card = c.getAsJsonObject();
            if (card.get("id").getAsString().equals(call.param("id"))) {
                if ("1".equals(card.get("beDefault").getAsString())) {
                    throw new StandInServer.Status(400, "默认结算卡不能解绑");
                }
                removed = true;
            } else {
                kept.add(card);
            }
        }
        if (!removed) {
            throw new StandInServer.Status(400, "结算卡不存在");
        }
        st.add("cards", kept);
        return StandInServer.result(new com.google.gson.JsonPrimitive("解绑成功"), 1);
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject loadSeed() {
        try {
            InputStream in = MeCalls.class.getResourceAsStream("me-seed.json");
            if (in == null) {
                in = new FileInputStream(new File("stubs/standin/me-seed.json"));
            }
            try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(reader).getAsJsonObject();
            }
        } catch (Exception e) {
            throw new IllegalStateException("me-seed.json", e);
        }
    }
}
