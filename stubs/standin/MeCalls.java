/*
 * Stand-in server calls of the part "me" (wallet, withdrawal, settle cards, pay password, nickname,
 * receiving addresses). They stand in for the back-end's user/getWithdrawalRules/{balanceType},
 * user/cashWithdrawal, account/withdrawlList/{pageNo}/{pageSize}, settleAccount/settleCardList,
 * settleAccount/setDefaultCard, settleAccount/removeSettleCard, settleAccount/canAddSettleCard,
 * settleAccount/bindSettleCard, common/getBankName, userUpdateController/userValidationPayPwd,
 * userUpdateController/commitPayPwd, user/updateNickName, user/uploadFile (the avatar, then asked for by
 * its address user/headImg/{name}), address/save, address/delete, accountNew/accountProfitDetail,
 * creditCard/getAllCreditCard, creditCard/getBankName, creditCard/addCreditCard,
 * creditCard/deleteCreditCard, notice/countUnReadMsg,
 * notice/stationMessageInfoList, goods/listTeamPurchaseOrder, card/createPicCode/{uuid} and ?key= (a picture code,
 * kept by uuid in picCodes) and user/updateLoginMobilePhone. Each user's balances,
 * cards, withdrawal records and pay password are kept in the user's account on the server (the pay
 * password and the addresses under the same names HomeCalls reads), first filled from me-seed.json.
 * Addresses are named from the area data the app's own picker offers (src/main/assets/city.json).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class MeCalls {

    static JsonObject seed;

    private MeCalls() {
    }

    static void register(StandInServer s) {
        // "{thisMonth}" in a date stands for the month the server runs in
        seed = JsonParser.parseString(StandInServer.seedText("me-seed.json")
                .replace("{thisMonth}", new SimpleDateFormat("yyyy-MM").format(new Date()))).getAsJsonObject();
        handle(s, "user/getWithdrawalRules/{balanceType}", call -> withdrawalRules(call, segment(call, 2)));
        handle(s, "user/cashWithdrawal", MeCalls::cashWithdrawal);
        handle(s, "account/withdrawlList/{pageNo}/{pageSize}",
                call -> withdrawalList(call, Integer.parseInt(segment(call, 2)), Integer.parseInt(segment(call, 3))));
        handle(s, "settleAccount/settleCardList", call -> StandInServer.result(state(call).getAsJsonArray("cards"), state(call).getAsJsonArray("cards").size()));
        handle(s, "settleAccount/setDefaultCard", MeCalls::setDefaultCard);
        handle(s, "settleAccount/removeSettleCard", MeCalls::removeSettleCard);
        handle(s, "settleAccount/canAddSettleCard", MeCalls::canAddSettleCard);
        handle(s, "settleAccount/bindSettleCard", MeCalls::bindSettleCard);
        handle(s, "common/getBankName", MeCalls::bankName);
        handle(s, "userUpdateController/userValidationPayPwd", MeCalls::validatePayPwd);
        handle(s, "userUpdateController/commitPayPwd", MeCalls::commitPayPwd);
        handle(s, "user/updateNickName", MeCalls::updateNickName);
        handle(s, "user/uploadFile", MeCalls::uploadHeadImg);
        s.handle("user/headImg/{name}", call -> {
            byte[] image = headImgs.get(segment(call, 2));
            if (image == null) {
                throw new StandInServer.Status(404, "no such image");
            }
            return image;
        });
        handle(s, "address/save", MeCalls::saveAddress);
        handle(s, "address/delete", MeCalls::deleteAddress);
        handle(s, "accountNew/accountProfitDetail/{pageNo}/{pageSize}", call -> page(call, "profitDetails", "accountNo", call.param("singleString")));
        s.handle("creditCard/getAllCreditCard", call -> header(true, "", state(call).get("creditCards")));
        s.handle("creditCard/getBankName", MeCalls::creditCardBank);
        s.handle("creditCard/addCreditCard", MeCalls::addCreditCard);
        s.handle("creditCard/deleteCreditCard", MeCalls::deleteCreditCard);
        handle(s, "notice/countUnReadMsg", MeCalls::unreadCounts);
        handle(s, "notice/stationMessageInfoList/{pageNo}/{pageSize}", call -> page(call, "messages", "type", call.param("messageBusinessType")));
        s.handle("card/createPicCode/{uuid}", call -> picCode(segment(call, 2)));
        s.handle("card/createPicCode", call -> picCode(call.param("key")));
        handle(s, "user/updateLoginMobilePhone", MeCalls::updateLoginMobilePhone);
        handle(s, "goods/listTeamPurchaseOrder/{pageNo}/{pageSize}", TeamCalls::orders);
        registerSigning(s);
    }

    /**
     * Registers a call whose refusals (Status 400) go out as the app reads a refused request: a
     * Result with success false and the message, which the screens show.
     */
    static void handle(StandInServer s, String path, StandInServer.Handler handler) {
        s.handle(path, call -> {
            try {
                return handler.answer(call);
            } catch (StandInServer.Status status) {
                if (status.code != 400) {
                    throw status;
                }
                return StandInServer.refused(status.getMessage());
            }
        });
    }

    /** The index-th part of the call's path ("user/getWithdrawalRules/P10001": 2 is "P10001"). */
    static String segment(StandInServer.Call call, int index) {
        return call.path.split("/")[index];
    }

    /** The caller's account on the server, its "me" lists (accounts, cards, withdrawals) first filled from me-seed.json. */
    static JsonObject state(StandInServer.Call call) throws StandInServer.Status {
        JsonObject account = call.caller();
        synchronized (account) {
            if (!account.has("cards")) {
                String mobile = account.getAsJsonObject("user").get("mobilephone").getAsString();
                JsonObject mine = seed.has(mobile) ? seed.getAsJsonObject(mobile) : new JsonObject();
                for (String list : new String[]{"accounts", "cards", "withdrawals", "profitDetails", "creditCards", "messages", "teamOrders"}) {
                    account.add(list, mine.has(list) ? mine.getAsJsonArray(list).deepCopy() : new JsonArray());
                }
                if (!account.has("payPassword") && mine.has("payPassword")) {
                    account.add("payPassword", mine.get("payPassword"));
                }
            }
        }
        return account;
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
        if (!payPasswordMatches(st, call.param("payPassword"))) {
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
        String cardNo = card == null ? "" : card.get("accountNo").getAsString();
        record.addProperty("accNo", cardNo.substring(Math.max(0, cardNo.length() - 4)));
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
        JsonArray page = StandInServer.page(all, pageNo, pageSize);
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
        return StandInServer.result(new JsonPrimitive("设置成功"), 1);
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
        return StandInServer.result(new JsonPrimitive("解绑成功"), 1);
    }

    /**
     * CheckBindCardInfo.DataBean: whether a corporate account may be bound: "1" once the user has passed the
     * real-name check (certificate/certificate) and holds no corporate account (accountType "2") among its cards.
     */
    private static JsonObject canAddSettleCard(StandInServer.Call call) throws StandInServer.Status {
        JsonObject st = state(call);
        boolean can = "1".equals(StandInServer.str(st.getAsJsonObject("user"), "beRealAuth"));
        for (JsonElement c : st.getAsJsonArray("cards")) {
            can &= !"2".equals(StandInServer.str(c.getAsJsonObject(), "accountType"));
        }
        JsonObject data = new JsonObject();
        data.addProperty("canPublicCard", can ? "1" : "0");
        return StandInServer.result(data, 1);
    }

    /** common/getBankName: the bank of a card number, by its leading digits (me-seed "banks"). */
    private static JsonObject bankName(StandInServer.Call call) throws StandInServer.Status {
        JsonObject bank = bankOf(call.param("accountNo"));
        if (bank == null) {
            throw new StandInServer.Status(400, "未查询到开户行");
        }
        return StandInServer.result(bank.get("bankName"), 1);
    }

    static JsonObject bankOf(String accountNo) {
        for (JsonElement b : seed.getAsJsonArray("banks")) {
            if (accountNo.startsWith(b.getAsJsonObject().get("bin").getAsString())) {
                return b.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * A debit card of the bank for the account number, numbered after the kept cards and default
     * when it is the first; null when that number is bound already.
     */
    static JsonObject newSettleCard(JsonArray cards, JsonObject bank, String accountName, String accountNo) {
        int nextId = 1;
        for (JsonElement c : cards) {
            if (c.getAsJsonObject().get("accountNo").getAsString().equals(accountNo)) {
                return null;
            }
            nextId = Math.max(nextId, Integer.parseInt(c.getAsJsonObject().get("id").getAsString()) + 1);
        }
        JsonObject card = new JsonObject();
        card.addProperty("id", String.valueOf(nextId));
        card.addProperty("bankName", bank.get("bankName").getAsString());
        card.addProperty("bankCode", bank.get("bankCode").getAsString());
        card.addProperty("accountName", accountName);
        card.addProperty("accountNo", accountNo);
        card.addProperty("beDefault", cards.size() == 0 ? "1" : "0");
        card.addProperty("cardType", "借记卡");
        card.addProperty("iconUrl", "");
        card.addProperty("bgUrl", "");
        return card;
    }

    /** Binds a new settle card: the SMS code sent to the reserved phone (type BIND_SETTLE_CARD) must match. */
    private static JsonObject bindSettleCard(StandInServer.Call call) throws StandInServer.Status {
        JsonObject st = state(call);
        String accountNo = call.param("accountNo");
        String key = call.param("mobileNo") + "/BIND_SETTLE_CARD";
        String code = call.param("verifyCode");
        if (code.isEmpty() || !LoginCalls.smsCodes.remove(key, code)) {
            throw new StandInServer.Status(400, "短信验证码错误");
        }
        JsonObject bank = bankOf(accountNo);
        if (bank == null) {
            throw new StandInServer.Status(400, "未查询到开户行");
        }
        JsonArray cards = st.getAsJsonArray("cards");
        JsonObject card = newSettleCard(cards, bank, call.param("accountName"), accountNo);
        if (card == null) {
            throw new StandInServer.Status(400, "该结算卡已绑定");
        }
        card.addProperty("subBankName", call.param("subBankName"));
        card.addProperty("cnapsNo", call.param("cnapsNo"));
        cards.add(card);
        return StandInServer.result(new JsonPrimitive("绑定成功"), 1);
    }

    /** The MD5 (either case) of the user's pay password ("123456" until one is set, as HomeCalls reads it). */
    private static boolean payPasswordMatches(JsonObject st, String md5) {
        String pwd = st.has("payPassword") ? st.get("payPassword").getAsString() : "123456";
        return md5(pwd).equalsIgnoreCase(md5);
    }

    /** Step one of changing the pay password: the old one (MD5) must be right. */
    private static JsonObject validatePayPwd(StandInServer.Call call) throws StandInServer.Status {
        if (!payPasswordMatches(state(call), call.param("oldPayPwd"))) {
            throw new StandInServer.Status(400, "原支付密码错误");
        }
        return StandInServer.result(new JsonPrimitive("验证成功"), 1);
    }

    /**
     * Sets the pay password (newPayPwd, MD5): a change sends the old one (oldPayPwd, MD5), which must
     * be right; a first setting sends the SMS code the SMS screen verified (smsCode) instead.
     */
    private static JsonObject commitPayPwd(StandInServer.Call call) throws StandInServer.Status {
        JsonObject st = state(call);
        String oldPwd = call.param("oldPayPwd");
        if (!oldPwd.isEmpty() && !payPasswordMatches(st, oldPwd)) {
            throw new StandInServer.Status(400, "原支付密码错误");
        }
        if (oldPwd.isEmpty() && call.param("smsCode").isEmpty()) {
            throw new StandInServer.Status(400, "请先验证手机号");
        }
        String plain = sixDigitsOf(call.param("newPayPwd"));
        if (plain == null) {
            throw new StandInServer.Status(400, "支付密码须为6位数字");
        }
        st.addProperty("payPassword", plain);
        st.getAsJsonObject("user").addProperty("pay_pwd", true);
        return StandInServer.result(new JsonPrimitive("设置成功"), 1);
    }

    private static JsonObject updateNickName(StandInServer.Call call) throws StandInServer.Status {
        String nickName = call.param("nickName").trim();
        if (nickName.isEmpty()) {
            throw new StandInServer.Status(400, "昵称不能为空");
        }
        call.user().getAsJsonObject("user").addProperty("nickName", nickName);
        return StandInServer.result(new JsonPrimitive("修改成功"), 1);
    }

    /**
     * address/save: a new receiving address (or, with "id", a changed one) in the user's address
     * list that HomeCalls' address/list reads; a default one makes the others non-default.
     */
    private static JsonObject saveAddress(StandInServer.Call call) throws StandInServer.Status {
        JsonObject account = call.user();
        JsonArray list = account.has("addresses") ? account.getAsJsonArray("addresses") : new JsonArray();
        account.add("addresses", list);
        for (String required : new String[]{"receiver", "receiverPhone", "addressProvince", "addressDetail"}) {
            if (call.param(required).isEmpty()) {
                throw new StandInServer.Status(400, "收货地址信息不完整");
            }
        }
        JsonObject address = null;
        int nextId = 1;
        for (JsonElement e : list) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("id").getAsString().equals(call.param("id"))) {
                address = a;
            }
            nextId = Math.max(nextId, Integer.parseInt(a.get("id").getAsString()) + 1);
        }
        if (address == null) {
            if (!call.param("id").isEmpty()) {
                throw new StandInServer.Status(400, "地址不存在");
            }
            address = new JsonObject();
            address.addProperty("id", String.valueOf(nextId));
            list.add(address);
        }
        String province = areaName(call.param("addressProvince"));
        String city = areaName(call.param("addressCity"));
        String county = areaName(call.param("addressCounty"));
        for (String field : new String[]{"receiver", "receiverPhone", "addressProvince", "addressCity", "addressCounty", "addressDetail"}) {
            address.addProperty(field, call.param(field));
        }
        address.addProperty("addressProvinceValue", province);
        address.addProperty("addressCityValue", city);
        address.addProperty("addressCountyValue", county);
        address.addProperty("address", province + city + county + call.param("addressDetail"));
        boolean beDefault = "1".equals(call.param("beDefault"));
        if (beDefault) {
            for (JsonElement e : list) {
                e.getAsJsonObject().addProperty("beDefault", "0");
            }
        }
        address.addProperty("beDefault", beDefault ? "1" : "0");
        return StandInServer.result(address.deepCopy(), 1);
    }

    /** The name of an area id in the area data the app's picker offers (its assets' city.json), else the id itself. */
    private static String areaName(String id) {
        JsonObject areas = StandInServer.seed("../../src/main/assets/city.json");
        if (areas.getAsJsonObject("area0").has(id)) {
            return areas.getAsJsonObject("area0").get(id).getAsString();
        }
        for (String level : new String[]{"area1", "area2"}) {
            for (java.util.Map.Entry<String, JsonElement> parent : areas.getAsJsonObject(level).entrySet()) {
                for (JsonElement area : parent.getValue().getAsJsonArray()) {
                    if (area.getAsJsonArray().get(0).getAsString().equals(id)) {
                        return area.getAsJsonArray().get(1).getAsString();
                    }
                }
            }
        }
        return id;
    }

    /** address/delete: id; removes the receiving address from the user's list that address/list reads. */
    private static JsonObject deleteAddress(StandInServer.Call call) throws StandInServer.Status {
        JsonObject account = call.caller();
        JsonArray list = account.has("addresses") ? account.getAsJsonArray("addresses") : new JsonArray();
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("id").getAsString().equals(call.param("id"))) {
                list.remove(e);
                return StandInServer.result(new JsonPrimitive("删除成功"), 1);
            }
        }
        throw new StandInServer.Status(400, "地址不存在");
    }

    /** The uploaded avatars by file name, as user/headImg/{name} answers them. */
    private static final java.util.Map<String, byte[]> headImgs = new java.util.concurrent.ConcurrentHashMap<>();

    /**
     * user/uploadFile (multipart, in the clear): the picked image as "file". Keeps it as the caller's avatar
     * (headImg, the address it is asked for by) and answers that address.
     */
    private static JsonObject uploadHeadImg(StandInServer.Call call) throws StandInServer.Status {
        JsonObject account = call.caller();
        for (java.util.Map.Entry<String, byte[]> f : call.files.entrySet()) {
            if (f.getValue().length > 0) {
                String name = account.getAsJsonObject("user").get("mobilephone").getAsString() + "_" + System.currentTimeMillis() + "_" + f.getKey();
                headImgs.put(name, f.getValue());
                String address = call.server.baseUrl() + "user/headImg/" + name;
                account.getAsJsonObject("user").addProperty("headImg", address);
                return StandInServer.result(new JsonPrimitive(address), 1);
            }
        }
        throw new StandInServer.Status(400, "请选择图片");
    }

    /**
     * The six digits whose MD5 the app sent: the app sends only the MD5, and the stand-in keeps the
     * digits themselves, as HomeCalls and the withdrawal read the pay password. Null if none.
     */
    private static String sixDigitsOf(String md5) {
        if (!md5.matches("[0-9a-fA-F]{32}")) {
            return null;
        }
        byte[] wanted = new byte[16];
        for (int i = 0; i < 16; i++) {
            wanted[i] = (byte) Integer.parseInt(md5.substring(2 * i, 2 * i + 2), 16);
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] digits = new byte[6];
            for (int i = 0; i < 1000000; i++) {
                for (int k = 5, n = i; k >= 0; k--, n /= 10) {
                    digits[k] = (byte) ('0' + n % 10);
                }
                if (java.util.Arrays.equals(digest.digest(digits), wanted)) {
                    return new String(digits, StandardCharsets.US_ASCII);
                }
            }
            return null;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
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

    /** One page (path segments 2 and 3) of the user's list, only the items whose field equals value (all for ""). */
    private static JsonObject page(StandInServer.Call call, String list, String field, String value) throws StandInServer.Status {
        int pageNo = Integer.parseInt(segment(call, 2));
        int pageSize = Integer.parseInt(segment(call, 3));
        JsonArray hits = new JsonArray();
        for (JsonElement e : state(call).getAsJsonArray(list)) {
            if (value.isEmpty() || value.equals(e.getAsJsonObject().get(field).getAsString())) {
                hits.add(e);
            }
        }
        return StandInServer.result(StandInServer.page(hits, pageNo, pageSize), hits.size());
    }

    /** The older answer form of the credit card calls: header.succeed / errMsg, then body. */
    private static JsonObject header(boolean succeed, String message, JsonElement body) {
        JsonObject header = new JsonObject();
        header.addProperty("succeed", succeed);
        header.addProperty("errMsg", message);
        JsonObject info = new JsonObject();
        info.add("header", header);
        info.add("body", body);
        return info;
    }

    private static JsonObject creditCardBank(StandInServer.Call call) {
        JsonObject bank = bankOf(call.param("accountNo").replace(" ", ""));
        JsonObject body = new JsonObject();
        body.addProperty("bankName", bank == null ? "" : bank.get("bankName").getAsString());
        return bank == null ? header(false, "未查询到开户行", body) : header(true, "", body);
    }

    /** Adds a credit card (its bank by the number's leading digits) to the user's cards. */
    private static JsonObject addCreditCard(StandInServer.Call call) throws StandInServer.Status {
        String accountNo = call.param("accountNo").replace(" ", "");
        JsonObject bank = bankOf(accountNo);
        JsonArray cards = state(call).getAsJsonArray("creditCards");
        for (JsonElement c : cards) {
            if (c.getAsJsonObject().get("account_no").getAsString().equals(accountNo)) {
                return header(false, "该信用卡已绑定", null);
            }
        }
        if (bank == null) {
            return header(false, "未查询到开户行", null);
        }
        JsonObject card = new JsonObject();
        card.addProperty("account_no", accountNo);
        card.addProperty("bank_code", bank.get("bankCode").getAsString());
        card.addProperty("bank_name", bank.get("bankName").getAsString());
        card.addProperty("effective_date", call.param("effectiveDate"));
        card.addProperty("mobile", call.param("mobile"));
        cards.add(card);
        return header(true, "", null);
    }

    /** creditCard/deleteCreditCard: merchantNo, accountNo; unbinds the credit card from the user's cards. */
    private static JsonObject deleteCreditCard(StandInServer.Call call) throws StandInServer.Status {
        String accountNo = call.param("accountNo").replace(" ", "");
        JsonArray cards = state(call).getAsJsonArray("creditCards");
        for (JsonElement c : cards) {
            if (c.getAsJsonObject().get("account_no").getAsString().equals(accountNo)) {
                cards.remove(c);
                return header(true, "", null);
            }
        }
        return header(false, "该信用卡不存在", null);
    }

    /** CountUnReadMsgRsBean.DataBean: the unread station messages of each type. */
    private static JsonObject unreadCounts(StandInServer.Call call) throws StandInServer.Status {
        JsonObject data = new JsonObject();
        for (String type : new String[]{"fund", "integral", "level", "notice", "sys"}) {
            data.addProperty(type + "Num", "0");
        }
        for (JsonElement e : state(call).getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject();
            String key = ("system".equals(m.get("type").getAsString()) ? "sys" : m.get("type").getAsString()) + "Num";
            if ("0".equals(m.get("readStatus").getAsString())) {
                data.addProperty(key, String.valueOf(data.get(key).getAsInt() + 1));
            }
        }
        return StandInServer.result(data, 1);
    }

    /** The picture codes made by card/createPicCode, by the key (uuid) the app sent. */
    static final java.util.Map<String, String> picCodes = new java.util.concurrent.ConcurrentHashMap<>();

    /** The picture code kept for key (what the picture shows), or null. */
    public static String picCodeOf(String key) {
        return picCodes.get(key);
    }

    /** card/createPicCode/{uuid}: makes a 4-digit code, keeps it under the uuid and answers its picture (PNG). */
    private static byte[] picCode(String key) throws Exception {
        String code = String.format("%04d", new java.security.SecureRandom().nextInt(10000));
        picCodes.put(key, code);
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(80, 30, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, 80, 30);
        g.setColor(java.awt.Color.DARK_GRAY);
        try {
            g.drawString(code, 20, 20);
        } catch (Throwable noFonts) {
            // a plain picture where no font is available
        }
        g.dispose();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    /**
     * user/updateLoginMobilePhone (logged in): idCardNo (the user's, as in me-seed.json), mobilePhone (the new
     * one), smsCode (sent to the new mobile for UPDATE_LOGIN_MOBILE_PHONE). Moves the account to the new mobile.
     */
    private static JsonObject updateLoginMobilePhone(StandInServer.Call call) throws StandInServer.Status {
        JsonObject account = call.caller();
        String oldMobile = account.getAsJsonObject("user").get("mobilephone").getAsString();
        JsonObject mine = seed.has(oldMobile) ? seed.getAsJsonObject(oldMobile) : new JsonObject();
        if (!mine.has("idCardNo") || !mine.get("idCardNo").getAsString().equalsIgnoreCase(call.param("idCardNo"))) {
            throw new StandInServer.Status(400, "身份证号不正确");
        }
        String mobile = call.param("mobilePhone");
        if (call.server.users.containsKey(mobile)) {
            throw new StandInServer.Status(400, "该手机号已注册");
        }
        String code = call.param("smsCode");
        if (code.isEmpty() || !LoginCalls.smsCodes.remove(mobile + "/UPDATE_LOGIN_MOBILE_PHONE", code)) {
            throw new StandInServer.Status(400, "短信验证码错误");
        }
        synchronized (call.server.users) {
            call.server.users.remove(oldMobile);
            account.getAsJsonObject("user").addProperty("mobilephone", mobile);
            call.server.users.put(mobile, account);
        }
        call.server.tokens.values().removeIf(oldMobile::equals);
        return StandInServer.result(new JsonPrimitive("手机号修改成功"), 1);
    }

    // ---- agreement signing (SignAgeementAct) ----

    /**
     * agreement/image and mer/uploadSmallSign (multipart, in the clear): the drawn signature as a PNG "file",
     * merchantNo (+ orderNo for a re-signed order) and signData. The agreement signature is kept on the
     * merchant's user ("agreement": image, date), which MainCalls' agreement/getStatusUrl reads; the order ones
     * under "smallSigns" by order number.
     */
    private static void registerSigning(StandInServer s) {
        s.handle("agreement/image", call -> {
            JsonObject account = signer(call, true);
            String fileName = signature(call, account, "agreement_");
            if (account == null || fileName == null) {
                return header(false, account == null ? "商户不存在" : "签名图片有误", null);
            }
            JsonObject agreement = new JsonObject();
            agreement.addProperty("image", fileName);
            agreement.addProperty("date", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            account.getAsJsonObject("user").add("agreement", agreement);
            return header(true, "", null);
        });
        s.handle("mer/uploadSmallSign", call -> {
            JsonObject account = signer(call, false);
            String fileName = signature(call, account, "sign_" + call.param("orderNo") + "_");
            if (account == null || fileName == null || call.param("orderNo").isEmpty()) {
                return header(false, account == null ? "商户不存在" : "签名图片有误", null);
            }
            if (!account.has("smallSigns")) {
                account.add("smallSigns", new JsonObject());
            }
            account.getAsJsonObject("smallSigns").addProperty(call.param("orderNo"), fileName);
            GangshuaCalls.smallSigned(account.getAsJsonObject("user").get("mobilephone").getAsString(), call.param("orderNo"));
            JsonObject answer = header(true, "补签名成功", null);
            answer.getAsJsonObject("header").addProperty("error", "补签名成功");
            JsonObject body = new JsonObject();
            body.addProperty("fileName", fileName);
            answer.add("body", body);
            return answer;
        });
    }

    /** The account whose merchant number (entity_id) the call names, if its signData (AppUtils.buildMd5Sign, where signed) holds; else null. */
    static JsonObject signer(StandInServer.Call call, boolean signed) throws Exception {
        java.util.TreeMap<String, String> sorted = new java.util.TreeMap<>();
        for (java.util.Map.Entry<String, JsonElement> e : call.body.entrySet()) {
            if (!e.getKey().equals("signData") && !e.getValue().getAsString().isEmpty()) {
                sorted.put(e.getKey(), e.getValue().getAsString());
            }
        }
        StringBuilder text = new StringBuilder();
        for (java.util.Map.Entry<String, String> e : sorted.entrySet()) {
            text.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        StringBuilder md5 = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.append("key=YOUR_SIGN_KEY").toString().getBytes(StandardCharsets.UTF_8))) {
            md5.append(String.format("%02X", b));
        }
        for (JsonObject account : call.server.users.values()) {
            JsonObject user = account.getAsJsonObject("user");
            if ((!signed || md5.toString().equals(call.param("signData"))) && user.has("entity_id")
                    && !call.param("merchantNo").isEmpty() && call.param("merchantNo").equals(user.get("entity_id").getAsString())) {
                return account;
            }
        }
        return null;
    }

    /** The name the sent PNG signature is kept under (its size in the account's "signatures"), or null when there is none. */
    private static String signature(StandInServer.Call call, JsonObject account, String prefix) {
        for (java.util.Map.Entry<String, byte[]> f : call.files.entrySet()) {
            byte[] png = f.getValue();
            if (account != null && png.length > 8 && (png[0] & 0xff) == 0x89 && png[1] == 'P' && png[2] == 'N' && png[3] == 'G') {
                if (!account.has("signatures")) {
                    account.add("signatures", new JsonObject());
                }
                String fileName = prefix + System.currentTimeMillis() + ".png";
                account.getAsJsonObject("signatures").addProperty(fileName, png.length);
                return fileName;
            }
        }
        return null;
    }
}
