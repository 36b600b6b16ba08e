/*
 * Stand-in server calls of the limit part (time-limited activation rewards and their queries), part of
 * the stand-in back-end (see StandInServer): the activation query (active/activeList, answered in the
 * {show, snActiveList} form ActiveListNewlyRsBean reads, or as the plain list to the home part's query), the limited-time activation reward orders
 * (active/limitedTimeRewardList) and one order's detail with its devices (active/LimitedTimeRewardDetail),
 * the limited-time terminal rewards (active/limTimeRewardList) and one terminal's reward info
 * (active/LimTimeRewardInfo). Each list is filtered by the parameters the app's filter screens send
 * (an empty value filters nothing), paged by the path's pageNo/pageSize, and counted in "count".
 * The lists are seeded from limit_seed.json ("limitActives", "limitRewards", "limitTools"), each row
 * with its "owner" (the owning user's mobile); the three lists answer the caller's rows only. They are
 * sent with the filter map alone (no token, as their presenters send it), so the caller is the one
 * user holding a token (Call.caller); the detail calls carry the login token and need a logged-in user.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static standin.StandInServer.str;

final class LimitCalls {

    private LimitCalls() {
    }

    static void register(StandInServer s) {
        loadSeed(s);
        s.handle("active/activeList/{pageNo}/{pageSize}", LimitCalls::activeList);
        s.handle("active/limitedTimeRewardList/{pageNo}/{pageSize}", LimitCalls::rewardList);
        s.handle("active/LimitedTimeRewardDetail/{id}", LimitCalls::rewardDetail);
        s.handle("active/limTimeRewardList/{pageNo}/{pageSize}", LimitCalls::toolList);
        s.handle("active/LimTimeRewardInfo/{id}", LimitCalls::toolInfo);
    }

    /** Adds limit_seed.json's lists (classpath standin/limit_seed.json, else stubs/standin/) to the server's kept lists. */
    private static void loadSeed(StandInServer s) {
        s.seedLists(StandInServer.seed("limit_seed.json"), "limitActives", "limitRewards", "limitTools");
    }

    // ---- helpers ----

    private static String segment(StandInServer.Call call, int n) {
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

    /** True when the row is the caller's (its "owner", the owning user's mobile). */
    static boolean mine(StandInServer.Call call, JsonObject row) throws StandInServer.Status {
        return str(call.caller().getAsJsonObject("user"), "mobilephone").equals(str(row, "owner"));
    }

    /** True when the call's parameter is empty (after trim) or equals the row's field. */
    private static boolean matches(StandInServer.Call call, String param, JsonObject row, String field) {
        String wanted = call.param(param).trim();
        return wanted.isEmpty() || wanted.equals(str(row, field));
    }

    /** True when the row's date (its first 10 characters, yyyy-MM-dd) lies within the call's begin/end dates. */
    private static boolean inDates(StandInServer.Call call, String beginParam, String endParam, JsonObject row, String field) {
        String begin = call.param(beginParam).trim();
        String end = call.param(endParam).trim();
        if (begin.isEmpty() && end.isEmpty()) {
            return true;
        }
        String value = str(row, field);
        if (value.length() < 10) {
            return false;
        }
        String day = value.substring(0, 10);
        return (begin.isEmpty() || day.compareTo(begin) >= 0) && (end.isEmpty() || day.compareTo(end) <= 0);
    }

    /** One page (1-based) of the rows. */
    private static JsonArray page(JsonArray rows, StandInServer.Call call) {
        int pageNo = intSegment(call, 2, 1);
        int pageSize = intSegment(call, 3, 10);
        return StandInServer.page(rows, pageNo, pageSize);
    }

    private static JsonObject find(StandInServer.Call call, String list, String id) throws StandInServer.Status {
        for (JsonElement e : call.server.list(list)) {
            if (id.equals(str(e.getAsJsonObject(), "id"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    // ---- activation query ----

    private static JsonObject activeList(StandInServer.Call call) throws StandInServer.Status {
        JsonArray rows = new JsonArray();
        for (JsonElement e : call.server.list("limitActives")) {
            JsonObject row = e.getAsJsonObject();
            if (mine(call, row)
                    && matches(call, "hardwareNo", row, "hardwareNo")
                    && matches(call, "belongCompanyNo", row, "companyNo")
                    && matches(call, "outMerchantNo", row, "merchantNo")
                    && matches(call, "outMobileNo", row, "outMobileNo")
                    && matches(call, "activeRewardStatus", row, "activeRewardStatus")
                    && matches(call, "examineRewardStatus1", row, "examineRewardStatus1")
                    && matches(call, "examineRewardStatus2", row, "examineRewardStatus2")
                    && matches(call, "examineRewardStatus3", row, "examineRewardStatus3")
                    && matches(call, "examineRewardStatus4", row, "examineRewardStatus4")
                    && matches(call, "unstandardReduceStandardStatus", row, "unstandReduceStatus")
                    && matches(call, "activityNo", row, "activityNo")
                    && matches(call, "changeActivity", row, "changeActivity")
                    && inDates(call, "activeTimeBegin", "activeTimeEnd", row, "activeTime")) {
                rows.add(row);
            }
        }
        // The home part's activation query (reward.ActiveQueryListPresenter, Api.reqActiveList) sends its
        // filter merged into the app's public parameters (appNo...) and reads data as the plain list;
        // the limit part's presenters send the bare filter and read {show, snActiveList}.
        if (call.body.has("appNo")) {
            return StandInServer.result(page(rows, call), rows.size());
        }
        JsonObject data = new JsonObject();
        // The limited-time menus are shown while there are limited-time rewards or terminals.
        data.addProperty("show", call.server.list("limitRewards").size() + call.server.list("limitTools").size() > 0);
        data.add("snActiveList", page(rows, call));
        return StandInServer.result(data, rows.size());
    }

    // ---- limited-time activation rewards ----

    private static JsonObject rewardList(StandInServer.Call call) throws StandInServer.Status {
        JsonArray rows = new JsonArray();
        for (JsonElement e : call.server.list("limitRewards")) {
            JsonObject row = e.getAsJsonObject();
            if (mine(call, row)
                    && matches(call, "companyNo", row, "companyNo")
                    && matches(call, "hardwareNo", row, "hardwareNo")
                    && matches(call, "rechargeStatus", row, "rechargeStatus")
                    && inDates(call, "rechargeTimeStart", "rechargeTimeEnd", row, "rechargeTime")) {
                JsonObject item = row.deepCopy();
                item.remove("devices");
                rows.add(item);
            }
        }
        return StandInServer.result(page(rows, call), rows.size());
    }

    private static JsonObject rewardDetail(StandInServer.Call call) throws StandInServer.Status {
        call.user();
        JsonObject row = find(call, "limitRewards", segment(call, 2));
        if (row == null) {
            return StandInServer.refused("奖励订单不存在");
        }
        JsonObject info = row.deepCopy();
        info.remove("devices");
        JsonObject data = new JsonObject();
        data.add("info", info);
        data.add("list", row.has("devices") ? row.getAsJsonArray("devices").deepCopy() : new JsonArray());
        return StandInServer.result(data, 1);
    }

    // ---- limited-time terminal rewards ----

    private static JsonObject toolList(StandInServer.Call call) throws StandInServer.Status {
        JsonArray rows = new JsonArray();
        for (JsonElement e : call.server.list("limitTools")) {
            JsonObject row = e.getAsJsonObject();
            if (mine(call, row)
                    && matches(call, "companyNo", row, "companyNo")
                    && matches(call, "hardwareNo", row, "hardwareNo")
                    && matches(call, "sn", row, "sn")
                    && matches(call, "standardStatus", row, "standardStatus")
                    && matches(call, "rewardStatus", row, "rewardStatus")
                    && inDates(call, "examineEndTimeStart", "examineEndTimeEnd", row, "examineEndTime")) {
                JsonObject item = row.deepCopy();
                // The list bean names this field target_days.
                item.add("target_days", item.remove("targetDays"));
                rows.add(item);
            }
        }
        return StandInServer.result(page(rows, call), rows.size());
    }

    private static JsonObject toolInfo(StandInServer.Call call) throws StandInServer.Status {
        call.user();
        JsonObject row = find(call, "limitTools", segment(call, 2));
        if (row == null) {
            return StandInServer.refused("限时奖励信息不存在");
        }
        return StandInServer.result(row.deepCopy(), 1);
    }
}
