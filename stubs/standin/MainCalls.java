/*
 * Stand-in server calls of the main screen's tabs: the home tab (IndexFragment) with the store summary
 * and its banners, the bonus count, the scrolling merchant notices, the merchant's own entry, the
 * official account and the agreement status; the member tab (VipFragment) and the home tab with
 * their pop-up activities; the "mine" tab (MineFragment) with the user centre and the merged
 * settlement status. Part of the stand-in back-end
 * (StandInServer.java beside it); its seed lists are filled here when seed.json has none.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

final class MainCalls {

    private MainCalls() {
    }

    static void register(StandInServer s) {
        seed(s.list("mainBanners"), new String[][]{
                {"banner_attachment", "https://img.example/banner1.png", "banner_link", "https://portal.example/act1.html", "banner_name", "新人活动"},
                {"banner_attachment", "https://img.example/banner2.png", "banner_link", "https://portal.example/act2.html", "banner_name", "收款返现"}});
        seed(s.list("mainTrades"), new String[][]{
                {"merchantNo", "M10001", "amount", "120.50"},
                {"merchantNo", "M10001", "amount", "79.50"},
                {"merchantNo", "M10002", "amount", "300.00"}});
        seed(s.list("mainBonus"), new String[][]{
                {"merchantNo", "M10001", "amount", "8.80"}});
        seed(s.list("mainNotices"), new String[][]{
                {"title", "系统维护通知", "content", "今晚 23:00 至 24:00 系统维护", "issued_time", "2023-06-01 10:00:00", "message_img", ""},
                {"title", "到账时间调整", "content", "节假日到账时间顺延", "issued_time", "2023-06-02 10:00:00", "message_img", ""},
                {"title", "新功能上线", "content", "合并结算已上线", "issued_time", "2023-06-03 10:00:00", "message_img", ""}});

        seed(s.list("mainPopups"), new String[][]{
                {"type", "1", "isAlert", "1", "alertUrl", "https://portal.example/vip1.html", "imgUrl", "https://img.example/pop1.png", "alertMsg", "会员开通有礼"},
                {"type", "2", "isAlert", "0", "alertUrl", "https://portal.example/vip2.html", "imgUrl", "https://img.example/pop2.png", "alertMsg", "已关闭的活动"},
                {"type", "2", "isAlert", "1", "alertUrl", "https://portal.example/vip3.html", "imgUrl", "https://img.example/pop3.png", "alertMsg", "积分兑换上线"}});

        s.handle("store/queryIndexInfo", MainCalls::storeIndex);
        s.handle("mer/yxMerNameAndOff", MainCalls::merchantOffer);
        s.handle("weChat/user", MainCalls::weChatUser);
        s.handle("agreement/getStatusUrl", MainCalls::agreementStatus);
        s.handle("popUp/popupVipAlert", MainCalls::popupVipAlert);
        s.handle("user/userCenter", MainCalls::userCenter);
        s.handle("mergeSettle/status", MainCalls::mergeSettleStatus);
        s.handle("coupon/bonusCount", MainCalls::bonusCount);
        s.handle("merchant/getMerchantNotice", MainCalls::merchantNotice);
    }

    /** store/queryIndexInfo: merchantNo; body.money and body.trans_num sum the merchant's trades. */
    private static JsonObject storeIndex(StandInServer.Call call) {
        String merchantNo = call.param("merchantNo");
        if (merchantNo.isEmpty()) {
            return answer(false, "商户号不能为空", null);
        }
        BigDecimal money = BigDecimal.ZERO;
        int count = 0;
        for (JsonElement e : call.server.list("mainTrades")) {
            JsonObject t = e.getAsJsonObject();
            if (merchantNo.equals(t.get("merchantNo").getAsString())) {
                money = money.add(new BigDecimal(t.get("amount").getAsString()));
                count++;
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("money", money.toPlainString());
        body.addProperty("trans_num", String.valueOf(count));
        body.add("bannerList", call.server.list("mainBanners").deepCopy());
        return answer(true, "", body);
    }

    /** coupon/bonusCount: mer_no; dposBonus "1" when the merchant has a bonus, money its sum. */
    private static JsonObject bonusCount(StandInServer.Call call) {
        String merchantNo = call.param("mer_no");
        BigDecimal money = BigDecimal.ZERO;
        boolean any = false;
        for (JsonElement e : call.server.list("mainBonus")) {
            JsonObject b = e.getAsJsonObject();
            if (merchantNo.equals(b.get("merchantNo").getAsString())) {
                money = money.add(new BigDecimal(b.get("amount").getAsString()));
                any = true;
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("dposBonus", any ? "1" : "0");
        body.addProperty("money", money.toPlainString());
        body.addProperty("gljDesc", any ? "鼓励金可用于抵扣手续费" : "");
        return answer(true, "", body);
    }

    /** merchant/getMerchantNotice: merNo, p (page from 1, 10 a page); body.content and totalElements. */
    private static JsonObject merchantNotice(StandInServer.Call call) {
        if (call.param("merNo").isEmpty()) {
            return answer(false, "商户号不能为空", null);
        }
        int page;
        try {
            page = Math.max(1, Integer.parseInt(call.param("p")));
        } catch (NumberFormatException ex) {
            page = 1;
        }
        JsonArray all = call.server.list("mainNotices");
        JsonArray content = new JsonArray();
        for (int i = (page - 1) * 10; i < Math.min(all.size(), page * 10); i++) {
            content.add(all.get(i).deepCopy());
        }
        JsonObject body = new JsonObject();
        body.add("content", content);
        body.addProperty("totalElements", all.size());
        return answer(true, "", body);
    }

    /** mer/yxMerNameAndOff: merchantNo; the merchant's own entry, named after its shop. */
    private static JsonObject merchantOffer(StandInServer.Call call) {
        JsonObject user = merchant(call, "merchantNo");
        if (user == null) {
            return answer(false, "商户不存在", null);
        }
        JsonObject body = new JsonObject();
        body.addProperty("isClick", "1");
        body.addProperty("ushareName", user.get("merchantName").getAsString() + "专享");
        body.addProperty("showMerList", true);
        return answer(true, "", body);
    }

    /** weChat/user: merchantNo; the official account to follow ("data", not "body"). */
    private static JsonObject weChatUser(StandInServer.Call call) {
        if (merchant(call, "merchantNo") == null) {
            return answer(false, "商户不存在", null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("title", "关注公众号");
        data.addProperty("pageUrl", "https://portal.example/gsPublicAddress.html");
        data.addProperty("subscribe", "0");
        data.addProperty("publicAccount", "albeza_gs");
        JsonObject info = answer(true, "", null);
        info.add("data", data);
        return info;
    }

    /** agreement/getStatusUrl: merchantNo; signed ("1") with the kept signature and date once MeCalls' agreement/image took one, with the agent's service phone. */
    private static JsonObject agreementStatus(StandInServer.Call call) {
        JsonObject user = merchant(call, "merchantNo");
        if (user == null) {
            return answer(false, "商户不存在", null);
        }
        JsonObject body = new JsonObject();
        JsonObject agreement = user.has("agreement") ? user.getAsJsonObject("agreement") : null;
        body.addProperty("isSignAgreement", agreement == null ? "0" : "1");
        body.addProperty("url", agreement == null ? "https://portal.example/agreement.html?merchantNo=" + call.param("merchantNo")
                : call.server.baseUrl() + "front/agreement/" + agreement.get("image").getAsString());
        body.addProperty("date", agreement == null ? "" : agreement.get("date").getAsString());
        body.addProperty("agentServicePhone", user.has("agent_no") ? "400-800-" + user.get("agent_no").getAsString().replaceAll("\\D", "") : "");
        return answer(true, "", body);
    }

    /**
     * popUp/popupVipAlert: merchantNo, hmac (MD5 of merchantNo + the app's key text), type ("1"
     * home tab, "2" member tab); the pop-ups of that page, in order.
     */
    private static JsonObject popupVipAlert(StandInServer.Call call) throws Exception {
        String merchantNo = call.param("merchantNo");
        if (!md5(merchantNo + "HMAC_KEY_PLACEHOLDER").equalsIgnoreCase(call.param("hmac"))) {
            return answer(false, "签名错误", null);
        }
        JsonArray popups = new JsonArray();
        for (JsonElement e : call.server.list("mainPopups")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("type").getAsString().equals(call.param("type"))) {
                popups.add(p.deepCopy());
            }
        }
        JsonObject body = new JsonObject();
        body.add("popupVip", popups);
        return answer(true, "", body);
    }

    /** user/userCenter: merchantNo; the time-limited reward entry is open, lit while a bonus waits. */
    private static JsonObject userCenter(StandInServer.Call call) {
        if (merchant(call, "merchantNo") == null) {
            return answer(false, "商户不存在", null);
        }
        boolean bonus = false;
        for (JsonElement e : call.server.list("mainBonus")) {
            bonus |= call.param("merchantNo").equals(e.getAsJsonObject().get("merchantNo").getAsString());
        }
        JsonObject body = new JsonObject();
        body.addProperty("hlfActivityMerchantRewardMenuStatus", "1");
        body.addProperty("hlfActivityMerchantRewardLightStatus", bonus ? "1" : "0");
        body.addProperty("xhlfMenuStatus", "0");
        body.addProperty("xhlfLightStatus", "0");
        return answer(true, "", body);
    }

    /** mergeSettle/status: merchantNo; "1" (merged settlement open) once the merchant has two or more trades. */
    private static JsonObject mergeSettleStatus(StandInServer.Call call) {
        int trades = 0;
        for (JsonElement e : call.server.list("mainTrades")) {
            if (call.param("merchantNo").equals(e.getAsJsonObject().get("merchantNo").getAsString())) trades++;
        }
        JsonObject body = new JsonObject();
        body.addProperty("status", trades >= 2 ? "1" : "0");
        return answer(true, "", body);
    }

    /** The user whose merchant number (entity_id) the parameter names, or null. */
    private static JsonObject merchant(StandInServer.Call call, String param) {
        String merchantNo = call.param(param);
        for (JsonObject account : call.server.users.values()) {
            JsonObject user = account.getAsJsonObject("user");
            if (!merchantNo.isEmpty() && user.has("entity_id") && merchantNo.equals(user.get("entity_id").getAsString())) {
                return user;
            }
        }
        return null;
    }

    private static String md5(String text) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    private static void seed(JsonArray list, String[][] rows) {
        if (list.size() > 0) return;
        for (String[] row : rows) {
            JsonObject o = new JsonObject();
            for (int i = 0; i + 1 < row.length; i += 2) {
                o.addProperty(row[i], row[i + 1]);
            }
            list.add(o);
        }
    }

    private static JsonObject answer(boolean succeed, String message, JsonObject body) {
        JsonObject header = new JsonObject();
        header.addProperty("succeed", succeed);
        header.addProperty("errMsg", message);
        header.addProperty("error", message);
        JsonObject info = new JsonObject();
        info.add("header", header);
        if (body != null) info.add("body", body);
        return info;
    }
}
