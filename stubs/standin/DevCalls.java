/*
 * Stand-in server calls of the dev part: the user's own terminals by state (all, to be activated,
 * under assessment, assessment ended), the team's terminals per member, a terminal's detail and
 * its daily/monthly trade trend, the transferable/changeable terminal list, the transfer check,
 * the recipients, the transfer itself and its records, and changing a terminal's activity or rate
 * with their records. Part of the stand-in back-end (see StandInServer).
 *
 * Terminals are home_seed.json's "homeTerminals" (kept by HomeCalls) plus dev_seed.json's
 * "devTerminals"; a transfer moves them to the recipient, a change rewrites their activity or rate
 * and adds a record, so later lists show what was sent. Many of these calls carry no token in
 * their body (the app sends the token in the "app-info" header, which StandInServer does not hand
 * to its handlers); such calls are answered for the user who logged in last.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import static standin.StandInServer.page;
import static standin.StandInServer.str;

final class DevCalls {

    private static final AtomicLong TRANSFER_SEQ = new AtomicLong(5000);

    private DevCalls() {
    }

    static void register(StandInServer s) {
        loadSeed(s);
        s.handle("terminalCount/terminalListPersonAll/{pageNo}/{pageSize}", call -> personal(call, "all"));
        s.handle("terminalCount/terminalListPersonActive/{pageNo}/{pageSize}", call -> personal(call, "1"));
        s.handle("terminalCount/terminalListPersonStandarding/{pageNo}/{pageSize}", call -> personal(call, "2"));
        s.handle("terminalCount/terminalListPersonStandardEnd/{pageNo}/{pageSize}", call -> personal(call, "3"));
        s.handle("terminalCount/terminalListPersonTeamAll/{pageNo}/{pageSize}", DevCalls::teamAll);
        s.handle("terminalCount/showTerminalDetail", DevCalls::detail);
        s.handle("terminalCount/showTerminalDetailDayMonth", DevCalls::dayMonth);
        s.handle("terminal/terminalListByChange/{pageNo}/{pageSize}", DevCalls::listByChange);
        s.handle("terminal/checkTerminalCanTransferNew", DevCalls::checkTransfer);
        s.handle("terminal/checkTerminalCanTransfer", DevCalls::checkTransfer);
        s.handle("terminal/listTransferTerminalUserInfo/{pageNo}/{pageSize}", DevCalls::recipients);
        s.handle("terminal/transfer", DevCalls::transfer);
        s.handle("terminal/transferRecord/{pageNo}/{pageSize}", DevCalls::transferRecords);
        s.handle("terminal/listTransferSn/{orderNo}/{pageNo}/{pageSize}", DevCalls::transferSns);
        s.handle("terminal/beforeTerminalChangeActive", DevCalls::beforeChangeActive);
        s.handle("terminal/terminalChangeActive", DevCalls::changeActive);
        s.handle("terminal/listTerminalChangeActiveLog/{pageNo}/{pageSize}", call -> logs(call, "devChangeActiveLogs", "startUpdateTime", "endUpdateTime", "createTime"));
        s.handle("terminal/listTerminalChangeRateLog/{pageNo}/{pageSize}", call -> logs(call, "devChangeRateLogs", "startCreateTime", "endCreateTime", "createTime"));
        s.handle("terminal/listCanReplaceBpInfo/{sn}", DevCalls::canReplaceBp);
        s.handle("terminal/replaceBusinessProduct", DevCalls::replaceBp);
    }

    /** Adds dev_seed.json's lists (classpath standin/dev_seed.json, else stubs/standin/) to the server's kept lists. */
    private static void loadSeed(StandInServer s) {
        s.seedLists(StandInServer.seed("dev_seed.json"), "devTerminals", "devTeamMembers", "devActivities", "devRates",
                "devChangeActiveLogs", "devChangeRateLogs");
    }

    // ---- helpers ----

    private static int pageSegment(StandInServer.Call call, int n, int fallback) {
        try {
            return Integer.parseInt(HomeCalls.segment(call, n));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /** The caller's number (mobile): from the token in the body, else the one user holding a token (Call.caller). */
    static String me(StandInServer.Call call) throws StandInServer.Status {
        return str(call.caller().getAsJsonObject("user"), "mobilephone");
    }

    /** Every terminal the server knows: the home part's and the dev part's. */
    private static List<JsonObject> allTerminals(StandInServer s) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : s.list("homeTerminals")) {
            all.add(e.getAsJsonObject());
        }
        for (JsonElement e : s.list("devTerminals")) {
            all.add(e.getAsJsonObject());
        }
        return all;
    }

    /** The owner's number; an empty owner is the first seeded user's. */
    private static String owner(StandInServer s, JsonObject t) {
        String owner = str(t, "owner");
        if (owner.isEmpty()) {
            JsonObject first = s.seed.getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonObject("user");
            return str(first, "mobilephone");
        }
        return owner;
    }

    static List<JsonObject> terminalsOf(StandInServer s, String userNo) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject t : allTerminals(s)) {
            if (userNo.equals(owner(s, t))) {
                mine.add(t);
            }
        }
        return mine;
    }

    private static JsonObject terminal(StandInServer s, String sn) {
        for (JsonObject t : allTerminals(s)) {
            if (sn.equals(str(t, "sn"))) {
                return t;
            }
        }
        return null;
    }

    /** The state tab a terminal belongs to: "1" to be activated, "2" under assessment, "3" assessment ended. */
    private static String state(JsonObject t) {
        if (!"1".equals(str(t, "useStatus"))) {
            return "1";
        }
        return "1".equals(str(t, "standardEnd")) ? "3" : "2";
    }

    /** The text fields of a terminal answer; one the terminal lacks goes out as "". */
    private static final String[] FIELDS = {"sn", "hardwareModel", "hardwareNo", "belongCompanyNo", "belongCompanyName",
            "useStatus", "activeTime", "receiveTime", "sourceType", "activityName", "activityNo", "changeActivity",
            "changeRate", "standardStatus", "examineCycle", "examineEndTime", "targetTransAmount", "transAmount",
            "transCount", "outMerchantName", "merchantNo", "merchantCreateTime", "beRepeat"};

    /** The terminal as the list and detail beans read it (activeStatus follows useStatus when absent). */
    private static JsonObject view(JsonObject t) {
        JsonObject v = t.deepCopy();
        v.remove("owner");
        for (String k : FIELDS) {
            if (!v.has(k)) {
                v.addProperty(k, "");
            }
        }
        if (str(v, "activeStatus").isEmpty()) {
            v.addProperty("activeStatus", "1".equals(str(t, "useStatus")) ? "1" : "0");
        }
        if (str(v, "status").isEmpty()) {
            v.addProperty("status", "1".equals(str(t, "useStatus")) ? "3" : "1");
        }
        return v;
    }

    private static boolean inRange(String value, String begin, String end) {
        String day = value.length() >= 10 ? value.substring(0, 10) : value;
        if (!begin.isEmpty() && (day.isEmpty() || day.compareTo(begin.length() >= 10 ? begin.substring(0, 10) : begin) < 0)) {
            return false;
        }
        return end.isEmpty() || (!day.isEmpty() && day.compareTo(end.length() >= 10 ? end.substring(0, 10) : end) <= 0);
    }

    /** A sent value that filters, or "" when it is absent, empty or the text "null". */
    private static String filter(StandInServer.Call call, String name) {
        String v = call.param(name);
        return "null".equals(v) ? "" : v;
    }

    private static List<String> strings(JsonObject body, String name) {
        List<String> out = new ArrayList<>();
        JsonElement e = body.get(name);
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                out.add(x.getAsString());
            }
        }
        return out;
    }

    private static JsonObject answer(boolean success, String message, JsonElement data) {
        JsonObject r = StandInServer.result(data, 0);
        r.addProperty("success", success);
        r.addProperty("code", success ? 200 : 500);
        r.addProperty("message", message);
        return r;
    }

    // ---- my terminals ----

    /** tab "all" or a state; filters: hardwareNo, sn, activeTime range, sourceType, activeStatus, activityNo, examineCycle, examine end range, standardStatus. */
    private static JsonObject personal(StandInServer.Call call, String tab) throws StandInServer.Status {
        String me = me(call);
        String hardwareNo = filter(call, "hardwareNo");
        String sn = filter(call, "sn");
        String sourceType = filter(call, "sourceType");
        String activeStatus = filter(call, "activeStatus");
        String activityNo = filter(call, "activityNo");
        String examineCycle = filter(call, "examineCycle");
        String standardStatus = filter(call, "standardStatus");
        String activeBegin = filter(call, "activeTimeBegin");
        String activeEnd = filter(call, "activeTimeEnd");
        String examineBegin = filter(call, "examineEndTimeStart") + filter(call, "examineBeginTime");
        String examineEnd = filter(call, "examineEndTimeEnd") + filter(call, "examineEndTime");
        List<JsonObject> matched = new ArrayList<>();
        for (JsonObject t : terminalsOf(call.server, me)) {
            JsonObject v = view(t);
            if (!"all".equals(tab) && !tab.equals(state(t))) continue;
            if (!hardwareNo.isEmpty() && !hardwareNo.equals(str(v, "hardwareNo"))) continue;
            if (!sn.isEmpty() && !str(v, "sn").contains(sn)) continue;
            if (!sourceType.isEmpty() && !sourceType.equals(str(v, "sourceType"))) continue;
            if (!activeStatus.isEmpty() && !activeStatus.equals(str(v, "activeStatus"))) continue;
            if (!activityNo.isEmpty() && !activityNo.equals(str(v, "activityNo"))) continue;
            if (!examineCycle.isEmpty() && !examineCycle.equals(str(v, "examineCycle"))) continue;
            if (!standardStatus.isEmpty() && !standardStatus.equals(str(v, "standardStatus"))) continue;
            if (!inRange(str(v, "activeTime"), activeBegin, activeEnd)) continue;
            if (!inRange(str(v, "examineEndTime"), examineBegin, examineEnd)) continue;
            matched.add(v);
        }
        return StandInServer.result(page(matched, pageSegment(call, 2, 1), pageSegment(call, 3, 10)), matched.size());
    }

    // ---- team terminals ----

    /** Members under me (directly or below), each with their terminals of the tab; count = members, total = terminals. */
    private static JsonObject teamAll(StandInServer.Call call) throws StandInServer.Status {
        String me = me(call);
        String type = filter(call, "type");
        String hardwareNo = filter(call, "hardwareNo");
        String key = filter(call, "serchKey");
        String directly = filter(call, "directly");
        String order = filter(call, "orderByNum");
        List<JsonObject> members = new ArrayList<>();
        int total = 0;
        for (JsonObject m : team(call.server, me)) {
            if ("1".equals(directly) && !me.equals(str(m, "parent"))) continue;
            if (!key.isEmpty() && !(str(m, "userName").contains(key) || str(m, "inviteCode").contains(key)
                    || str(m, "mobilePhone").contains(key))) continue;
            Map<String, JsonObject> byHardware = new LinkedHashMap<>();
            int count = 0;
            for (JsonObject t : terminalsOf(call.server, str(m, "toUserNo"))) {
                if (!type.isEmpty() && !type.equals(state(t))) continue;
                if (!hardwareNo.isEmpty() && !hardwareNo.equals(str(t, "hardwareNo"))) continue;
                JsonObject h = byHardware.get(str(t, "hardwareNo"));
                if (h == null) {
                    h = new JsonObject();
                    h.addProperty("hardwareNo", str(t, "hardwareNo"));
                    h.addProperty("hardwareModel", str(t, "hardwareModel"));
                    h.addProperty("count", 0);
                    byHardware.put(str(t, "hardwareNo"), h);
                }
                h.addProperty("count", h.get("count").getAsInt() + 1);
                count++;
            }
            if (count == 0) continue;
            JsonObject member = new JsonObject();
            member.addProperty("userName", str(m, "userName"));
            member.addProperty("inviteCode", str(m, "inviteCode"));
            member.addProperty("directly", me.equals(str(m, "parent")) ? "1" : "0");
            member.addProperty("count", count);
            JsonArray hardware = new JsonArray();
            for (JsonObject h : byHardware.values()) {
                hardware.add(h);
            }
            member.add("hardwareList", hardware);
            members.add(member);
            total += count;
        }
        if (!order.isEmpty()) {
            Collections.sort(members, (a, b) -> "1".equals(order)
                    ? b.get("count").getAsInt() - a.get("count").getAsInt()
                    : a.get("count").getAsInt() - b.get("count").getAsInt());
        }
        JsonObject r = StandInServer.result(page(members, pageSegment(call, 2, 1), pageSegment(call, 3, 10)), members.size());
        r.addProperty("total", total);
        return r;
    }

    /** Everyone below the user: direct members and theirs. */
    private static List<JsonObject> team(StandInServer s, String userNo) {
        List<JsonObject> out = new ArrayList<>();
        List<String> parents = new ArrayList<>();
        parents.add(userNo);
        for (int i = 0; i < parents.size(); i++) {
            for (JsonElement e : s.list("devTeamMembers")) {
                JsonObject m = e.getAsJsonObject();
                if (parents.get(i).equals(str(m, "parent")) && !parents.contains(str(m, "toUserNo"))) {
                    out.add(m);
                    parents.add(str(m, "toUserNo"));
                }
            }
        }
        return out;
    }

    // ---- detail ----

    /** singleString = sn; the terminal must be the caller's or their team's. */
    private static JsonObject detail(StandInServer.Call call) throws StandInServer.Status {
        String sn = call.param("singleString").isEmpty() ? call.param("sn") : call.param("singleString");
        JsonObject t = terminal(call.server, sn);
        if (t == null) {
            return answer(false, "机具不存在", null);
        }
        JsonObject v = view(t);
        JsonArray rewards = new JsonArray();
        if ("1".equals(str(t, "useStatus")) && !str(t, "examineCycle").isEmpty()) {
            JsonObject reward = new JsonObject();
            reward.addProperty("examineCycle", str(t, "examineCycle"));
            reward.addProperty("standardStatus", str(t, "standardStatus"));
            reward.addProperty("standardTime", str(t, "standardTime"));
            reward.addProperty("activityName", str(t, "activityName"));
            reward.addProperty("targetTransAmount", str(t, "targetTransAmount"));
            reward.addProperty("transAmount", str(t, "transAmount"));
            rewards.add(reward);
        }
        v.add("standardRewardList", rewards);
        return StandInServer.result(v, 1);
    }

    /**
     * The terminal's kept trades (HomeCalls' "homeTrades") summed by day (MM-dd) or by month (yyyy-MM),
     * the latest 7 days or 6 months that have trades, oldest first.
     */
    private static JsonObject dayMonth(StandInServer.Call call) {
        boolean month = "MONTH".equals(call.param("countTableTypeEnum"));
        java.util.TreeMap<String, java.math.BigDecimal> sums = new java.util.TreeMap<>();
        for (JsonElement e : call.server.list("homeTrades")) {
            JsonObject t = e.getAsJsonObject();
            String time = str(t, "transTime");
            if (!call.param("sn").equals(str(t, "sn")) || time.length() < 10) continue;
            sums.merge(month ? time.substring(0, 7) : time.substring(0, 10), new java.math.BigDecimal(str(t, "amount")), java.math.BigDecimal::add);
        }
        List<String> periods = new ArrayList<>(sums.keySet());
        JsonArray points = new JsonArray();
        for (String period : periods.subList(Math.max(0, periods.size() - (month ? 6 : 7)), periods.size())) {
            JsonObject p = new JsonObject();
            p.addProperty("t1", month ? period : period.substring(5));
            p.addProperty("t2", sums.get(period).setScale(2, java.math.BigDecimal.ROUND_HALF_UP).toPlainString());
            points.add(p);
        }
        return StandInServer.result(points, points.size());
    }

    // ---- transfer ----

    /** type "1" transfer: the caller's terminals not yet activated; "2" change: those whose activity may change. Filters: hardwareNo, activityNo, startSn..endSn. */
    private static JsonObject listByChange(StandInServer.Call call) throws StandInServer.Status {
        boolean change = "2".equals(call.param("type"));
        String hardwareNo = filter(call, "hardwareNo");
        String activityNo = filter(call, "activityNo");
        String start = filter(call, "startSn");
        String end = filter(call, "endSn");
        List<JsonObject> matched = new ArrayList<>();
        for (JsonObject t : terminalsOf(call.server, me(call))) {
            if (change ? !"1".equals(str(t, "changeActivity")) : "1".equals(str(t, "useStatus"))) continue;
            if (!hardwareNo.isEmpty() && !hardwareNo.equals(str(t, "hardwareNo"))) continue;
            if (!activityNo.isEmpty() && !activityNo.equals(str(t, "activityNo"))) continue;
            if (!start.isEmpty() && str(t, "sn").compareTo(start) < 0) continue;
            if (!end.isEmpty() && str(t, "sn").compareTo(end) > 0) continue;
            matched.add(view(t));
        }
        return StandInServer.result(page(matched, pageSegment(call, 2, 1), pageSegment(call, 3, 10)), matched.size());
    }

    /** The SNs of a call: snList, or every caller's terminal in snStart/startSn..snEnd/endSn. */
    private static List<JsonObject> sentTerminals(StandInServer.Call call, String me) throws StandInServer.Status {
        List<JsonObject> out = new ArrayList<>();
        List<String> sns = strings(call.body, "snList");
        if (sns.isEmpty()) {
            String start = filter(call, "snStart") + filter(call, "startSn");
            String end = filter(call, "snEnd") + filter(call, "endSn");
            if (start.isEmpty() || end.isEmpty()) {
                throw new StandInServer.Status(400, "请选择机具");
            }
            for (JsonObject t : terminalsOf(call.server, me)) {
                if (str(t, "sn").compareTo(start) >= 0 && str(t, "sn").compareTo(end) <= 0) {
                    out.add(t);
                }
            }
            return out;
        }
        for (String sn : sns) {
            JsonObject t = terminal(call.server, sn);
            if (t == null || !me.equals(owner(call.server, t))) {
                return null;
            }
            out.add(t);
        }
        return out;
    }

    /** Each SN must be the caller's, not yet activated, and all of one kind; answers the kind's company and hardware. */
    private static JsonObject checkTransfer(StandInServer.Call call) throws StandInServer.Status {
        String me = me(call);
        List<JsonObject> sent = sentTerminals(call, me);
        if (sent == null || sent.isEmpty()) {
            return answer(false, "机具不存在或不属于当前用户", null);
        }
        String hardwareNo = str(sent.get(0), "hardwareNo");
        for (JsonObject t : sent) {
            if ("1".equals(str(t, "useStatus"))) {
                return answer(false, "机具" + str(t, "sn") + "已激活,不可划拨", null);
            }
            if (!hardwareNo.equals(str(t, "hardwareNo"))) {
                return answer(false, "请选择同一种类的机具划拨", null);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("companyNo", str(sent.get(0), "belongCompanyNo").isEmpty() ? "C01" : str(sent.get(0), "belongCompanyNo"));
        data.addProperty("companyName", str(sent.get(0), "belongCompanyName").isEmpty() ? "示例厂商" : str(sent.get(0), "belongCompanyName"));
        data.addProperty("hardwareNo", hardwareNo);
        data.addProperty("hardwareModel", str(sent.get(0), "hardwareModel"));
        JsonObject r = StandInServer.result(data, sent.size());
        return r;
    }

    /** The caller's team, filtered by keyword (name, invite code or mobile). */
    private static JsonObject recipients(StandInServer.Call call) throws StandInServer.Status {
        String key = filter(call, "keyword");
        List<JsonObject> matched = new ArrayList<>();
        for (JsonObject m : team(call.server, me(call))) {
            if (!key.isEmpty() && !(str(m, "userName").contains(key) || str(m, "inviteCode").contains(key)
                    || str(m, "mobilePhone").contains(key))) continue;
            JsonObject r = new JsonObject();
            for (String k : new String[]{"toUserNo", "userName", "inviteCode", "mobilePhone"}) {
                r.addProperty(k, str(m, k));
            }
            matched.add(r);
        }
        return StandInServer.result(page(matched, pageSegment(call, 2, 1), pageSegment(call, 3, 10)), matched.size());
    }

    private static JsonObject member(StandInServer s, String userNo) {
        for (JsonElement e : s.list("devTeamMembers")) {
            if (userNo.equals(str(e.getAsJsonObject(), "toUserNo"))) {
                return e.getAsJsonObject();
            }
        }
        JsonObject account = s.users.get(userNo);
        JsonObject m = new JsonObject();
        JsonObject user = account == null ? null : account.getAsJsonObject("user");
        m.addProperty("toUserNo", userNo);
        m.addProperty("userName", str(user, "user_name"));
        m.addProperty("inviteCode", str(user, "agent_no"));
        m.addProperty("mobilePhone", userNo);
        return m;
    }

    /** Moves the SNs to toUserNo (one of the caller's team) and keeps a record for both sides. */
    private static JsonObject transfer(StandInServer.Call call) throws StandInServer.Status {
        String me = me(call);
        String to = call.param("toUserNo");
        boolean inTeam = false;
        for (JsonObject m : team(call.server, me)) {
            inTeam |= to.equals(str(m, "toUserNo"));
        }
        if (!inTeam) {
            return answer(false, "接收人不存在", null);
        }
        JsonObject check = checkTransfer(call);
        if (!check.get("success").getAsBoolean()) {
            return check;
        }
        List<JsonObject> sent = sentTerminals(call, me);
        String num = call.param("num");
        if (!num.isEmpty() && !num.equals(String.valueOf(sent.size()))) {
            return answer(false, "机具数量和可划拨数量不一致", null);
        }
        JsonArray sns = new JsonArray();
        String time = now();
        for (JsonObject t : sent) {
            t.addProperty("owner", to);
            t.addProperty("sourceType", "1");
            t.addProperty("receiveTime", time);
            sns.add(str(t, "sn"));
        }
        JsonObject record = new JsonObject();
        record.addProperty("orderNo", "T" + TRANSFER_SEQ.incrementAndGet());
        record.addProperty("from", me);
        record.addProperty("to", to);
        record.addProperty("num", String.valueOf(sent.size()));
        record.addProperty("hardwareNo", str(sent.get(0), "hardwareNo"));
        record.addProperty("hardwareModel", str(sent.get(0), "hardwareModel"));
        record.addProperty("companyNo", check.getAsJsonObject("data").get("companyNo").getAsString());
        record.addProperty("createTime", time);
        record.addProperty("orderStatus", "1");
        record.add("snList", sns);
        call.server.list("devTransferRecords").add(record);
        return answer(true, "划拨成功", new com.google.gson.JsonPrimitive("划拨成功,共" + sent.size() + "台"));
    }

    /** type IN (received) or OUT (sent); filters: hardwareNo, companyNo, userName, inviteCode, mobileNo, createTime range. */
    private static JsonObject transferRecords(StandInServer.Call call) throws StandInServer.Status {
        String me = me(call);
        boolean in = "IN".equals(call.param("type"));
        String hardwareNo = filter(call, "hardwareNo");
        String companyNo = filter(call, "companyNo");
        String userName = filter(call, "userName");
        String inviteCode = filter(call, "inviteCode");
        String mobileNo = filter(call, "mobileNo");
        String begin = filter(call, "createTimeBegin");
        String end = filter(call, "createTimeEnd");
        List<JsonObject> matched = new ArrayList<>();
        JsonArray records = call.server.list("devTransferRecords");
        for (int i = records.size() - 1; i >= 0; i--) {
            JsonObject r = records.get(i).getAsJsonObject();
            if (!me.equals(str(r, in ? "to" : "from"))) continue;
            JsonObject other = member(call.server, str(r, in ? "from" : "to"));
            if (!hardwareNo.isEmpty() && !hardwareNo.equals(str(r, "hardwareNo"))) continue;
            if (!companyNo.isEmpty() && !companyNo.equals(str(r, "companyNo"))) continue;
            if (!userName.isEmpty() && !str(other, "userName").contains(userName)) continue;
            if (!inviteCode.isEmpty() && !str(other, "inviteCode").contains(inviteCode)) continue;
            if (!mobileNo.isEmpty() && !str(other, "mobilePhone").contains(mobileNo)) continue;
            if (!inRange(str(r, "createTime"), begin, end)) continue;
            JsonObject v = new JsonObject();
            v.addProperty("type", in ? "IN" : "OUT");
            v.addProperty("orderNo", str(r, "orderNo"));
            v.addProperty("createTime", str(r, "createTime"));
            v.addProperty("userName", str(other, "userName"));
            v.addProperty("inviteCode", str(other, "inviteCode"));
            v.addProperty("mobileNo", str(other, "mobilePhone"));
            v.addProperty("orderStatus", str(r, "orderStatus"));
            v.addProperty("num", str(r, "num"));
            v.addProperty("hardwareModel", str(r, "hardwareModel"));
            v.addProperty("sn", r.getAsJsonArray("snList").get(0).getAsString());
            v.addProperty("hasMoreSn", r.getAsJsonArray("snList").size() > 1);
            matched.add(v);
        }
        return StandInServer.result(page(matched, pageSegment(call, 2, 1), pageSegment(call, 3, 10)), matched.size());
    }

    /** The SNs of one transfer record (path orderNo). */
    private static JsonObject transferSns(StandInServer.Call call) {
        String orderNo = HomeCalls.segment(call, 2);
        for (JsonElement e : call.server.list("devTransferRecords")) {
            JsonObject r = e.getAsJsonObject();
            if (orderNo.equals(str(r, "orderNo"))) {
                JsonArray all = r.getAsJsonArray("snList");
                int pageNo = pageSegment(call, 3, 1);
                int pageSize = pageSegment(call, 4, 10);
                return StandInServer.result(page(all, pageNo, pageSize), all.size());
            }
        }
        return StandInServer.result(new JsonArray(), 0);
    }

    // ---- activity change ----

    /** The SNs must be the caller's, of one kind whose activity may change; answers the kind's activities. */
    private static JsonObject beforeChangeActive(StandInServer.Call call) throws StandInServer.Status {
        List<JsonObject> sent = sentTerminals(call, me(call));
        if (sent == null || sent.isEmpty()) {
            return answer(false, "机具不存在或不属于当前用户", null);
        }
        String hardwareNo = str(sent.get(0), "hardwareNo");
        for (JsonObject t : sent) {
            if (!hardwareNo.equals(str(t, "hardwareNo"))) {
                return answer(false, "请选择同一种类的机具", null);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("hardwareNo", hardwareNo);
        data.addProperty("hardwareModel", str(sent.get(0), "hardwareModel"));
        boolean changeable = true;
        for (JsonObject t : sent) {
            changeable &= "1".equals(str(t, "changeActivity"));
        }
        data.addProperty("changeActivity", changeable ? "1" : "0");
        JsonArray actives = new JsonArray();
        for (JsonElement e : call.server.list("devActivities")) {
            JsonObject a = e.getAsJsonObject();
            if (hardwareNo.equals(str(a, "hardwareNo"))) {
                JsonObject item = new JsonObject();
                item.addProperty("activityName", str(a, "activityName"));
                item.addProperty("activityNo", str(a, "activityNo"));
                actives.add(item);
            }
        }
        data.add("activeConfigList", actives);
        return StandInServer.result(data, 1);
    }

    /** Sets newActivityNo on each SN and keeps a change record per SN. */
    private static JsonObject changeActive(StandInServer.Call call) throws StandInServer.Status {
        String me = me(call);
        String newNo = call.param("newActivityNo");
        JsonObject activity = null;
        for (JsonElement e : call.server.list("devActivities")) {
            if (newNo.equals(str(e.getAsJsonObject(), "activityNo"))) {
                activity = e.getAsJsonObject();
            }
        }
        if (activity == null) {
            return answer(false, "请选择对应机具活动", null);
        }
        List<JsonObject> sent = sentTerminals(call, me);
        if (sent == null || sent.isEmpty()) {
            return answer(false, "机具不存在或不属于当前用户", null);
        }
        for (JsonObject t : sent) {
            if (!"1".equals(str(t, "changeActivity")) || !str(activity, "hardwareNo").equals(str(t, "hardwareNo"))) {
                return answer(false, "机具" + str(t, "sn") + "不允许修改活动", null);
            }
        }
        String time = now();
        for (JsonObject t : sent) {
            JsonObject log = new JsonObject();
            log.addProperty("owner", me);
            log.addProperty("sn", str(t, "sn"));
            log.addProperty("hardwareNo", str(t, "hardwareNo"));
            log.addProperty("hardwareModel", str(t, "hardwareModel"));
            log.addProperty("oldActivityName", str(t, "activityName"));
            log.addProperty("newActivityName", str(activity, "activityName"));
            log.addProperty("createTime", time);
            log.addProperty("status", "1");
            call.server.list("devChangeActiveLogs").add(log);
            t.addProperty("activityName", str(activity, "activityName"));
            t.addProperty("activityNo", newNo);
        }
        return answer(true, "success", null);
    }

    /** The caller's records of one kind, newest first; filters hardwareNo, sn, status, merchant, time range. */
    private static JsonObject logs(StandInServer.Call call, String list, String beginKey, String endKey, String timeKey) throws StandInServer.Status {
        String me = me(call);
        String hardwareNo = filter(call, "hardwareNo");
        String sn = filter(call, "sn");
        String status = filter(call, "status");
        String merchantName = filter(call, "outMerchantName");
        String merchantNo = filter(call, "merchantNo");
        String begin = filter(call, beginKey);
        String end = filter(call, endKey);
        List<JsonObject> matched = new ArrayList<>();
        JsonArray logs = call.server.list(list);
        for (int i = logs.size() - 1; i >= 0; i--) {
            JsonObject l = logs.get(i).getAsJsonObject();
            if (!me.equals(str(l, "owner"))) continue;
            if (!hardwareNo.isEmpty() && !hardwareNo.equals(str(l, "hardwareNo"))) continue;
            if (!sn.isEmpty() && !str(l, "sn").contains(sn)) continue;
            if (!status.isEmpty() && !status.equals(str(l, "status"))) continue;
            if (!merchantName.isEmpty() && !str(l, "outMerchantName").contains(merchantName)) continue;
            if (!merchantNo.isEmpty() && !str(l, "merchantNo").contains(merchantNo)) continue;
            if (!inRange(str(l, timeKey), begin, end)) continue;
            JsonObject v = l.deepCopy();
            v.remove("owner");
            matched.add(v);
        }
        return StandInServer.result(page(matched, pageSegment(call, 2, 1), pageSegment(call, 3, 10)), matched.size());
    }

    // ---- rate change ----

    /** The terminal's current rate and the other rates of its kind. */
    private static JsonObject canReplaceBp(StandInServer.Call call) throws StandInServer.Status {
        JsonObject t = terminal(call.server, HomeCalls.segment(call, 2));
        if (t == null || !me(call).equals(owner(call.server, t))) {
            return answer(false, "机具不存在或不属于当前用户", null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("bpId", str(t, "bpId"));
        data.addProperty("bpName", str(t, "bpName"));
        JsonArray others = new JsonArray();
        for (JsonElement e : call.server.list("devRates")) {
            JsonObject r = e.getAsJsonObject();
            if (str(t, "hardwareNo").equals(str(r, "hardwareNo")) && !str(t, "bpId").equals(str(r, "bpId"))) {
                JsonObject item = new JsonObject();
                item.addProperty("bpId", str(r, "bpId"));
                item.addProperty("bpName", str(r, "bpName"));
                others.add(item);
            }
        }
        data.add("canReplaceBpList", others);
        return StandInServer.result(data, 1);
    }

    /** sn, oldBpId, newBpId, newBpName: sets the terminal's rate and keeps a change record. */
    private static JsonObject replaceBp(StandInServer.Call call) throws StandInServer.Status {
        String me = me(call);
        JsonObject t = terminal(call.server, call.param("sn"));
        if (t == null || !me.equals(owner(call.server, t))) {
            return answer(false, "机具不存在或不属于当前用户", null);
        }
        String newId = call.param("newBpId");
        JsonObject rate = null;
        for (JsonElement e : call.server.list("devRates")) {
            JsonObject r = e.getAsJsonObject();
            if (newId.equals(str(r, "bpId")) && str(t, "hardwareNo").equals(str(r, "hardwareNo"))) {
                rate = r;
            }
        }
        if (rate == null) {
            return answer(false, "请选择要更换的费率", null);
        }
        String time = now();
        JsonObject log = new JsonObject();
        log.addProperty("owner", me);
        for (String k : new String[]{"sn", "hardwareNo", "hardwareModel", "belongCompanyNo", "outMerchantName", "merchantNo"}) {
            log.addProperty(k, str(t, k));
        }
        log.addProperty("oldBpName", str(t, "bpName"));
        log.addProperty("newBpName", str(rate, "bpName"));
        log.addProperty("createTime", time);
        log.addProperty("lastUpdateTime", time);
        log.addProperty("status", "1");
        call.server.list("devChangeRateLogs").add(log);
        t.addProperty("bpId", newId);
        t.addProperty("bpName", str(rate, "bpName"));
        return answer(true, "费率修改成功", new com.google.gson.JsonPrimitive("费率修改成功"));
    }
}
