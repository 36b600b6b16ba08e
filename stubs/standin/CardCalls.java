/*
 * Stand-in server calls of the card screens of part "me": common/getBankAndCnap (the branches of a
 * card's bank in a city, from card-seed.json), certificate/certificate (real-name check with a card:
 * AuthBindCardAct) and creditCard/realName (card authentication: CardManagerAuthAct). Both submits
 * take the SMS code that card/newCreateMobileCode (LoginCalls) sent to the card's reserved phone, and
 * the bank by the card number's leading digits (MeCalls' banks). What they accept is kept on the
 * caller's account: the real name on its user (beRealAuth, userName, idCardNo, as the login hands it
 * to UserData) with the card among its settle cards; the authenticated cards under "authCards".
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

public final class CardCalls {

    private static JsonObject seed;

    private CardCalls() {
    }

    static void register(StandInServer s) {
        seed = StandInServer.seed("card-seed.json");
        s.handle("common/getBankAndCnap", CardCalls::branches);
        s.handle("certificate/certificate", CardCalls::certificate);
        s.handle("creditCard/realName", CardCalls::realName);
    }

    /** common/getBankAndCnap: accountNo, cityName; SubBankInfo.DataBean list of the card's bank's branches there. */
    private static JsonObject branches(StandInServer.Call call) {
        JsonObject bank = MeCalls.bankOf(call.param("accountNo"));
        if (bank == null) {
            return StandInServer.refused("未查询到开户行");
        }
        JsonArray hits = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("branches")) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("bankCode").getAsString().equals(bank.get("bankCode").getAsString())
                    && b.get("city").getAsString().equals(call.param("cityName"))) {
                hits.add(b);
            }
        }
        if (hits.size() == 0) {
            return StandInServer.refused("该地区未查询到支行");
        }
        return StandInServer.result(hits, hits.size());
    }

    /** The SMS code sent to mobile for type, used up when it matches. */
    private static boolean smsCodeMatches(String mobile, String type, String code) {
        return !code.isEmpty() && LoginCalls.smsCodes.remove(mobile + "/" + type, code);
    }

    /**
     * certificate/certificate: userName, idCardNo, accountNo, bankName, mobileNo, verifyCode (sent for
     * CERTIFICATE). Marks the user real-name checked and binds the card as a settle card.
     */
    private static JsonObject certificate(StandInServer.Call call) throws StandInServer.Status {
        JsonObject st = MeCalls.state(call);
        JsonObject user = st.getAsJsonObject("user");
        if ("1".equals(user.has("beRealAuth") ? user.get("beRealAuth").getAsString() : "")) {
            return StandInServer.refused("已完成实名认证");
        }
        String accountNo = call.param("accountNo");
        JsonObject bank = MeCalls.bankOf(accountNo);
        if (bank == null || !bank.get("bankName").getAsString().equals(call.param("bankName"))) {
            return StandInServer.refused("银行卡与开户行不符");
        }
        if (call.param("userName").isEmpty() || !call.param("idCardNo").matches("\\d{17}[\\dXx]")) {
            return StandInServer.refused("姓名或身份证号有误");
        }
        if (!smsCodeMatches(call.param("mobileNo"), "CERTIFICATE", call.param("verifyCode"))) {
            return StandInServer.refused("短信验证码错误");
        }
        user.addProperty("beRealAuth", "1");
        user.addProperty("userName", call.param("userName"));
        user.addProperty("idCardNo", call.param("idCardNo").toUpperCase());
        JsonArray cards = st.getAsJsonArray("cards");
        JsonObject card = MeCalls.newSettleCard(cards, bank, call.param("userName"), accountNo);
        if (card != null) {
            card.addProperty("subBankName", call.param("subBankName"));
            card.addProperty("cnapsNo", call.param("cnapsNo"));
            cards.add(card);
        }
        return StandInServer.result(new JsonPrimitive("认证成功"), 1);
    }

    /**
     * creditCard/realName (header form): merchantNo (the caller's entity_id), cardNo, name, idCred,
     * mobileNo, verifyCode (sent for type 100031). Keeps the card among the account's "authCards".
     */
    private static JsonObject realName(StandInServer.Call call) throws StandInServer.Status {
        JsonObject st = MeCalls.state(call);
        JsonObject user = st.getAsJsonObject("user");
        String cardNo = call.param("cardNo");
        String failure = null;
        if (!user.has("entity_id") || !user.get("entity_id").getAsString().equals(call.param("merchantNo"))) {
            failure = "商户不存在";
        } else if (MeCalls.bankOf(cardNo) == null) {
            failure = "暂不支持该银行卡";
        } else if (!call.param("idCred").matches("\\d{17}[\\dX]")) {
            failure = "身份证号有误";
        }
        if (!st.has("authCards")) {
            st.add("authCards", new JsonArray());
        }
        JsonArray authCards = st.getAsJsonArray("authCards");
        for (JsonElement c : authCards) {
            if (failure == null && c.getAsJsonObject().get("cardNo").getAsString().equals(cardNo)) {
                failure = "该卡已认证";
            }
        }
        if (failure == null && !smsCodeMatches(call.param("mobileNo"), "100031", call.param("verifyCode"))) {
            failure = "短信验证码错误";
        }
        JsonObject answer = new JsonObject();
        if (failure != null) {
            answer.add("header", StandInServer.header(false, "9999", failure));
            return answer;
        }
        JsonObject card = new JsonObject();
        card.addProperty("cardNo", cardNo);
        card.addProperty("bankName", MeCalls.bankOf(cardNo).get("bankName").getAsString());
        card.addProperty("name", call.param("name"));
        card.addProperty("idCred", call.param("idCred"));
        card.addProperty("mobileNo", call.param("mobileNo"));
        card.addProperty("orderNo", call.param("orderNo"));
        authCards.add(card);
        answer.add("header", StandInServer.header(true, "", "认证成功"));
        return answer;
    }
}
