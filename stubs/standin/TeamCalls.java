/*
 * Stand-in server calls of the team purchase orders beyond their list and of the system announcements:
 * goods/listTeamPurchaseOrder (the list, now with the filter screen's fields), goods/listLowerLevelUserPurchaseOrder
 * (the same orders as the goods' 团队订单 tab lists them), goods/getTeamPurchaseOrderDetails,
 * goods/checkTerminalCan2Deliver (whether the sent
 * SNs or SN range may go out for an order) and goods/deliverGoods (sends them: the terminals move to the buyer and
 * the order waits for receipt); notice/getNoticeDetails and notice/updateNoticeReadHis, which keep the notices a
 * user has read. Part of the stand-in back-end (see StandInServer).
 *
 * The team orders are the user's "teamOrders" kept by MeCalls (me-seed.json); the terminals are DevCalls' (the
 * caller's own, not yet activated, of the order's hardware). team_seed.json adds platform
 * announcements (noticeType 1) to the news centre's notices ("homeNotices", served by HomeCalls' notice/noticeList).
 * user/getMyAuthorization answers the user's authorization certificate, a picture the image screen loads by address.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static standin.StandInServer.str;

public final class TeamCalls {

    private static JsonObject seed;

    private TeamCalls() {
    }

    static void register(StandInServer s) {
        seed = StandInServer.seed("team_seed.json");
        JsonArray notices = s.list("homeNotices");
        if (!notices.toString().contains("\"" + seed.getAsJsonArray("notices").get(0).getAsJsonObject().get("noticeNo").getAsString() + "\"")) {
            // the platform's older announcements go before the news centre's own (the list is oldest first)
            JsonArray kept = notices.deepCopy();
            while (notices.size() > 0) {
                notices.remove(0);
            }
            notices.addAll(seed.getAsJsonArray("notices").deepCopy());
            notices.addAll(kept);
        }
        s.handle("goods/listLowerLevelUserPurchaseOrder/{pageNo}/{pageSize}", TeamCalls::lowerLevelOrders);
        MeCalls.handle(s, "goods/getTeamPurchaseOrderDetails/{orderNo}", call -> StandInServer.result(order(call, MeCalls.segment(call, 2)).deepCopy(), 1));
        MeCalls.handle(s, "goods/checkTerminalCan2Deliver", TeamCalls::checkDeliver);
        MeCalls.handle(s, "goods/deliverGoods", TeamCalls::deliver);
        MeCalls.handle(s, "notice/getNoticeDetails/{noticeNo}", TeamCalls::noticeDetails);
        s.handle("user/getMyAuthorization", TeamCalls::authorization);
        MeCalls.handle(s, "notice/updateNoticeReadHis", call -> {
            notice(call, call.param("noticeNo"));
            markRead(call, call.param("noticeNo"));
            return StandInServer.result(new JsonPrimitive("已读"), 1);
        });
    }

    /** A sent filter value, "" when absent or the text "null" (the list screen sends a missing one so). */
    private static String filter(StandInServer.Call call, String name) {
        String v = call.param(name);
        return "null".equals(v) ? "" : v.trim();
    }

    /**
     * goods/listTeamPurchaseOrder/{pageNo}/{pageSize}: the caller's team orders matching orderStatus, goodsName
     * (part of), hardwareNo, buyerUserNo, buyerUserMobilePhone and the creation date range.
     */
    static JsonObject orders(StandInServer.Call call) throws StandInServer.Status {
        String status = filter(call, "orderStatus");
        String goodsName = filter(call, "goodsName");
        String hardwareNo = filter(call, "hardwareNo");
        String buyerNo = filter(call, "buyerUserNo");
        String buyerPhone = filter(call, "buyerUserMobilePhone");
        String start = filter(call, "startCreateTime");
        String end = filter(call, "endCreateTime");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : MeCalls.state(call).getAsJsonArray("teamOrders")) {
            JsonObject o = e.getAsJsonObject();
            String day = str(o, "createTime").length() >= 10 ? str(o, "createTime").substring(0, 10) : str(o, "createTime");
            if ((!status.isEmpty() && !status.equals(str(o, "orderStatus")))
                    || (!goodsName.isEmpty() && !str(o, "goodsName").contains(goodsName))
                    || (!hardwareNo.isEmpty() && !hardwareNo.equals(str(o, "hardwareNo")))
                    || (!buyerNo.isEmpty() && !buyerNo.equals(str(o, "buyerUserNo")))
                    || (!buyerPhone.isEmpty() && !buyerPhone.equals(str(o, "buyerUserMobileNo")))
                    || (!start.isEmpty() && day.compareTo(start) < 0)
                    || (!end.isEmpty() && day.compareTo(end) > 0)) {
                continue;
            }
            hits.add(o);
        }
        int pageNo = Integer.parseInt(MeCalls.segment(call, 2));
        int pageSize = Integer.parseInt(MeCalls.segment(call, 3));
        return StandInServer.result(StandInServer.page(hits, pageNo, pageSize), hits.size());
    }

    /**
     * goods/listLowerLevelUserPurchaseOrder/{pageNo}/{pageSize}: the orders the caller's lower members placed (the
     * team orders), matching orderStatus and userName (part of the buyer's name), each with its buyer's name and
     * invite code (DataCalls' "dataMembers"), paged as the caller's own orders are.
     */
    private static JsonObject lowerLevelOrders(StandInServer.Call call) throws StandInServer.Status {
        String status = filter(call, "orderStatus");
        String userName = filter(call, "userName");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : MeCalls.state(call).getAsJsonArray("teamOrders")) {
            JsonObject o = e.getAsJsonObject();
            if ((!status.isEmpty() && !status.equals(str(o, "orderStatus")))
                    || (!userName.isEmpty() && !str(o, "buyerUserNickName").contains(userName))) {
                continue;
            }
            JsonObject row = new JsonObject();
            for (String key : new String[]{"orderNo", "orderStatus", "cashMode", "totalIntegral", "transIntegral", "mainImg", "goodsName", "price", "num", "createTime"}) {
                row.addProperty(key, str(o, key));
            }
            row.addProperty("buyerUserName", str(o, "buyerUserNickName"));
            for (JsonElement m : call.server.list("dataMembers")) {
                if (str(o, "buyerUserNo").equals(str(m.getAsJsonObject(), "userNo"))) {
                    row.addProperty("inviteCode", str(m.getAsJsonObject(), "inviteCode"));
                }
            }
            hits.add(row);
        }
        int pageNo = Integer.parseInt(MeCalls.segment(call, 2));
        int pageSize = Integer.parseInt(MeCalls.segment(call, 3));
        return StandInServer.result(StandInServer.page(hits, pageNo, pageSize), hits.size());
    }

    private static JsonObject order(StandInServer.Call call, String orderNo) throws StandInServer.Status {
        for (JsonElement e : MeCalls.state(call).getAsJsonArray("teamOrders")) {
            if (orderNo.equals(str(e.getAsJsonObject(), "orderNo"))) {
                return e.getAsJsonObject();
            }
        }
        throw new StandInServer.Status(400, "订单不存在");
    }

    /**
     * The terminals a delivery of the order sends: mode "1" the SNs of "sn", mode "2" the caller's terminals in
     * startSn..endSn. Only the caller's own, not yet activated terminals of the order's hardware count.
     */
    private static List<JsonObject> deliverable(StandInServer.Call call, JsonObject order) throws StandInServer.Status {
        String me = DevCalls.me(call);
        List<String> sns = new ArrayList<>();
        JsonElement sent = call.body.get("sn");
        if ("1".equals(call.param("mode")) && sent != null && sent.isJsonArray()) {
            for (JsonElement sn : sent.getAsJsonArray()) {
                sns.add(sn.getAsString());
            }
        }
        String start = filter(call, "startSn");
        String end = filter(call, "endSn");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : DevCalls.terminalsOf(call.server, me)) {
            String sn = str(t, "sn");
            boolean asked = "2".equals(call.param("mode"))
                    ? !start.isEmpty() && !end.isEmpty() && sn.compareTo(start) >= 0 && sn.compareTo(end) <= 0
                    : sns.contains(sn);
            if (asked && !"1".equals(str(t, "useStatus")) && str(order, "hardwareNo").equals(str(t, "hardwareNo"))) {
                out.add(t);
            }
        }
        return out;
    }

    /** How many of the sent terminals may go out for the order (the count; 0 when none). */
    private static JsonObject checkDeliver(StandInServer.Call call) throws StandInServer.Status {
        List<JsonObject> terminals = deliverable(call, order(call, call.param("orderNo")));
        return StandInServer.result(new JsonPrimitive(terminals.isEmpty() ? "无可发货机具" : "可发货" + terminals.size() + "台"), terminals.size());
    }

    /** Sends the order's terminals to its buyer with the carrier and its waybill number; the order then waits for receipt. */
    private static JsonObject deliver(StandInServer.Call call) throws StandInServer.Status {
        JsonObject order = order(call, call.param("orderNo"));
        if (!"1".equals(str(order, "orderStatus"))) {
            throw new StandInServer.Status(400, "订单不是待发货状态");
        }
        if (call.param("logisticsCompanyNo").isEmpty() || call.param("logisticsOrderNo").isEmpty()) {
            throw new StandInServer.Status(400, "请填写物流信息");
        }
        List<JsonObject> terminals = deliverable(call, order);
        int asked = "1".equals(call.param("mode")) && call.body.get("sn").isJsonArray() ? call.body.getAsJsonArray("sn").size() : terminals.size();
        if (terminals.size() != asked) {
            throw new StandInServer.Status(400, "存在不可发货的机具");
        }
        if (terminals.size() != Integer.parseInt(str(order, "num"))) {
            throw new StandInServer.Status(400, "订单数量与发货数量不一致");
        }
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        for (JsonObject t : terminals) {
            t.addProperty("owner", str(order, "buyerUserMobileNo"));
            t.addProperty("sourceType", "1");
            t.addProperty("receiveTime", now);
        }
        order.addProperty("orderStatus", "2");
        order.addProperty("logisticsCompanyName", call.param("logisticsCompanyName"));
        order.addProperty("logisticsOrderNo", call.param("logisticsOrderNo"));
        order.addProperty("deliverTime", now);
        order.addProperty("sn", str(terminals.get(0), "sn"));
        order.addProperty("hasMoreSn", terminals.size() > 1);
        return StandInServer.result(new JsonPrimitive("发货成功"), 1);
    }

    /** A notice the caller may see (a platform one or one sent to the caller). */
    private static JsonObject notice(StandInServer.Call call, String noticeNo) throws StandInServer.Status {
        String me = DevCalls.me(call);
        for (JsonElement e : call.server.list("homeNotices")) {
            JsonObject n = e.getAsJsonObject();
            if (noticeNo.equals(str(n, "noticeNo")) && (str(n, "mobile").isEmpty() || me.equals(str(n, "mobile")))) {
                return n;
            }
        }
        throw new StandInServer.Status(400, "公告不存在");
    }

    /** NoticeDetailsRsBean.DataBean; the notice is read from now on. */
    private static JsonObject noticeDetails(StandInServer.Call call) throws StandInServer.Status {
        JsonObject n = notice(call, MeCalls.segment(call, 2));
        markRead(call, str(n, "noticeNo"));
        JsonObject data = new JsonObject();
        data.addProperty("title", str(n, "title"));
        data.addProperty("content", str(n, "content"));
        data.addProperty("startTime", str(n, "startTime").isEmpty() ? str(n, "createTime") : str(n, "startTime"));
        data.addProperty("allianceName", str(n, "allianceName"));
        return StandInServer.result(data, 1);
    }

    private static void markRead(StandInServer.Call call, String noticeNo) throws StandInServer.Status {
        JsonObject account = call.caller();
        synchronized (account) {
            if (!account.has("readNotices")) {
                account.add("readNotices", new JsonArray());
            }
            if (!account.getAsJsonArray("readNotices").contains(new JsonPrimitive(noticeNo))) {
                account.getAsJsonArray("readNotices").add(noticeNo);
            }
        }
    }

    /** "1" when the caller has read the notice, else "0" (HomeCalls' notice list shows it as readStatus). */
    static String readStatus(StandInServer.Call call, String noticeNo) throws StandInServer.Status {
        JsonArray read = call.caller().getAsJsonArray("readNotices");
        return read != null && read.contains(new JsonPrimitive(noticeNo)) ? "1" : "0";
    }

    /**
     * user/getMyAuthorization?LOGIN_TOKEN= (an image address, asked for by GET): the authorization certificate of the
     * user of that token (the one logged-in user when it is empty), a PNG naming the user.
     */
    private static byte[] authorization(StandInServer.Call call) throws Exception {
        String mobile = call.server.tokens.get(call.param("LOGIN_TOKEN"));
        JsonObject account = mobile == null ? call.caller() : call.server.users.get(mobile);
        JsonObject user = account.getAsJsonObject("user");
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(300, 200, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, 300, 200);
        g.setColor(new java.awt.Color(0xC0, 0x30, 0x30));
        g.drawRect(10, 10, 280, 180);
        try {
            g.drawString("AUTHORIZATION " + str(user, "mobilephone"), 40, 100);
        } catch (Throwable noFonts) {
            // a plain certificate where no font is available
        }
        g.dispose();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        return png.toByteArray();
    }
}
