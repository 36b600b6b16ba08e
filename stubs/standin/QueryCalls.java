/*
 * Stand-in server calls of the home part's query screens, part of the stand-in back-end (see
 * StandInServer): the trade types (trans/tradeTypeList) and the day / month trade query
 * (trans/transListDayMonth) over the caller's kept trades (HomeCalls' "homeTrades"), one activated
 * terminal's reward info (active/activeRewardInfo, a row of LimitCalls' "limitActives" with the
 * reward rule of its hardware type) and its examination in one cycle (active/standardRewardInfo, the
 * terminal's trades summed against the cycle's target), and the campaigns' progress pages
 * (extendRewardNew/selectMarketShowConfigTab from HomeCalls' "homeMarkets",
 * extendRewardNew/marketShowList with current values counted from the kept trades and activations),
 * and the merchant's under-target deduction (active/unstandardRecudeInfo, its activation's kept status and
 * terminal trades against its hardware type's deduction rule).
 * Rules and campaign texts are seeded from query_seed.json.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static standin.StandInServer.str;

final class QueryCalls {

    private QueryCalls() {
    }

    static void register(StandInServer s) {
        loadSeed(s);
        s.handle("trans/tradeTypeList", call -> StandInServer.result(call.server.list("queryTradeTypes").deepCopy(), call.server.list("queryTradeTypes").size()));
        s.handle("trans/transListDayMonth/{pageNo}/{pageSize}", QueryCalls::transDayMonth);
        s.handle("active/activeRewardInfo", QueryCalls::activeRewardInfo);
        s.handle("active/standardRewardInfo", QueryCalls::standardRewardInfo);
        s.handle("extendRewardNew/selectMarketShowConfigTab", QueryCalls::marketTabs);
        s.handle("extendRewardNew/marketShowList", QueryCalls::marketShowList);
        s.handle("active/unstandardRecudeInfo", QueryCalls::unstandardRecudeInfo);
    }

    private static void loadSeed(StandInServer s) {
        s.seedLists(StandInServer.seed("query_seed.json"), "queryTradeTypes", "queryActiveRules", "queryExamines", "queryMarketShows", "queryUnstandards");
    }

    private static BigDecimal amount(JsonObject o, String name) {
        try {
            return new BigDecimal(str(o, name));
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static int intSegment(StandInServer.Call call, int n, int fallback) {
        try {
            return Integer.parseInt(HomeCalls.segment(call, n));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static JsonObject find(StandInServer s, String list, String field, String value) {
        for (JsonElement e : s.list(list)) {
            if (value.equals(str(e.getAsJsonObject(), field))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    // ---- trade query ----

    /**
     * The caller's trades of one day ("yyyy-MM-dd", dateType day) or month ("yyyy-MM", dateType
     * month), newest first, filtered by hardwareNo, payType (a trade type's value, matched by its
     * text) and searchKey (part of the SN, merchant name or order number); the totals are of all
     * matched trades, the list one page of them.
     */
    private static JsonObject transDayMonth(StandInServer.Call call) throws StandInServer.Status {
        String owner = str(call.caller().getAsJsonObject("user"), "mobilephone");
        String time = call.param("transTime");
        String prefix = "month".equals(call.param("dateType")) && time.length() >= 7 ? time.substring(0, 7) : time;
        JsonObject type = call.param("payType").isEmpty() ? null : find(call.server, "queryTradeTypes", "value", call.param("payType"));
        String key = call.param("searchKey");
        JsonArray matched = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        JsonArray all = call.server.list("homeTrades");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject t = all.get(i).getAsJsonObject();
            if (!owner.equals(str(t, "owner")) || !str(t, "transTime").startsWith(prefix)) continue;
            if (!call.param("hardwareNo").isEmpty() && !call.param("hardwareNo").equals(str(t, "hardwareNo"))) continue;
            if (!call.param("payType").isEmpty() && (type == null || !str(type, "text").equals(str(t, "tradeType")))) continue;
            if (!key.isEmpty() && !str(t, "sn").contains(key) && !str(t, "outMerchantName").contains(key) && !str(t, "orderNo").contains(key)) continue;
            JsonObject item = t.deepCopy();
            item.remove("owner");
            matched.add(item);
            total = total.add(amount(t, "amount"));
        }
        int pageNo = intSegment(call, 2, 1);
        int pageSize = intSegment(call, 3, 10);
        JsonArray page = StandInServer.page(matched, pageNo, pageSize);
        JsonObject data = new JsonObject();
        data.addProperty("totalTransAmount", total.setScale(2).toPlainString());
        data.addProperty("totalTransNumber", String.valueOf(matched.size()));
        data.add("transInfoList", page);
        return StandInServer.result(data, matched.size());
    }

    // ---- activation details ----

    /** The activated terminal sn of merchant merchantNo, with its hardware type's reward rule (none while its activation reward is not had). */
    private static JsonObject activeRewardInfo(StandInServer.Call call) throws StandInServer.Status {
        JsonObject row = find(call.server, "limitActives", "activeSn", call.param("sn"));
        if (row == null || !call.param("merchantNo").equals(str(row, "merchantNo"))) {
            return StandInServer.refused("激活记录不存在");
        }
        JsonObject info = row.deepCopy();
        JsonObject rule = find(call.server, "queryActiveRules", "hardwareNo", str(row, "hardwareNo"));
        boolean rewarded = "1".equals(str(row, "activeRewardStatus"));
        info.addProperty("haveDeposit", rule == null ? "" : str(rule, "haveDeposit"));
        info.addProperty("validDay", rule == null ? "" : str(rule, "validDay"));
        info.addProperty("ownselfReward", rule == null || !rewarded ? "0" : str(rule, "ownselfReward"));
        info.addProperty("ownselfIntegralReward", rule == null || !rewarded ? "0" : str(rule, "ownselfIntegralReward"));
        if (!info.has("merchantCreateTime")) {
            info.addProperty("merchantCreateTime", str(row, "activeTime"));
        }
        return StandInServer.result(info, 1);
    }

    /** Cycle examineCycle of the terminal sn: its status, the cycle's target and the terminal's kept trades summed. */
    private static JsonObject standardRewardInfo(StandInServer.Call call) throws StandInServer.Status {
        JsonObject row = find(call.server, "limitActives", "activeSn", call.param("sn"));
        JsonObject examine = find(call.server, "queryExamines", "examineCycle", call.param("examineCycle"));
        if (row == null || examine == null) {
            return StandInServer.refused("考核信息不存在");
        }
        BigDecimal traded = BigDecimal.ZERO;
        for (JsonElement e : call.server.list("homeTrades")) {
            if (call.param("sn").equals(str(e.getAsJsonObject(), "sn"))) {
                traded = traded.add(amount(e.getAsJsonObject(), "amount"));
            }
        }
        JsonObject info = examine.deepCopy();
        info.addProperty("standardStatus", str(row, "examineRewardStatus" + call.param("examineCycle")));
        info.addProperty("transAmount", traded.setScale(2).toPlainString());
        return StandInServer.result(info, 1);
    }

    /** The deduction examination of merchant merchantNo's activation: its hardware type's rule, its status, the terminal's kept trades summed. */
    private static JsonObject unstandardRecudeInfo(StandInServer.Call call) throws StandInServer.Status {
        JsonObject row = find(call.server, "limitActives", "merchantNo", call.param("merchantNo"));
        JsonObject rule = row == null ? null : find(call.server, "queryUnstandards", "hardwareNo", str(row, "hardwareNo"));
        if (rule == null) {
            return StandInServer.refused("考核信息不存在");
        }
        BigDecimal traded = BigDecimal.ZERO;
        for (JsonElement e : call.server.list("homeTrades")) {
            if (str(row, "activeSn").equals(str(e.getAsJsonObject(), "sn"))) {
                traded = traded.add(amount(e.getAsJsonObject(), "amount"));
            }
        }
        JsonObject info = rule.deepCopy();
        info.remove("hardwareNo");
        info.addProperty("standardStatus", str(row, "unstandReduceStatus"));
        info.addProperty("transAmount", traded.setScale(2).toPlainString());
        return StandInServer.result(info, 1);
    }

    // ---- campaign progress ----

    private static JsonObject marketTabs(StandInServer.Call call) throws StandInServer.Status {
        JsonArray tabs = new JsonArray();
        for (JsonElement e : call.server.list("homeMarkets")) {
            JsonObject m = e.getAsJsonObject();
            JsonObject tab = new JsonObject();
            tab.addProperty("marketName", str(m, "marketName"));
            tab.addProperty("marketType", str(m, "marketType"));
            tab.addProperty("showImg", str(m, "showImg"));
            tabs.add(tab);
        }
        return StandInServer.result(tabs, tabs.size());
    }

    /**
     * The progress page of campaign singleString, each text's current value counted now: the
     * caller's trade amount of this month ("transAmount") or the caller's activated terminals
     * (LimitCalls' "limitActives" they own, "activeNum").
     */
    private static JsonObject marketShowList(StandInServer.Call call) throws StandInServer.Status {
        String owner = str(call.caller().getAsJsonObject("user"), "mobilephone");
        String month = new SimpleDateFormat("yyyy-MM", Locale.US).format(new Date());
        int activeNum = 0;
        for (JsonElement e : call.server.list("limitActives")) {
            if (LimitCalls.mine(call, e.getAsJsonObject())) activeNum++;
        }
        BigDecimal monthAmount = BigDecimal.ZERO;
        for (JsonElement e : call.server.list("homeTrades")) {
            JsonObject t = e.getAsJsonObject();
            if (owner.equals(str(t, "owner")) && str(t, "transTime").startsWith(month)) {
                monthAmount = monthAmount.add(amount(t, "amount"));
            }
        }
        JsonArray shows = new JsonArray();
        for (JsonElement e : call.server.list("queryMarketShows")) {
            JsonObject show = e.getAsJsonObject();
            if (!call.param("singleString").equals(str(show, "marketType"))) continue;
            JsonObject item = show.deepCopy();
            JsonObject market = find(call.server, "homeMarkets", "marketType", str(show, "marketType"));
            item.addProperty("marketName", market == null ? "" : str(market, "marketName"));
            for (JsonElement text : item.getAsJsonArray("texts")) {
                JsonObject t = text.getAsJsonObject();
                String value = "activeNum".equals(str(t, "valueType"))
                        ? String.valueOf(activeNum)
                        : monthAmount.setScale(2).toPlainString();
                t.addProperty("currentValue", value);
            }
            shows.add(item);
        }
        return StandInServer.result(shows, shows.size());
    }
}
