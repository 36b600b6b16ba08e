/*
 * Stand-in server calls of the home part: terminal counts and list, the goods a user can buy, the
 * order form (before-buying data, addresses), placing an order, paying it with the balance or with
 * points (checked against the pay password), querying it, and the purchase-order list and details;
 * the trade query (trans/transList), the monthly salary (extendReward/wageReward, its earlier months
 * extendReward/hisReward and wageRewardInfo), the marketing
 * campaigns (extendReward/marketShowList, seeded "homeMarkets"), the coupons
 * (coupon/couponEnterList), the notices of the news centre (notice/noticeList) and the user's
 * team-expansion posters (user/myPoster, pages seeded "homePosterPages", with the share level that
 * team/setLevel keeps) and the home tab's modules (app/getAppCustomConfig, seeded "homeModules").
 * Part of the stand-in back-end (see StandInServer).
 *
 * Paths with {placeholders} (as in Api.java) need the server to route "goods/listGoods/1/10" to the
 * handler of "goods/listGoods/{pageNo}/{pageSize}"; the handlers read the values with segment().
 * Goods, terminals and hardware types are seeded from seed.json ("homeGoods", "homeTerminals",
 * "homeHardwareTypes"); orders, addresses and balances are kept per user from what is sent.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

import static standin.MeCalls.handle;
import static standin.StandInServer.page;
import static standin.StandInServer.str;

final class HomeCalls {

    private static final AtomicLong ORDER_SEQ = new AtomicLong(1000);
    /** home_seed.json's "homeAccounts": each user's starting balance and points, by mobile. */
    private static JsonObject accounts = new JsonObject();
    /** home_seed.json's "homeOrders": each user's earlier purchase orders, by mobile. */
    private static JsonObject orderSeed = new JsonObject();
    /** home_seed.json's "homeWage": the reward levels and each user's direct team with its month's trade amounts. */
    private static JsonObject wageSeed = new JsonObject();

    private HomeCalls() {
    }

    static void register(StandInServer s) {
        loadSeed(s);
        handle(s, "terminalCount/showTerminalNum/{personTeamType}", HomeCalls::terminalNum);
        handle(s, "terminal/terminalList/{pageNo}/{pageSize}", HomeCalls::terminalList);
        handle(s, "common/hardwareTypeList", call -> StandInServer.result(call.server.list("homeHardwareTypes").deepCopy(), call.server.list("homeHardwareTypes").size()));
        handle(s, "terminal/listBuyingType", HomeCalls::buyingTypes);
        handle(s, "goods/listGoods/{pageNo}/{pageSize}", HomeCalls::listGoods);
        handle(s, "goods/getGoodsDetails/{goodsNo}", HomeCalls::goodsDetails);
        handle(s, "goods/beforeBuyingGoods/{goodsNo}", HomeCalls::beforeBuying);
        handle(s, "address/list", call -> StandInServer.result(addresses(call).deepCopy(), addresses(call).size()));
        handle(s, "goods/buyingGoods", HomeCalls::buyingGoods);
        handle(s, "pay/balancePayOrder", call -> pay(call, false));
        handle(s, "pay/integralPayOrder", call -> pay(call, true));
        handle(s, "pay/queryOrder/{purchaseOrderNo}", HomeCalls::queryOrder);
        handle(s, "goods/listPurchaseOrder/{pageNo}/{pageSize}", HomeCalls::listOrders);
        handle(s, "goods/getPurchaseOrderDetails/{orderNo}", call -> StandInServer.result(order(call, segment(call, 2)).deepCopy(), 1));
        handle(s, "goods/cancelBuyingGoods/{orderNo}", call -> changeStatus(call, "0", "5", "订单已取消"));
        handle(s, "goods/receivedGoods/{orderNo}", call -> changeStatus(call, "2", "3", "已确认收货"));
        handle(s, "trans/transList/{pageNo}/{pageSize}", HomeCalls::transList);
        handle(s, "extendReward/wageReward/{pageNo}/{pageSize}", HomeCalls::wageReward);
        handle(s, "extendReward/hisReward/{pageNo}/{pageSize}", HomeCalls::hisReward);
        handle(s, "extendReward/wageRewardInfo/{pageNo}/{pageSize}", HomeCalls::wageRewardInfo);
        handle(s, "extendReward/marketShowList", call -> StandInServer.result(call.server.list("homeMarkets").deepCopy(), call.server.list("homeMarkets").size()));
        handle(s, "coupon/couponEnterList", HomeCalls::couponList);
        handle(s, "notice/noticeList/{pageNo}/{pageSize}", HomeCalls::noticeList);
        handle(s, "trans/treeTransList/{pageNo}/{pageSize}", HomeCalls::treeTransList);
        handle(s, "extendRewardNew/hisMarketShowList", HomeCalls::hisMarketShowList);
        handle(s, "extendReward/modelDescList/{pageNo}/{pageSize}", HomeCalls::modelDescList);
        handle(s, "user/myPoster", HomeCalls::myPoster);
        handle(s, "app/getAppCustomConfig", HomeCalls::appCustomConfig);
    }

    /** Adds home_seed.json's lists (classpath standin/home_seed.json, else stubs/standin/) to the server's kept lists. */
    private static void loadSeed(StandInServer s) {
        JsonObject seed = StandInServer.seed("home_seed.json");
        s.seedLists(seed, "homeGoods", "homeHardwareTypes", "homeTerminals", "homeTrades", "homeCoupons", "homeNotices", "homeMarkets", "homeTreeTrans", "homeHisMarkets", "homeModelDescs", "homePosterPages", "homeModules");
        accounts = seed.getAsJsonObject("homeAccounts");
        orderSeed = seed.getAsJsonObject("homeOrders");
        wageSeed = seed.getAsJsonObject("homeWage");
    }

    /** The n-th segment (from 0) of the called path, e.g. 2 of "goods/listGoods/1/10" is "1". */
    static String segment(StandInServer.Call call, int n) {
        String[] parts = call.path.split("/");
        return n < parts.length ? parts[n] : "";
    }

    private static int intSegment(StandInServer.Call call, int n, int fallback) {
        try {
            return Integer.parseInt(segment(call, n));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String userNo(StandInServer.Call call) throws StandInServer.Status {
        JsonObject user = call.user().getAsJsonObject("user");
        return str(user, "mobilephone");
    }

    // ---- terminals ----

    /** The caller's own terminals ("2") or the team's ("1"). */
    private static JsonArray terminals(StandInServer.Call call, boolean team) throws StandInServer.Status {
        String owner = userNo(call);
        JsonArray mine = new JsonArray();
        for (JsonElement e : call.server.list("homeTerminals")) {
            JsonObject t = e.getAsJsonObject();
            boolean own = owner.equals(str(t, "owner")) || str(t, "owner").isEmpty();
            if (own != team) {
                mine.add(t);
            }
        }
        return mine;
    }

    private static JsonObject terminalNum(StandInServer.Call call) throws StandInServer.Status {
        JsonArray list = terminals(call, "1".equals(segment(call, 2)));
        int waiting = 0;
        int standing = 0;
        int standEnd = 0;
        for (JsonElement e : list) {
            JsonObject t = e.getAsJsonObject();
            if ("0".equals(str(t, "useStatus"))) {
                waiting++;
            } else if ("1".equals(str(t, "standardEnd"))) {
                standEnd++;
            } else {
                standing++;
            }
        }
        // the lower members' orders still to be received, as DirectProcurementOrderAct lists them
        int pendingOrders = DevManageCalls.pendingOrders(call).size();
        JsonObject data = new JsonObject();
        data.addProperty("total", String.valueOf(list.size()));
        data.addProperty("waitActiveNum", String.valueOf(waiting));
        data.addProperty("standatdingNum", String.valueOf(standing));
        data.addProperty("standatdEndNum", String.valueOf(standEnd));
        data.addProperty("directlyPurchaseNum", String.valueOf(pendingOrders));
        return StandInServer.result(data, 1);
    }

    /** Filters: useStatus / devMachineStatus, hardwareNo, sn. */
    private static JsonObject terminalList(StandInServer.Call call) throws StandInServer.Status {
        String status = call.param("useStatus").isEmpty() ? call.param("devMachineStatus") : call.param("useStatus");
        String hardwareNo = call.param("hardwareNo");
        String sn = call.param("sn");
        JsonArray matched = new JsonArray();
        for (JsonElement e : terminals(call, false)) {
            JsonObject t = e.getAsJsonObject();
            if (!status.isEmpty() && !status.equals(str(t, "useStatus"))) continue;
            if (!hardwareNo.isEmpty() && !hardwareNo.equals(str(t, "hardwareNo"))) continue;
            if (!sn.isEmpty() && !str(t, "sn").contains(sn)) continue;
            matched.add(t);
        }
        return StandInServer.result(page(matched, intSegment(call, 2, 1), intSegment(call, 3, 10)), matched.size());
    }

    private static JsonObject buyingTypes(StandInServer.Call call) {
        JsonArray types = new JsonArray();
        types.add(payMethod("balance", "余额支付", "BALANCE_PAY", "0"));
        types.add(payMethod("integral", "积分支付", "INTEGRAL_PAY", "0"));
        for (JsonElement e : types) {
            e.getAsJsonObject().remove("balance");
            e.getAsJsonObject().remove("payMode");
            e.getAsJsonObject().remove("checked");
        }
        return StandInServer.result(types, types.size());
    }

    // ---- goods ----

    private static JsonObject goods(StandInServer.Call call, String goodsNo) throws StandInServer.Status {
        for (JsonElement e : call.server.list("homeGoods")) {
            if (goodsNo.equals(str(e.getAsJsonObject(), "goodsNo"))) {
                return e.getAsJsonObject();
            }
        }
        throw new StandInServer.Status(404, "商品不存在");
    }

    /** goodsType "pos" (terminals) or "matter" (materials). */
    private static JsonObject listGoods(StandInServer.Call call) {
        String type = call.param("goodsType");
        JsonArray matched = new JsonArray();
        for (JsonElement e : call.server.list("homeGoods")) {
            JsonObject g = e.getAsJsonObject();
            if (type.isEmpty() || type.equals(str(g, "goodsType"))) {
                JsonObject item = new JsonObject();
                for (String key : new String[]{"goodsNo", "goodsName", "sellPrice", "mainImg", "goodsSubtitle", "changeActivity", "changeRate"}) {
                    if (g.has(key)) item.add(key, g.get(key).deepCopy());
                }
                matched.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.add("goodsInfos", page(matched, intSegment(call, 2, 1), intSegment(call, 3, 10)));
        return StandInServer.result(data, matched.size());
    }

    private static JsonObject goodsDetails(StandInServer.Call call) throws StandInServer.Status {
        JsonObject g = goods(call, segment(call, 2));
        JsonObject goodsInfo = new JsonObject();
        for (String key : new String[]{"goodsNo", "goodsName", "sellPrice", "goodsSubtitle", "changeActivity", "changeRate", "imgList", "goodsDescH5Url"}) {
            if (g.has(key)) goodsInfo.add(key, g.get(key).deepCopy());
        }
        JsonObject data = new JsonObject();
        data.add("goodsInfo", goodsInfo);
        JsonObject help = new JsonObject();
        help.addProperty("helpCenterSource", "1");
        help.add("helpCenters", g.has("helpCenters") ? g.get("helpCenters").deepCopy() : new JsonArray());
        data.add("helpInfo", help);
        JsonObject video = new JsonObject();
        video.addProperty("helpCenterSource", "1");
        video.add("courses", g.has("courses") ? g.get("courses").deepCopy() : new JsonArray());
        data.add("videoInfo", video);
        JsonObject reward = new JsonObject();
        if (g.has("rewardUrl")) reward.add("rewardUrl", g.get("rewardUrl").deepCopy());
        data.add("rewardInfo", reward);
        data.add("appInfo", g.has("appInfo") ? g.get("appInfo").deepCopy() : new JsonObject());
        data.addProperty("shareLink", "");
        return StandInServer.result(data, 1);
    }

    private static JsonObject beforeBuying(StandInServer.Call call) throws StandInServer.Status {
        JsonObject g = goods(call, segment(call, 2));
        JsonObject base = new JsonObject();
        for (String key : new String[]{"mainImg", "goodsName", "sellPrice", "sellIntegral", "color", "size", "supportIntegral", "integralRadio", "packageUnit", "integralPackageUnit"}) {
            if (g.has(key)) base.add(key, g.get(key).deepCopy());
        }
        if (!base.has("color")) base.add("color", new JsonArray());
        if (!base.has("size")) base.add("size", new JsonArray());
        base.addProperty("canUseIntegral", balanceOf(call, "integral").toPlainString());
        JsonObject data = new JsonObject();
        data.add("baseGoodsInfo", base);
        data.add("goodsExtraInfo", g.has("goodsExtraInfo") ? g.get("goodsExtraInfo").deepCopy() : new JsonArray());
        JsonArray addresses = addresses(call);
        for (JsonElement e : addresses) {
            if ("1".equals(str(e.getAsJsonObject(), "beDefault"))) {
                data.add("receiveAddress", e.deepCopy());
            }
        }
        return StandInServer.result(data, 1);
    }

    // ---- per-user state ----

    private static JsonObject account(StandInServer.Call call) throws StandInServer.Status {
        return call.server.users.get(userNo(call));
    }

    /** The user's addresses; a new account starts with one default address. */
    private static JsonArray addresses(StandInServer.Call call) throws StandInServer.Status {
        JsonObject account = account(call);
        if (!account.has("addresses")) {
            JsonArray list = new JsonArray();
            JsonObject a = new JsonObject();
            a.addProperty("id", "1");
            a.addProperty("receiver", str(account.getAsJsonObject("user"), "user_name"));
            a.addProperty("receiverPhone", userNo(call));
            a.addProperty("address", "广东省深圳市南山区科技园1号");
            a.addProperty("beDefault", "1");
            list.add(a);
            account.add("addresses", list);
        }
        return account.getAsJsonArray("addresses");
    }

    /** The user's purchase orders, oldest first; a user starts with home_seed.json's "homeOrders" of that mobile. */
    static JsonArray orders(StandInServer.Call call) throws StandInServer.Status {
        JsonObject account = account(call);
        if (!account.has("orders")) {
            JsonArray seeded = orderSeed.has(userNo(call)) ? orderSeed.getAsJsonArray(userNo(call)).deepCopy() : new JsonArray();
            account.add("orders", seeded);
        }
        return account.getAsJsonArray("orders");
    }

    /** "balance" (yuan) or "integral" (points); seeded from the user's "balance"/"integral", else from homeAccounts. */
    private static BigDecimal balanceOf(StandInServer.Call call, String kind) throws StandInServer.Status {
        JsonObject account = account(call);
        String key = "home_" + kind;
        if (!account.has(key)) {
            String seeded = str(account.getAsJsonObject("user"), kind);
            if (seeded.isEmpty() && accounts.has(userNo(call))) {
                seeded = str(accounts.getAsJsonObject(userNo(call)), kind);
            }
            account.addProperty(key, seeded.isEmpty() ? "0" : seeded);
        }
        return new BigDecimal(account.get(key).getAsString());
    }

    private static JsonObject order(StandInServer.Call call, String orderNo) throws StandInServer.Status {
        for (JsonElement e : orders(call)) {
            if (orderNo.equals(str(e.getAsJsonObject(), "orderNo"))) {
                return e.getAsJsonObject();
            }
        }
        throw new StandInServer.Status(404, "订单不存在");
    }

    private static JsonObject payMethod(String payType, String payName, String payMode, String balance) {
        JsonObject m = new JsonObject();
        m.addProperty("payType", payType);
        m.addProperty("payName", payName);
        m.addProperty("payMode", payMode);
        m.addProperty("balance", balance);
        m.addProperty("checked", false);
        return m;
    }

    // ---- orders and payment ----

    /** receiveAddressId, goodNo, color, size, buyCount, remark, cashMode ("1" cash, "2" points). */
    private static JsonObject buyingGoods(StandInServer.Call call) throws StandInServer.Status {
        JsonObject g = goods(call, call.param("goodNo"));
        int count;
        try {
            count = Integer.parseInt(call.param("buyCount"));
        } catch (NumberFormatException e) {
            throw new StandInServer.Status(400, "购买数量有误");
        }
        int unit = g.has("packageUnit") ? Integer.parseInt(str(g, "packageUnit")) : 1;
        if (count <= 0 || count % unit != 0) {
            throw new StandInServer.Status(400, "购买数量须为" + unit + "的倍数");
        }
        JsonObject address = null;
        for (JsonElement e : addresses(call)) {
            if (call.param("receiveAddressId").equals(str(e.getAsJsonObject(), "id"))) {
                address = e.getAsJsonObject();
            }
        }
        if (address == null) {
            throw new StandInServer.Status(400, "请添加收货地址");
        }
        String cashMode = "2".equals(call.param("cashMode")) ? "2" : "1";
        BigDecimal price = new BigDecimal(str(g, "sellPrice"));
        BigDecimal total = price.multiply(new BigDecimal(count)).setScale(2, BigDecimal.ROUND_HALF_UP);
        int ratio = g.has("integralRadio") ? Integer.parseInt(str(g, "integralRadio")) : 100;
        BigDecimal totalIntegral = total.multiply(new BigDecimal(ratio)).setScale(0, BigDecimal.ROUND_DOWN);
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());

        JsonObject order = new JsonObject();
        order.addProperty("orderNo", "PO" + ORDER_SEQ.incrementAndGet());
        order.addProperty("orderStatus", "0");
        order.addProperty("goodsNo", str(g, "goodsNo"));
        order.addProperty("goodsName", str(g, "goodsName"));
        order.addProperty("goodsType", str(g, "goodsType"));
        order.addProperty("mainImg", str(g, "mainImg"));
        order.addProperty("price", price.toPlainString());
        order.addProperty("num", String.valueOf(count));
        order.addProperty("color", call.param("color"));
        order.addProperty("size", call.param("size"));
        order.addProperty("remark", call.param("remark"));
        order.addProperty("cashMode", cashMode);
        order.addProperty("cashModeName", "2".equals(cashMode) ? "积分兑换" : "现金支付");
        order.addProperty("totalPrice", total.toPlainString());
        order.addProperty("totalIntegral", totalIntegral.toPlainString());
        order.addProperty("createTime", now);
        order.addProperty("receiver", str(address, "receiver"));
        order.addProperty("receiverPhone", str(address, "receiverPhone"));
        order.addProperty("receiveAddress", str(address, "address"));
        order.addProperty("distributionMode", "快递配送");
        order.addProperty("freightCharges", "0");
        orders(call).add(order);

        JsonObject purchaseOrder = new JsonObject();
        for (String key : new String[]{"orderNo", "totalPrice", "cashMode", "totalIntegral"}) {
            purchaseOrder.add(key, order.get(key).deepCopy());
        }
        JsonObject data = new JsonObject();
        data.add("purchaseOrder", purchaseOrder);
        data.add("supportPayMethod", supportPayMethods(call, cashMode));
        return StandInServer.result(data, 1);
    }

    private static JsonArray supportPayMethods(StandInServer.Call call, String cashMode) throws StandInServer.Status {
        JsonArray methods = new JsonArray();
        if ("2".equals(cashMode)) {
            JsonObject m = payMethod("integral", "积分支付", "INTEGRAL_PAY", balanceOf(call, "integral").toPlainString());
            m.addProperty("checked", true);
            methods.add(m);
        } else {
            JsonObject m = payMethod("balance", "余额支付", "BALANCE_PAY", balanceOf(call, "balance").toPlainString());
            m.addProperty("checked", true);
            methods.add(m);
        }
        return methods;
    }

    /** payType, orderNo, payPwd (MD5 of the six digits). */
    private static JsonObject pay(StandInServer.Call call, boolean integral) throws Exception {
        JsonObject order = order(call, call.param("orderNo"));
        if (!"0".equals(str(order, "orderStatus"))) {
            throw new StandInServer.Status(400, "订单状态不允许支付");
        }
        if (!payPasswordMd5(call).equalsIgnoreCase(call.param("payPwd"))) {
            throw new StandInServer.Status(400, "支付密码错误");
        }
        String kind = integral ? "integral" : "balance";
        BigDecimal amount = new BigDecimal(str(order, integral ? "totalIntegral" : "totalPrice"));
        BigDecimal balance = balanceOf(call, kind);
        if (balance.compareTo(amount) < 0) {
            throw new StandInServer.Status(400, integral ? "积分不足" : "余额不足");
        }
        account(call).addProperty("home_" + kind, balance.subtract(amount).toPlainString());
        order.addProperty("orderStatus", "1");
        order.addProperty("payType", integral ? "积分支付" : "余额支付");
        order.addProperty("transAmount", integral ? "0" : amount.toPlainString());
        order.addProperty("transIntegral", integral ? amount.toPlainString() : "0");
        order.addProperty("transTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        order.addProperty("transStatus", "2");
        return StandInServer.result(new com.google.gson.JsonPrimitive("支付成功"), 1);
    }

    /** The MD5 of the user's pay password ("payPassword" of the account, else "123456"). */
    private static String payPasswordMd5(StandInServer.Call call) throws Exception {
        JsonObject account = account(call);
        String pwd = account.has("payPassword") ? account.get("payPassword").getAsString() : "123456";
        byte[] digest = MessageDigest.getInstance("MD5").digest(pwd.getBytes("UTF-8"));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static JsonObject queryOrder(StandInServer.Call call) throws StandInServer.Status {
        JsonObject order = order(call, segment(call, 2));
        boolean paid = !"0".equals(str(order, "orderStatus"));
        JsonObject data = new JsonObject();
        data.addProperty("result", str(order, "orderNo"));
        data.addProperty("transAmount", "2".equals(str(order, "cashMode")) ? str(order, "totalIntegral") : str(order, "totalPrice"));
        data.addProperty("transTime", paid ? str(order, "transTime") : str(order, "createTime"));
        // 0 awaiting payment, 2 paid (PayModeAct / PayAccountPwdAct read these codes)
        data.addProperty("transStatus", paid ? "2" : "0");
        data.addProperty("goodsType", str(order, "goodsType"));
        data.addProperty("totalIntegral", str(order, "totalIntegral"));
        // the pay type's code (terminal/listBuyingType), which PayResultAct reads, for the name a paid order keeps
        String payType = "";
        for (JsonElement e : buyingTypes(call).getAsJsonArray("data")) {
            if (str(e.getAsJsonObject(), "payName").equals(str(order, "payType"))) payType = str(e.getAsJsonObject(), "payType");
        }
        data.addProperty("payType", payType);
        data.add("supportPayMethod", supportPayMethods(call, str(order, "cashMode")));
        return StandInServer.result(data, 1);
    }

    /**
     * Filters: orderStatus, orderNo, goodsName; the filter screen's payType (a terminal/listBuyingType
     * code, matched to the name a paid order keeps) and startCreateTime / endCreateTime (yyyy-MM-dd).
     */
    private static JsonObject listOrders(StandInServer.Call call) throws StandInServer.Status {
        String status = call.param("orderStatus");
        String orderNo = call.param("orderNo");
        String goodsName = call.param("goodsName");
        String payName = "";
        for (JsonElement e : buyingTypes(call).getAsJsonArray("data")) {
            if (str(e.getAsJsonObject(), "payType").equals(call.param("payType"))) payName = str(e.getAsJsonObject(), "payName");
        }
        String from = call.param("startCreateTime");
        String to = call.param("endCreateTime");
        JsonArray matched = new JsonArray();
        JsonArray all = orders(call);
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject o = all.get(i).getAsJsonObject();
            if (!status.isEmpty() && !status.equals(str(o, "orderStatus"))) continue;
            if (!orderNo.isEmpty() && !str(o, "orderNo").contains(orderNo)) continue;
            if (!goodsName.isEmpty() && !str(o, "goodsName").contains(goodsName)) continue;
            if (!call.param("payType").isEmpty() && !payName.equals(str(o, "payType"))) continue;
            String day = str(o, "createTime").length() >= 10 ? str(o, "createTime").substring(0, 10) : "";
            if (!from.isEmpty() && day.compareTo(from) < 0) continue;
            if (!to.isEmpty() && day.compareTo(to) > 0) continue;
            matched.add(o);
        }
        return StandInServer.result(page(matched, intSegment(call, 2, 1), intSegment(call, 3, 10)), matched.size());
    }

    private static JsonObject changeStatus(StandInServer.Call call, String from, String to, String message) throws StandInServer.Status {
        JsonObject order = order(call, segment(call, 2));
        if (!from.equals(str(order, "orderStatus"))) {
            throw new StandInServer.Status(400, "订单状态不允许此操作");
        }
        order.addProperty("orderStatus", to);
        return StandInServer.result(new com.google.gson.JsonPrimitive(message), 1);
    }

    // ---- trade query ----

    /** The user's trades, newest first; filters as TradeQueryAct sends them ("" filters nothing). */
    private static JsonObject transList(StandInServer.Call call) throws StandInServer.Status {
        String owner = userNo(call);
        JsonArray matched = new JsonArray();
        JsonArray all = call.server.list("homeTrades");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject t = all.get(i).getAsJsonObject();
            if (!owner.equals(str(t, "owner"))) continue;
            if (!same(call, "belongCompanyNo", t, "companyNo") || !same(call, "hardwareNo", t, "hardwareNo")
                    || !same(call, "orderNo", t, "orderNo") || !same(call, "outMobileNo", t, "outMobileNo")
                    || !same(call, "activityNo", t, "activityNo") || !same(call, "changeActivity", t, "changeActivity")) continue;
            if (!str(t, "sn").contains(call.param("sn")) || !str(t, "outMerchantName").contains(call.param("outMerchantName"))) continue;
            String day = str(t, "transTime").length() >= 10 ? str(t, "transTime").substring(0, 10) : str(t, "transTime");
            if (!call.param("transTimeBegin").isEmpty() && day.compareTo(call.param("transTimeBegin")) < 0) continue;
            if (!call.param("transTimeEnd").isEmpty() && day.compareTo(call.param("transTimeEnd")) > 0) continue;
            JsonObject item = t.deepCopy();
            item.remove("owner");
            matched.add(item);
        }
        return StandInServer.result(page(matched, intSegment(call, 2, 1), intSegment(call, 3, 10)), matched.size());
    }

    /** True when the call's filter is empty or equals the row's field. */
    private static boolean same(StandInServer.Call call, String param, JsonObject row, String field) {
        String wanted = call.param(param);
        return wanted.isEmpty() || "null".equals(wanted) || wanted.equals(str(row, field));
    }

    // ---- monthly salary ----

    /**
     * The month's reward: the team's month trade amount (the direct members' sum) and the number
     * of direct members that reached the level's direct target give the level reached (the highest
     * one whose both targets are met); the targets shown are the next level's, or the top level's.
     * The list holds the direct members who reached 80% of the direct target, largest first, paged.
     */
    private static JsonObject wageReward(StandInServer.Call call) throws StandInServer.Status {
        JsonObject mine = wageSeed.has(userNo(call)) ? wageSeed.getAsJsonObject(userNo(call)) : new JsonObject();
        JsonArray team = mine.has("directTeam") ? mine.getAsJsonArray("directTeam") : new JsonArray();
        JsonArray levels = wageSeed.getAsJsonArray("levels");
        BigDecimal monthTotal = BigDecimal.ZERO;
        for (JsonElement e : team) {
            monthTotal = monthTotal.add(new BigDecimal(str(e.getAsJsonObject(), "monthTransAmount")));
        }
        int reached = -1;
        for (int i = 0; i < levels.size(); i++) {
            JsonObject level = levels.get(i).getAsJsonObject();
            BigDecimal directTarget = new BigDecimal(str(level, "targetDirectTransAmount"));
            if (monthTotal.compareTo(new BigDecimal(str(level, "targetMonthTransAmount"))) >= 0
                    && standing(team, directTarget) >= Integer.parseInt(str(level, "directNum"))) {
                reached = i;
            }
        }
        boolean top = reached == levels.size() - 1;
        JsonObject target = levels.get(top ? reached : reached + 1).getAsJsonObject();
        BigDecimal directTarget = new BigDecimal(str(target, "targetDirectTransAmount"));
        JsonArray shown = new JsonArray();
        BigDecimal bar = directTarget.multiply(new BigDecimal("0.8"));
        for (JsonElement e : team) {
            if (new BigDecimal(str(e.getAsJsonObject(), "monthTransAmount")).compareTo(bar) >= 0) {
                shown.add(e.deepCopy());
            }
        }
        java.util.List<JsonElement> sorted = new java.util.ArrayList<>();
        shown.forEach(sorted::add);
        sorted.sort((a, b) -> new BigDecimal(str(b.getAsJsonObject(), "monthTransAmount"))
                .compareTo(new BigDecimal(str(a.getAsJsonObject(), "monthTransAmount"))));
        shown = new JsonArray();
        for (JsonElement e : sorted) shown.add(e);

        JsonObject userReward = new JsonObject();
        userReward.addProperty("wageMonth", str(mine, "wageMonth"));
        userReward.addProperty("wageMonthText", str(mine, "wageMonthText"));
        userReward.addProperty("rewardName", reached < 0 ? "未达标" : str(levels.get(reached).getAsJsonObject(), "rewardName"));
        userReward.addProperty("directNum", String.valueOf(team.size()));
        BigDecimal totalReward = BigDecimal.ZERO;
        JsonArray history = mine.has("hisRewards") ? mine.getAsJsonArray("hisRewards") : new JsonArray();
        for (JsonElement e : history) {
            totalReward = totalReward.add(new BigDecimal(str(e.getAsJsonObject(), "rechargeAmount")));
        }
        JsonObject data = new JsonObject();
        data.addProperty("monthTransAmount", monthTotal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        data.addProperty("targetMonthTransAmount", str(target, "targetMonthTransAmount"));
        data.addProperty("targetDirectTransAmount", str(target, "targetDirectTransAmount"));
        data.addProperty("directNum", str(target, "directNum"));
        data.addProperty("standardNum", String.valueOf(standing(team, directTarget)));
        data.addProperty("totalReward", totalReward.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        data.addProperty("topLevel", top ? "1" : "0");
        data.add("userReward", userReward);
        data.add("directTeamAmounts", page(shown, intSegment(call, 2, 1), intSegment(call, 3, 10)));
        data.add("hisRewards", history.deepCopy());
        return StandInServer.result(data, shown.size());
    }

    /** The caller's earlier months' rewards (seeded "hisRewards"), newest first, paged. */
    private static JsonObject hisReward(StandInServer.Call call) throws StandInServer.Status {
        JsonObject mine = wageSeed.has(str(call.caller().getAsJsonObject("user"), "mobilephone"))
                ? wageSeed.getAsJsonObject(str(call.caller().getAsJsonObject("user"), "mobilephone")) : new JsonObject();
        java.util.List<JsonElement> sorted = new java.util.ArrayList<>();
        if (mine.has("hisRewards")) mine.getAsJsonArray("hisRewards").forEach(sorted::add);
        sorted.sort((a, b) -> str(b.getAsJsonObject(), "wageMonth").compareTo(str(a.getAsJsonObject(), "wageMonth")));
        JsonArray rows = new JsonArray();
        for (JsonElement e : sorted) {
            JsonObject row = new JsonObject();
            for (String key : new String[]{"wageMonth", "wageMonthText", "rewardName", "rechargeAmount"}) {
                row.addProperty(key, str(e.getAsJsonObject(), key));
            }
            rows.add(row);
        }
        return StandInServer.result(page(rows, intSegment(call, 2, 1), intSegment(call, 3, 10)), rows.size());
    }

    /**
     * One earlier month (body wageMonth) of the caller: its reward, the team's month trade amount
     * (the direct members' sum), how many direct members reached the level's direct target, and
     * the direct members grouped by their own level (count and trade amount), paged. An unknown
     * month answers an empty list.
     */
    private static JsonObject wageRewardInfo(StandInServer.Call call) throws StandInServer.Status {
        JsonObject mine = wageSeed.has(str(call.caller().getAsJsonObject("user"), "mobilephone"))
                ? wageSeed.getAsJsonObject(str(call.caller().getAsJsonObject("user"), "mobilephone")) : new JsonObject();
        JsonObject month = null;
        if (mine.has("hisRewards")) {
            for (JsonElement e : mine.getAsJsonArray("hisRewards")) {
                if (str(e.getAsJsonObject(), "wageMonth").equals(call.param("wageMonth"))) month = e.getAsJsonObject();
            }
        }
        JsonObject data = new JsonObject();
        JsonArray groups = new JsonArray();
        if (month != null) {
            JsonArray team = month.has("directTeam") ? month.getAsJsonArray("directTeam") : new JsonArray();
            BigDecimal directTarget = BigDecimal.ZERO;
            for (JsonElement l : wageSeed.getAsJsonArray("levels")) {
                if (str(l.getAsJsonObject(), "rewardName").equals(str(month, "rewardName"))) {
                    directTarget = new BigDecimal(str(l.getAsJsonObject(), "targetDirectTransAmount"));
                }
            }
            BigDecimal teamTotal = BigDecimal.ZERO;
            java.util.Map<String, JsonObject> byLevel = new java.util.LinkedHashMap<>();
            for (JsonElement e : team) {
                JsonObject m = e.getAsJsonObject();
                BigDecimal amount = new BigDecimal(str(m, "monthTransAmount"));
                teamTotal = teamTotal.add(amount);
                JsonObject g = byLevel.computeIfAbsent(str(m, "rewardName"), k -> {
                    JsonObject n = new JsonObject();
                    n.addProperty("rewardName", k);
                    n.addProperty("userNum", "0");
                    n.addProperty("monthTransAmount", "0.00");
                    return n;
                });
                g.addProperty("userNum", String.valueOf(Integer.parseInt(str(g, "userNum")) + 1));
                g.addProperty("monthTransAmount", new BigDecimal(str(g, "monthTransAmount")).add(amount).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
            }
            byLevel.values().forEach(groups::add);
            JsonObject wage = new JsonObject();
            for (String key : new String[]{"wageMonth", "wageMonthText", "rewardName", "rechargeAmount", "lastUpdateTime"}) {
                wage.addProperty(key, str(month, key));
            }
            wage.addProperty("teamMonthTransAmount", teamTotal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
            wage.addProperty("totalTransAmount", teamTotal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
            wage.addProperty("targetDirectTransAmount", directTarget.toPlainString());
            wage.addProperty("standardNum", String.valueOf(standing(team, directTarget)));
            data.add("monthWage", wage);
        }
        data.add("directTeamDataList", page(groups, intSegment(call, 2, 1), intSegment(call, 3, 10)));
        return StandInServer.result(data, groups.size());
    }

    /** How many direct members traded at least target this month. */
    private static int standing(JsonArray team, BigDecimal target) {
        int n = 0;
        for (JsonElement e : team) {
            if (new BigDecimal(str(e.getAsJsonObject(), "monthTransAmount")).compareTo(target) >= 0) n++;
        }
        return n;
    }

    // ---- coupons ----

    /** merNo, status ("1" usable, "2" used, "3" expired), type, page, limit; answered as {header, body: {totalPage, list}}. */
    private static JsonObject couponList(StandInServer.Call call) throws StandInServer.Status {
        call.user();
        JsonObject header = new JsonObject();
        JsonObject answer = new JsonObject();
        answer.add("header", header);
        if (call.param("merNo").isEmpty()) {
            header.addProperty("succeed", false);
            header.addProperty("errMsg", "商户号不能为空");
            return answer;
        }
        JsonArray matched = new JsonArray();
        for (JsonElement e : call.server.list("homeCoupons")) {
            JsonObject c = e.getAsJsonObject();
            if (!call.param("merNo").equals(str(c, "merNo")) || !call.param("status").equals(str(c, "status"))) continue;
            if (!call.param("type").isEmpty() && !"null".equals(call.param("type")) && !call.param("type").equals(str(c, "type"))) continue;
            matched.add(c);
        }
        int limit = Math.max(1, parseInt(call.param("limit"), 10));
        JsonObject body = new JsonObject();
        body.addProperty("totalPage", (matched.size() + limit - 1) / limit);
        body.add("list", page(matched, parseInt(call.param("page"), 1), limit));
        header.addProperty("succeed", true);
        header.addProperty("errMsg", "");
        answer.add("body", body);
        return answer;
    }

    private static int parseInt(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    // ---- news centre ----

    /** noticeType "1" the platform's announcements, "2" the reminders sent to this user; newest first. */
    private static JsonObject noticeList(StandInServer.Call call) throws StandInServer.Status {
        // the system announcement screen sends no token: the one logged-in user's (Call.caller)
        String me = str(call.caller().getAsJsonObject("user"), "mobilephone");
        JsonArray matched = new JsonArray();
        JsonArray all = call.server.list("homeNotices");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject n = all.get(i).getAsJsonObject();
            if (!call.param("noticeType").isEmpty() && !call.param("noticeType").equals(str(n, "noticeType"))) continue;
            if (!str(n, "mobile").isEmpty() && !me.equals(str(n, "mobile"))) continue;
            JsonObject copy = n.deepCopy();
            copy.addProperty("readStatus", TeamCalls.readStatus(call, str(n, "noticeNo")));
            matched.add(copy);
        }
        return StandInServer.result(page(matched, intSegment(call, 2, 1), intSegment(call, 3, 10)), matched.size());
    }

    // ---- third-party data, historical campaign data ----

    /**
     * The team members (seeded "homeTreeTrans") whose name or invite code holds searchKey, ordered by
     * this month's trade amount: orderBy "1" largest first, "2" smallest first. The app sends no
     * session token with this call (its body lacks one and the app-info header's loginToken is never
     * set), so the answer is not per user.
     */
    private static JsonObject treeTransList(StandInServer.Call call) throws StandInServer.Status {
        String key = call.param("searchKey");
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonElement e : call.server.list("homeTreeTrans")) {
            JsonObject t = e.getAsJsonObject();
            if (!key.isEmpty() && !str(t, "currentName").contains(key) && !str(t, "inviteCode").contains(key)) continue;
            rows.add(t.deepCopy());
        }
        java.util.Comparator<JsonObject> byAmount = (a, b) -> amount(str(a, "monthTransAmount")).compareTo(amount(str(b, "monthTransAmount")));
        rows.sort("2".equals(call.param("orderBy")) ? byAmount : byAmount.reversed());
        JsonArray matched = new JsonArray();
        rows.forEach(matched::add);
        return StandInServer.result(page(matched, intSegment(call, 2, 1), intSegment(call, 3, 10)), matched.size());
    }

    private static BigDecimal amount(String text) {
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * The past results (seeded "homeHisMarkets") of the campaign whose marketType is singleString. As
     * with treeTransList, the app sends no session token here, so the answer is not per user.
     */
    private static JsonObject hisMarketShowList(StandInServer.Call call) throws StandInServer.Status {
        String type = call.param("singleString");
        JsonArray matched = new JsonArray();
        for (JsonElement e : call.server.list("homeHisMarkets")) {
            JsonObject t = e.getAsJsonObject();
            if (!type.equals(str(t, "marketType"))) continue;
            JsonObject item = t.deepCopy();
            item.remove("marketType");
            matched.add(item);
        }
        return StandInServer.result(matched, matched.size());
    }

    /** The activities (seeded "homeModelDescs") of the home module moduleNo, a page at a time. */
    private static JsonObject modelDescList(StandInServer.Call call) throws StandInServer.Status {
        String module = call.param("moduleNo");
        JsonArray matched = new JsonArray();
        for (JsonElement e : call.server.list("homeModelDescs")) {
            JsonObject t = e.getAsJsonObject();
            if (!module.equals(str(t, "moduleNo"))) continue;
            JsonObject item = t.deepCopy();
            item.remove("moduleNo");
            matched.add(item);
        }
        return StandInServer.result(page(matched, intSegment(call, 2, 1), intSegment(call, 3, 10)), matched.size());
    }

    // ---- home modules ----

    /** The home tab's modules (seeded "homeModules"): each module's number, title, status and layout style, in the order shown. */
    private static JsonObject appCustomConfig(StandInServer.Call call) {
        JsonObject data = new JsonObject();
        data.add("home", call.server.list("homeModules").deepCopy());
        return StandInServer.result(data, 1);
    }

    // ---- posters ----

    /**
     * The user's posters: one card per seeded page (home_seed.json "homePosterPages"), with the user's
     * name and the invite link of the QR code, and the level new members get (the share level that
     * DataCalls' team/setLevel keeps in "dataShareLevel", shown with its rate from "dataLevels").
     */
    private static JsonObject myPoster(StandInServer.Call call) throws StandInServer.Status {
        JsonObject user = call.user().getAsJsonObject("user");
        JsonObject data = new JsonObject();
        data.addProperty("headImg", str(user, "headImg"));
        data.addProperty("name", str(user, "user_name"));
        data.addProperty("codeLink", "https://api-one.example/h5/register.html?inviteCode=" + str(user, "agent_no"));
        data.add("sharePages", call.server.list("homePosterPages").deepCopy());
        JsonArray shareLevel = call.server.list("dataShareLevel");
        String current = shareLevel.size() == 0 ? "" : shareLevel.get(0).getAsString();
        for (JsonElement e : call.server.list("dataLevels")) {
            JsonObject level = e.getAsJsonObject();
            if (current.equals(str(level, "value"))) {
                data.addProperty("initVipLevel", str(level, "text"));
                data.addProperty("rateShowName", str(level, "rateShowName"));
            }
        }
        data.addProperty("existLandingPageFlag", "0");
        return StandInServer.result(data, 1);
    }
}
