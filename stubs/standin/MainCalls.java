/*
 * Stand-in server calls of the main screen's home tab (IndexFragment): the store summary with its
 * banners, the bonus count and the scrolling merchant notices. Part of the stand-in back-end
 * (StandInServer.java beside it); its seed lists are filled here when seed.json has none.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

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

        s.handle("store/queryIndexInfo", MainCalls::storeIndex);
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
