/*
 * Stand-in server calls of the data part: the data home (income, own terminals, month achievement,
 * trends, ranking), the team statistics list, the activation / standard / transaction statistics
 * (own by day or month, team per member, details), the profit statistics and details, and team
 * management (member list, inviter, member info and its charts, level lists, level changes,
 * team-leader upgrade, the share level of new members), the data tab's counts (count/myCount,
 * count/teamCount) and the home tab's figures (app/todayPerformance, app/totalPerformance). Part of
 * the stand-in back-end (see StandInServer).
 *
 * Everything is counted from data_seed.json's lists (kept by the server): terminals (with the day
 * they were received, activated and reached the standard, as days before today), trades and
 * profits of the logged-in user (userNo "") and of the team members, the members and the levels.
 * Level changes, team-leader upgrades and the share level are written back into the kept lists, so
 * later answers show them. Calls without a token in the body are answered for the one user holding
 * a token (DevCalls.me).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import static standin.StandInServer.str;

final class DataCalls {

    private static final String[] LISTS = {"dataLevels", "dataMembers", "dataTerminals", "dataTrades", "dataProfits"};

    private DataCalls() {
    }

    static void register(StandInServer s) {
        loadSeed(s);
        // statistics of the user's own business, by day or month
        s.handle("dataCount/personActiveCount/{pageNo}/{pageSize}", call -> personCount(call, "activeDaysAgo"));
        s.handle("dataCount/personStandardCount/{pageNo}/{pageSize}", call -> personCount(call, "standardDaysAgo"));
        s.handle("dataCount/personTransCount/{pageNo}/{pageSize}", DataCalls::personTrans);
        // the same per team member, for one day or month
        s.handle("dataCount/teamActiveCount/{pageNo}/{pageSize}", call -> teamCount(call, "activeDaysAgo"));
        s.handle("dataCount/teamStandardCount/{pageNo}/{pageSize}", call -> teamCount(call, "standardDaysAgo"));
        s.handle("dataCount/teamTransCount/{pageNo}/{pageSize}", DataCalls::teamTrans);
        // details of one day or month
        s.handle("dataCount/personActiveCountDetail/{pageNo}/{pageSize}", DataCalls::activeDetail);
        s.handle("dataCount/personStandardCountDetail/{pageNo}/{pageSize}", DataCalls::standardDetail);
        // data home
        s.handle("dataCount/dataHome", DataCalls::dataHome);
        s.handle("dataCount/mountAchievement", DataCalls::mountAchievement);
        s.handle("dataCount/dataTrend", DataCalls::dataTrend);
        s.handle("dataCount/dataRankingList/{pageNo}/{pageSize}", DataCalls::ranking);
        s.handle("count/teamCountList/{pageNo}/{pageSize}", DataCalls::teamCountList);
        // the data tab's counts and the home tab's figures
        s.handle("count/myCount", call -> dataCount(call, "PERSON"));
        s.handle("count/teamCount", call -> dataCount(call, ""));
        s.handle("app/todayPerformance/{personTeamType}", DataCalls::todayPerformance);
        s.handle("app/totalPerformance", DataCalls::totalPerformance);
        // profit
        s.handle("dataCount/myProfitCountList/{pageNo}/{pageSize}", DataCalls::profitCount);
        s.handle("dataCount/myProfitCountListDetails", DataCalls::profitCountDetails);
        s.handle("dataCount/myProfitDetails/{pageNo}/{pageSize}", DataCalls::profitDetails);
        s.handle("dataCount/profitTypeList", DataCalls::profitTypes);
        // team management
        s.handle("teamNew/memberList/{pageNo}/{pageSize}", DataCalls::memberList);
        s.handle("teamNew/myInviter", call -> {
            DevCalls.me(call);
            return result(inviter(call.server).deepCopy(), 1);
        });
        s.handle("teamNew/allianceLevelList", DataCalls::allianceLevels);
        s.handle("team/initLevelData", DataCalls::initLevelData);
        s.handle("team/setLevel", DataCalls::setLevel);
        s.handle("teamNew/memberInfo", DataCalls::memberInfo);
        s.handle("teamNew/memberInfoCountDayMonth", DataCalls::memberInfoCount);
        s.handle("teamNew/levelManagement", DataCalls::levelManagement);
        s.handle("team/showTeamLeaderList", DataCalls::teamLeaderList);
        s.handle("team/userLevelData", DataCalls::userLevelData);
        s.handle("team/updateMemberLevel", call -> changeLevel(call, call.param("memberNo"), call.param("newLevel")));
        s.handle("teamNew/manualOperUserLevel", call -> changeLevel(call, call.param("targetUserNo"), call.param("targetLevel")));
        s.handle("team/changeTeamLeaderFlag", DataCalls::changeTeamLeader);
    }

    /** Adds data_seed.json's lists (classpath standin/data_seed.json, else stubs/standin/) to the kept lists. */
    private static void loadSeed(StandInServer s) {
        JsonObject seed = StandInServer.seed("data_seed.json");
        s.seedLists(seed, LISTS);
        if (s.list("dataInviter").size() == 0) {
            s.list("dataInviter").add(seed.getAsJsonObject("dataInviter").deepCopy());
        }
        if (s.list("dataShareLevel").size() == 0) {
            s.list("dataShareLevel").add("1");
        }
    }

    // ---- helpers ----

    private static JsonObject result(JsonElement data, int count) {
        return StandInServer.result(data, count);
    }

    private static JsonObject inviter(StandInServer s) {
        return s.list("dataInviter").get(0).getAsJsonObject();
    }

    private static List<JsonObject> objects(StandInServer s, String name) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : s.list(name)) {
            all.add(e.getAsJsonObject());
        }
        return all;
    }

    private static int page(StandInServer.Call call, int n, int fallback) {
        try {
            return Integer.parseInt(HomeCalls.segment(call, n));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static <T> List<T> pageOf(List<T> all, StandInServer.Call call) {
        int pageNo = page(call, 2, 1);
        int pageSize = page(call, 3, 10);
        int from = Math.max(0, (pageNo - 1) * pageSize);
        return from >= all.size() ? new ArrayList<T>() : all.subList(from, Math.min(all.size(), from + pageSize));
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) {
            a.add(o);
        }
        return a;
    }

    /** The day "days" days before today, yyyy-MM-dd; null stays null (not yet happened). */
    private static String day(JsonElement daysAgo) {
        if (daysAgo == null || daysAgo.isJsonNull()) {
            return null;
        }
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -daysAgo.getAsInt());
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime());
    }

    private static String today() {
        return day(new com.google.gson.JsonPrimitive(0));
    }

    /** The key a day falls under: the day itself, or its month for dateType MONTH. */
    private static String key(String day, String dateType) {
        return "MONTH".equals(dateType) ? day.substring(0, 7) : day;
    }

    /** The period asked for: searchDate, else today / this month. */
    private static String period(StandInServer.Call call) {
        String dateType = call.param("dateType");
        String date = call.param("searchDate");
        if (date.isEmpty()) {
            date = key(today(), dateType);
        }
        return date;
    }

    private static boolean inPeriod(String day, String period) {
        return day != null && day.startsWith(period);
    }

    private static BigDecimal amount(JsonObject o, String name) {
        String v = str(o, name);
        return v.isEmpty() ? BigDecimal.ZERO : new BigDecimal(v);
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    private static boolean isTrue(String v) {
        return "true".equals(v) || "1".equals(v);
    }

    private static List<JsonObject> ofUser(StandInServer s, String list, String userNo) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : objects(s, list)) {
            if (userNo.equals(str(o, "userNo"))) {
                out.add(o);
            }
        }
        return out;
    }

    private static JsonObject member(StandInServer s, String userNo) throws StandInServer.Status {
        for (JsonObject m : objects(s, "dataMembers")) {
            if (userNo.equals(str(m, "userNo"))) {
                return m;
            }
        }
        throw new StandInServer.Status(400, "成员不存在");
    }

    private static JsonObject level(StandInServer s, String value) {
        for (JsonObject l : objects(s, "dataLevels")) {
            if (value.equals(str(l, "value"))) {
                return l;
            }
        }
        return null;
    }

    /** Members as the team lists show them: directly only when asked, name (or mobile) containing the search. */
    private static List<JsonObject> members(StandInServer.Call call, String search, boolean directlyOnly) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : objects(call.server, "dataMembers")) {
            if (directlyOnly && !"1".equals(str(m, "directly"))) {
                continue;
            }
            if (!search.isEmpty() && !str(m, "userName").contains(search) && !str(m, "mobileNo").contains(search)) {
                continue;
            }
            out.add(m);
        }
        return out;
    }

    /** Counts terminals per hardware model whose event (activeDaysAgo / standardDaysAgo) falls in the period. */
    private static Map<String, Integer> countByModel(List<JsonObject> terminals, String event, String period, String hardwareNo) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject t : terminals) {
            if (!hardwareNo.isEmpty() && !hardwareNo.equals(str(t, "hardwareNo"))) {
                continue;
            }
            if (inPeriod(day(t.get(event)), period)) {
                counts.merge(str(t, "hardwareModel"), 1, Integer::sum);
            }
        }
        return counts;
    }

    private static int sum(Map<String, Integer> counts) {
        int n = 0;
        for (int c : counts.values()) {
            n += c;
        }
        return n;
    }

    private static <T> void sortBy(List<T> rows, Comparator<T> order, String sort) {
        Collections.sort(rows, "ASC".equals(sort) ? order : order.reversed());
    }

    // ---- activation / standard ----

    /** Own terminals activated (or standard reached) per day or month, newest first. */
    private static Object personCount(StandInServer.Call call, String event) throws StandInServer.Status {
        DevCalls.me(call);
        String dateType = call.param("dateType");
        TreeMap<String, List<JsonObject>> byKey = new TreeMap<>(Collections.reverseOrder());
        for (JsonObject t : ofUser(call.server, "dataTerminals", "")) {
            String d = day(t.get(event));
            if (d != null) {
                byKey.computeIfAbsent(key(d, dateType), k -> new ArrayList<>()).add(t);
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        boolean standard = "standardDaysAgo".equals(event);
        for (Map.Entry<String, List<JsonObject>> e : byKey.entrySet()) {
            Map<String, Integer> counts = countByModel(e.getValue(), event, e.getKey(), "");
            JsonObject row = new JsonObject();
            row.addProperty("showKey", e.getKey());
            row.addProperty("showName", e.getKey());
            row.addProperty("count", String.valueOf(sum(counts)));
            row.addProperty("directly", false);
            JsonArray children = new JsonArray();
            for (Map.Entry<String, Integer> c : counts.entrySet()) {
                JsonObject child = new JsonObject();
                child.addProperty("showKey", c.getKey());
                child.addProperty("showName", c.getKey());
                child.addProperty("count", String.valueOf(c.getValue()));
                if (standard) {
                    child.add("children", new JsonArray());
                }
                children.add(child);
            }
            row.add("children", children);
            rows.add(row);
        }
        return result(array(pageOf(rows, call)), rows.size());
    }

    /** Per team member: terminals activated (or standard reached) in the period, filtered and sorted. */
    private static Object teamCount(StandInServer.Call call, String event) throws StandInServer.Status {
        DevCalls.me(call);
        String period = period(call);
        String hardwareNo = call.param("hardwareNo");
        boolean standard = "standardDaysAgo".equals(event);
        List<JsonObject> rows = new ArrayList<>();
        int total = 0;
        for (JsonObject m : members(call, call.param("userName"), isTrue(call.param("directly")))) {
            Map<String, Integer> counts = countByModel(ofUser(call.server, "dataTerminals", str(m, "userNo")), event, period, hardwareNo);
            JsonObject row = new JsonObject();
            row.addProperty("showName", str(m, "userName"));
            row.addProperty("showKey", str(m, "userNo"));
            row.addProperty("count", String.valueOf(sum(counts)));
            row.addProperty("directly", "1".equals(str(m, "directly")));
            JsonArray children = new JsonArray();
            for (Map.Entry<String, Integer> c : counts.entrySet()) {
                JsonObject child = new JsonObject();
                child.addProperty("showName", c.getKey());
                child.addProperty("count", String.valueOf(c.getValue()));
                if (standard) {
                    child.addProperty("showExp", false);
                    child.add("children1", new JsonArray());
                }
                children.add(child);
            }
            row.add("children", children);
            rows.add(row);
            total += sum(counts);
        }
        sortBy(rows, Comparator.comparingInt(r -> Integer.parseInt(str(r, "count"))), call.param("sort"));
        JsonObject data = new JsonObject();
        data.addProperty("userCount", String.valueOf(rows.size()));
        data.addProperty("terminalCount", String.valueOf(total));
        data.add("list", array(pageOf(rows, call)));
        return result(data, rows.size());
    }

    private static List<JsonObject> ownTerminalsIn(StandInServer.Call call, String event) {
        String period = period(call);
        String hardwareNo = call.param("hardwareNo");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : ofUser(call.server, "dataTerminals", "")) {
            if (!hardwareNo.isEmpty() && !hardwareNo.equals(str(t, "hardwareNo"))) {
                continue;
            }
            if (inPeriod(day(t.get(event)), period)) {
                out.add(t);
            }
        }
        return out;
    }

    private static Object activeDetail(StandInServer.Call call) throws StandInServer.Status {
        DevCalls.me(call);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : ownTerminalsIn(call, "activeDaysAgo")) {
            JsonObject row = new JsonObject();
            row.addProperty("hardwareModel", str(t, "hardwareModel"));
            row.addProperty("sn", str(t, "sn"));
            row.addProperty("activeTime", day(t.get("activeDaysAgo")));
            rows.add(row);
        }
        return result(array(pageOf(rows, call)), rows.size());
    }

    private static Object standardDetail(StandInServer.Call call) throws StandInServer.Status {
        DevCalls.me(call);
        String cycle = call.param("examineCycle");
        String activityNo = call.param("activityNo");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : ownTerminalsIn(call, "standardDaysAgo")) {
            if ((!cycle.isEmpty() && !cycle.equals(str(t, "examineCycle")))
                    || (!activityNo.isEmpty() && !activityNo.equals(str(t, "activityNo")))) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("hardwareModel", str(t, "hardwareModel"));
            row.addProperty("activeSn", str(t, "sn"));
            row.addProperty("activityName", str(t, "activityName"));
            row.addProperty("examineCycle", str(t, "examineCycle"));
            row.addProperty("standardTime", day(t.get("standardDaysAgo")));
            rows.add(row);
        }
        return result(array(pageOf(rows, call)), rows.size());
    }

    // ---- transactions ----

    /** Trades summed per hardware model: model -> {amount, count}. */
    private static Map<String, BigDecimal[]> tradesByModel(List<JsonObject> trades, String period, String hardwareNo) {
        Map<String, BigDecimal[]> sums = new LinkedHashMap<>();
        for (JsonObject t : trades) {
            if (!hardwareNo.isEmpty() && !hardwareNo.equals(str(t, "hardwareNo"))) {
                continue;
            }
            if (period == null || inPeriod(day(t.get("daysAgo")), period)) {
                BigDecimal[] s = sums.computeIfAbsent(str(t, "hardwareModel"), k -> new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO});
                s[0] = s[0].add(amount(t, "amount"));
                s[1] = s[1].add(amount(t, "count"));
            }
        }
        return sums;
    }

    private static BigDecimal[] total(Map<String, BigDecimal[]> sums) {
        BigDecimal[] t = {BigDecimal.ZERO, BigDecimal.ZERO};
        for (BigDecimal[] s : sums.values()) {
            t[0] = t[0].add(s[0]);
            t[1] = t[1].add(s[1]);
        }
        return t;
    }

    private static JsonObject transRow(String showKey, String showName, boolean directly, Map<String, BigDecimal[]> sums) {
        JsonObject row = new JsonObject();
        row.addProperty("showKey", showKey);
        row.addProperty("showName", showName);
        row.addProperty("amount", money(total(sums)[0]));
        row.addProperty("directly", directly);
        JsonArray children = new JsonArray();
        for (Map.Entry<String, BigDecimal[]> e : sums.entrySet()) {
            JsonObject child = new JsonObject();
            child.addProperty("showName", e.getKey());
            child.addProperty("amount", money(e.getValue()[0]));
            child.addProperty("count", e.getValue()[1].toPlainString());
            child.add("children", new JsonArray());
            children.add(child);
        }
        row.add("children", children);
        return row;
    }

    private static Object personTrans(StandInServer.Call call) throws StandInServer.Status {
        DevCalls.me(call);
        String dateType = call.param("dateType");
        TreeMap<String, List<JsonObject>> byKey = new TreeMap<>(Collections.reverseOrder());
        for (JsonObject t : ofUser(call.server, "dataTrades", "")) {
            byKey.computeIfAbsent(key(day(t.get("daysAgo")), dateType), k -> new ArrayList<>()).add(t);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> e : byKey.entrySet()) {
            rows.add(transRow(e.getKey(), e.getKey(), false, tradesByModel(e.getValue(), e.getKey(), "")));
        }
        return result(array(pageOf(rows, call)), rows.size());
    }

    private static Object teamTrans(StandInServer.Call call) throws StandInServer.Status {
        DevCalls.me(call);
        String period = period(call);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : members(call, call.param("userName"), isTrue(call.param("directly")))) {
            Map<String, BigDecimal[]> sums = tradesByModel(ofUser(call.server, "dataTrades", str(m, "userNo")), period, "");
            rows.add(transRow(str(m, "userNo"), str(m, "userName"), "1".equals(str(m, "directly")), sums));
        }
        sortBy(rows, Comparator.comparing(r -> new BigDecimal(str(r, "amount"))), call.param("sort"));
        return result(array(pageOf(rows, call)), rows.size());
    }

    // ---- data home ----

    private static BigDecimal profitSum(StandInServer s, String period) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject p : objects(s, "dataProfits")) {
            if (period == null || inPeriod(day(p.get("daysAgo")), period)) {
                sum = sum.add(amount(p, "amount"));
            }
        }
        return sum;
    }

    private static Object dataHome(StandInServer.Call call) throws StandInServer.Status {
        DevCalls.me(call);
        String today = today();
        int total = 0, notActive = 0, assessing = 0, assessed = 0;
        for (JsonObject t : ofUser(call.server, "dataTerminals", "")) {
            total++;
            if (day(t.get("activeDaysAgo")) == null) {
                notActive++;
            } else if (day(t.get("standardDaysAgo")) == null) {
                assessing++;
            } else {
                assessed++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("todayProfit", money(profitSum(call.server, today)));
        data.addProperty("monthProfit", money(profitSum(call.server, today.substring(0, 7))));
        data.addProperty("totalProfit", money(profitSum(call.server, null)));
        data.addProperty("totalTerminalCount", total);
        data.addProperty("notActiveTerminalCount", notActive);
        data.addProperty("assessingTerminalCount", assessing);
        data.addProperty("assessedTerminalCount", assessed);
        return result(data, 1);
    }

    /** The users a team type covers: PERSON the user, TEAM the members, anything else both. */
    private static List<String> usersOf(StandInServer s, String teamType) {
        List<String> users = new ArrayList<>();
        if (!"TEAM".equals(teamType)) {
            users.add("");
        }
        if (!"PERSON".equals(teamType)) {
            for (JsonObject m : objects(s, "dataMembers")) {
                users.add(str(m, "userNo"));
            }
        }
        return users;
    }

    private static Object mountAchievement(StandInServer.Call call) throws StandInServer.Status {
        DevCalls.me(call);
        String month = today().substring(0, 7);
        String hardwareNo = call.param("hardwareNo");
        BigDecimal[] trade = {BigDecimal.ZERO, BigDecimal.ZERO};
        int active = 0, standard = 0, received = 0;
        List<String> users = usersOf(call.server, call.param("teamType"));
        for (String user : users) {
            BigDecimal[] t = total(tradesByModel(ofUser(call.server, "dataTrades", user), month, hardwareNo));
            trade[0] = trade[0].add(t[0]);
            trade[1] = trade[1].add(t[1]);
            List<JsonObject> terminals = ofUser(call.server, "dataTerminals", user);
            active += sum(countByModel(terminals, "activeDaysAgo", month, hardwareNo));
            standard += sum(countByModel(terminals, "standardDaysAgo", month, hardwareNo));
            received += sum(countByModel(terminals, "receiveDaysAgo", month, hardwareNo));
        }
        JsonObject data = new JsonObject();
        data.addProperty("tradeAmount", money(trade[0]));
        data.addProperty("tradeCount", trade[1].toPlainString());
        data.addProperty("userCount", String.valueOf(users.contains("") ? users.size() - 1 : users.size()));
        data.addProperty("activeTerminalCount", String.valueOf(active));
        data.addProperty("assessedTerminalCount", String.valueOf(standard));
        data.addProperty("newTerminalCount", String.valueOf(received));
        return result(data, 1);
    }

    /** The last 7 days or 6 months, oldest first. */
    private static List<String> periods(String dateType) {
        List<String> out = new ArrayList<>();
        boolean month = "MONTH".equals(dateType);
        for (int i = month ? 5 : 6; i >= 0; i--) {
            Calendar c = Calendar.getInstance();
            c.add(month ? Calendar.MONTH : Calendar.DAY_OF_MONTH, -i);
            out.add(new SimpleDateFormat(month ? "yyyy-MM" : "yyyy-MM-dd", Locale.CHINA).format(c.getTime()));
        }
        return out;
    }

    private static JsonObject point(String label, String value) {
        JsonObject p = new JsonObject();
        p.addProperty("t1", label);
        p.addProperty("t2", value);
        return p;
    }

    /** Trend series of the given users: trade amount, activations, standards, received terminals, amount per trade. */
    private static JsonObject trend(StandInServer s, List<String> users, String dateType, String hardwareNo) {
        JsonArray amount = new JsonArray(), active = new JsonArray(), standard = new JsonArray(), received = new JsonArray(), average = new JsonArray();
        for (String period : periods(dateType)) {
            BigDecimal[] t = {BigDecimal.ZERO, BigDecimal.ZERO};
            int a = 0, st = 0, r = 0;
            for (String user : users) {
                BigDecimal[] u = total(tradesByModel(ofUser(s, "dataTrades", user), period, hardwareNo));
                t[0] = t[0].add(u[0]);
                t[1] = t[1].add(u[1]);
                List<JsonObject> terminals = ofUser(s, "dataTerminals", user);
                a += sum(countByModel(terminals, "activeDaysAgo", period, hardwareNo));
                st += sum(countByModel(terminals, "standardDaysAgo", period, hardwareNo));
                r += sum(countByModel(terminals, "receiveDaysAgo", period, hardwareNo));
            }
            String label = period.substring(5);
            amount.add(point(label, money(t[0])));
            active.add(point(label, String.valueOf(a)));
            standard.add(point(label, String.valueOf(st)));
            received.add(point(label, String.valueOf(r)));
            average.add(point(label, t[1].signum() == 0 ? "0.00" : money(t[0].divide(t[1], 2, BigDecimal.ROUND_HALF_UP))));
        }
        JsonObject data = new JsonObject();
        data.add("transAmount", amount);
        data.add("activeTerminal", active);
        data.add("unstandardTerminal", standard);
        data.add("newTerminal", received);
        data.add("averageTransAmount", average);
        return data;
    }

    private static Object dataTrend(StandInServer.Call call) throws StandInServer.Status {
        DevCalls.me(call);
        return result(trend(call.server, usersOf(call.server, call.param("teamType")), call.param("dateType"), call.param("hardwareNo")), 1);
    }

    /** The first day of the time range of the ranking (null = all time). */
    private static String rangeStart(String timeRange) {
        Calendar c = Calendar.getInstance();
        switch (timeRange) {
            case "TODAY":
                break;
            case "ONE_MONTH":
                c.set(Calendar.DAY_OF_MONTH, 1);
                break;
            case "THREE_MONTH":
                c.add(Calendar.MONTH, -3);
                break;
            case "SIX_MONTH":
                c.add(Calendar.MONTH, -6);
                break;
            case "ONE_YEAR":
                c.add(Calendar.YEAR, -1);
                break;
            default:
                return null;
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime());
    }

    private static boolean since(String day, String start) {
        return day != null && (start == null || day.compareTo(start) >= 0);
    }

    private static Object ranking(StandInServer.Call call) throws StandInServer.Status {
        DevCalls.me(call);
        String start = rangeStart(call.param("timeRange"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : members(call, "", isTrue(call.param("directly")))) {
            String user = str(m, "userNo");
            BigDecimal amount = BigDecimal.ZERO;
            for (JsonObject t : ofUser(call.server, "dataTrades", user)) {
                if (since(day(t.get("daysAgo")), start)) {
                    amount = amount.add(amount(t, "amount"));
                }
            }
            int active = 0, terminals = 0;
            for (JsonObject t : ofUser(call.server, "dataTerminals", user)) {
                if (since(day(t.get("activeDaysAgo")), start)) {
                    active++;
                }
                if (since(day(t.get("receiveDaysAgo")), start)) {
                    terminals++;
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("userName", str(m, "userName"));
            row.addProperty("transAmount", money(amount));
            row.addProperty("activeNum", String.valueOf(active));
            row.addProperty("terminalNum", String.valueOf(terminals));
            row.addProperty("onlineNum", str(m, "onlineTnNum"));
            row.addProperty("offlineNum", str(m, "offlineTnNum"));
            row.addProperty("userNum", str(m, "memberNum"));
            rows.add(row);
        }
        String sort = call.param("sort");
        Comparator<JsonObject> order;
        if (sort.startsWith("NEW_USER")) {
            order = Comparator.comparing(r -> new BigDecimal(str(r, "userNum")));
        } else if (sort.startsWith("ACTIVE_NUM")) {
            order = Comparator.comparing(r -> new BigDecimal(str(r, "activeNum")));
        } else if (sort.startsWith("TERMINAL")) {
            order = Comparator.comparing(r -> new BigDecimal(str(r, "terminalNum")));
        } else {
            order = Comparator.comparing(r -> new BigDecimal(str(r, "transAmount")));
        }
        sortBy(rows, order, sort.endsWith("_ASC") ? "ASC" : "DESC");
        return result(array(pageOf(rows, call)), rows.size());
    }

    /** Team statistics list; type 1 today, 2 this month, 3 all time; userName filters the members. */
    private static Object teamCountList(StandInServer.Call call) throws StandInServer.Status {
        DevCalls.me(call);
        String type = call.param("type");
        String period = "1".equals(type) ? today() : "2".equals(type) ? today().substring(0, 7) : "";
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : members(call, call.param("userName"), false)) {
            String user = str(m, "userNo");
            List<JsonObject> terminals = ofUser(call.server, "dataTerminals", user);
            JsonObject row = new JsonObject();
            row.addProperty("userName", str(m, "userName"));
            row.addProperty("countAmount", money(total(tradesByModel(ofUser(call.server, "dataTrades", user), period, ""))[0]));
            row.addProperty("countTerminal", String.valueOf(sum(countByModel(terminals, "receiveDaysAgo", period, ""))));
            row.addProperty("countMerchant", str(m, "merchantNum"));
            row.addProperty("countActive", String.valueOf(sum(countByModel(terminals, "activeDaysAgo", period, ""))));
            rows.add(row);
        }
        return result(array(pageOf(rows, call)), rows.size());
    }

    // ---- the data tab's counts, the home tab's figures ----

    /**
     * count/myCount (the user, teamType PERSON) and count/teamCount (the user and the members): of
     * today, this month and all time, the trade amount, the terminals received, the new merchants
     * (a terminal's activation binds its merchant) and the activations.
     */
    private static Object dataCount(StandInServer.Call call, String teamType) throws StandInServer.Status {
        DevCalls.me(call);
        JsonObject data = new JsonObject();
        String[][] periods = {{"day", today()}, {"month", today().substring(0, 7)}, {"total", ""}};
        for (String[] p : periods) {
            BigDecimal amount = BigDecimal.ZERO;
            int received = 0, active = 0;
            for (String user : usersOf(call.server, teamType)) {
                amount = amount.add(total(tradesByModel(ofUser(call.server, "dataTrades", user), p[1], ""))[0]);
                List<JsonObject> terminals = ofUser(call.server, "dataTerminals", user);
                received += sum(countByModel(terminals, "receiveDaysAgo", p[1], ""));
                active += sum(countByModel(terminals, "activeDaysAgo", p[1], ""));
            }
            data.addProperty(p[0] + "CountAmount", money(amount));
            data.addProperty(p[0] + "CountTerminal", String.valueOf(received));
            data.addProperty(p[0] + "CountNewMerchant", String.valueOf(active));
            data.addProperty(p[0] + "CountActiveTerminal", String.valueOf(active));
        }
        return result(data, 1);
    }

    /**
     * app/todayPerformance/{personTeamType}: the user's income of today (their profits) and, of the
     * user ("2"), the members ("1") or both (any other): today's trade amount, activations and
     * standards, and every terminal received.
     */
    private static Object todayPerformance(StandInServer.Call call) throws StandInServer.Status {
        DevCalls.me(call);
        String type = HomeCalls.segment(call, 2);
        String today = today();
        BigDecimal amount = BigDecimal.ZERO;
        int active = 0, standard = 0, received = 0;
        for (String user : usersOf(call.server, "2".equals(type) ? "PERSON" : "1".equals(type) ? "TEAM" : "")) {
            amount = amount.add(total(tradesByModel(ofUser(call.server, "dataTrades", user), today, ""))[0]);
            List<JsonObject> terminals = ofUser(call.server, "dataTerminals", user);
            active += sum(countByModel(terminals, "activeDaysAgo", today, ""));
            standard += sum(countByModel(terminals, "standardDaysAgo", today, ""));
            received += sum(countByModel(terminals, "receiveDaysAgo", "", ""));
        }
        JsonObject data = new JsonObject();
        data.addProperty("income", money(profitSum(call.server, today)));
        data.addProperty("transCount", money(amount));
        data.addProperty("activeNumber", String.valueOf(active));
        data.addProperty("standatdNumber", String.valueOf(standard));
        data.addProperty("terminalNumber", String.valueOf(received));
        return result(data, 1);
    }

    /** app/totalPerformance: the trade amount of the last six months, the user's and the members'; the members; the merchants (activated terminals) of both. */
    private static Object totalPerformance(StandInServer.Call call) throws StandInServer.Status {
        DevCalls.me(call);
        String start = rangeStart("SIX_MONTH");
        BigDecimal amount = BigDecimal.ZERO;
        int merchants = 0;
        for (String user : usersOf(call.server, "")) {
            for (JsonObject t : ofUser(call.server, "dataTrades", user)) {
                if (since(day(t.get("daysAgo")), start)) {
                    amount = amount.add(amount(t, "amount"));
                }
            }
            merchants += sum(countByModel(ofUser(call.server, "dataTerminals", user), "activeDaysAgo", "", ""));
        }
        JsonObject data = new JsonObject();
        data.addProperty("transCount", money(amount));
        data.addProperty("teamNumber", String.valueOf(objects(call.server, "dataMembers").size()));
        data.addProperty("merchantNumber", String.valueOf(merchants));
        return result(data, 1);
    }

    // ---- profit ----

    private static List<JsonObject> profits(StandInServer.Call call, String period) {
        String type = call.param("profitType");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : objects(call.server, "dataProfits")) {
            if ((type.isEmpty() || type.equals(str(p, "profitType"))) && (period == null || inPeriod(day(p.get("daysAgo")), period))) {
                out.add(p);
            }
        }
        return out;
    }

    /**
     * Profit per day or month, newest first from searchDate (the latest day or month the paged list
     * starts at) backwards, each with its sums per profit type.
     */
    private static Object profitCount(StandInServer.Call call) throws StandInServer.Status {
        DevCalls.me(call);
        String dateType = call.param("dateType");
        String search = call.param("searchDate");
        TreeMap<String, List<JsonObject>> byKey = new TreeMap<>(Collections.reverseOrder());
        for (JsonObject p : profits(call, null)) {
            String k = key(day(p.get("daysAgo")), dateType);
            if (search.isEmpty() || k.compareTo(search) <= 0) {
                byKey.computeIfAbsent(k, x -> new ArrayList<>()).add(p);
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> e : byKey.entrySet()) {
            Map<String, BigDecimal> byType = new LinkedHashMap<>();
            Map<String, String> names = new LinkedHashMap<>();
            BigDecimal sum = BigDecimal.ZERO;
            for (JsonObject p : e.getValue()) {
                byType.merge(str(p, "profitType"), amount(p, "amount"), BigDecimal::add);
                names.put(str(p, "profitType"), str(p, "profitTypeName"));
                sum = sum.add(amount(p, "amount"));
            }
            JsonObject row = new JsonObject();
            row.addProperty("showKey", e.getKey());
            row.addProperty("showName", e.getKey());
            row.addProperty("amount", money(sum));
            row.addProperty("directly", false);
            JsonArray children = new JsonArray();
            for (Map.Entry<String, BigDecimal> t : byType.entrySet()) {
                JsonObject child = new JsonObject();
                child.addProperty("showKey", t.getKey());
                child.addProperty("showName", names.get(t.getKey()));
                child.addProperty("amount", money(t.getValue()));
                children.add(child);
            }
            row.add("children", children);
            rows.add(row);
        }
        return result(array(pageOf(rows, call)), rows.size());
    }

    /** One day's (or month's) profit of one type, summed per service. */
    private static Object profitCountDetails(StandInServer.Call call) throws StandInServer.Status {
        DevCalls.me(call);
        Map<String, BigDecimal> byService = new LinkedHashMap<>();
        for (JsonObject p : profits(call, period(call))) {
            byService.merge(str(p, "serviceName"), amount(p, "amount"), BigDecimal::add);
        }
        JsonArray rows = new JsonArray();
        for (Map.Entry<String, BigDecimal> e : byService.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("showName", e.getKey());
            row.addProperty("amount", money(e.getValue()));
            rows.add(row);
        }
        return result(rows, rows.size());
    }

    private static Object profitDetails(StandInServer.Call call) throws StandInServer.Status {
        DevCalls.me(call);
        List<JsonObject> all = profits(call, period(call));
        BigDecimal sum = BigDecimal.ZERO;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : all) {
            sum = sum.add(amount(p, "amount"));
            JsonObject row = new JsonObject();
            row.addProperty("serviceName", str(p, "serviceName"));
            row.addProperty("createTime", day(p.get("daysAgo")));
            row.addProperty("amount", money(amount(p, "amount")));
            row.addProperty("transType", str(p, "transType"));
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", String.valueOf(all.size()));
        data.addProperty("amount", money(sum));
        data.add("list", array(pageOf(rows, call)));
        return result(data, all.size());
    }

    private static Object profitTypes(StandInServer.Call call) throws StandInServer.Status {
        DevCalls.me(call);
        Map<String, String> types = new LinkedHashMap<>();
        for (JsonObject p : objects(call.server, "dataProfits")) {
            types.put(str(p, "profitType"), str(p, "profitTypeName"));
        }
        JsonArray rows = new JsonArray();
        for (Map.Entry<String, String> e : types.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("text", e.getValue());
            row.addProperty("value", e.getKey());
            rows.add(row);
        }
        return result(rows, rows.size());
    }

    // ---- team management ----

    /** A member as the team list and member info show it, with its counted trade amounts and level names. */
    private static JsonObject memberView(StandInServer s, JsonObject m) {
        JsonObject v = m.deepCopy();
        String user = str(m, "userNo");
        List<JsonObject> trades = ofUser(s, "dataTrades", user);
        String month = today().substring(0, 7);
        String monthAmount = money(total(tradesByModel(trades, month, ""))[0]);
        String totalAmount = money(total(tradesByModel(trades, null, ""))[0]);
        v.addProperty("currentMonthAmount", monthAmount);
        v.addProperty("totalAmount", totalAmount);
        v.addProperty("teamMonthAmount", monthAmount);
        v.addProperty("teamTotalAmount", totalAmount);
        v.addProperty("teamNum", str(m, "memberNum"));
        v.addProperty("headImg", "");
        v.addProperty("nickName", str(m, "userName"));
        JsonObject level = level(s, str(m, "vipLevel"));
        v.addProperty("vipLevelValue", str(m, "vipLevel"));
        v.addProperty("vipLevelText", str(level, "text"));
        v.addProperty("rateShowName", str(level, "rateShowName"));
        JsonObject lowest = level(s, str(m, "teamLowestLevel"));
        v.addProperty("teamLowestLevelName", lowest == null ? "" : str(lowest, "text") + "(" + str(lowest, "rateShowName") + ")");
        return v;
    }

    private static Object memberList(StandInServer.Call call) throws StandInServer.Status {
        DevCalls.me(call);
        String vipLevel = call.param("vipLevel");
        String auth = call.param("beRealAuth");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : members(call, call.param("serchKey"), "1".equals(call.param("directly")))) {
            if ((!vipLevel.isEmpty() && !vipLevel.equals(str(m, "vipLevel"))) || (!auth.isEmpty() && !auth.equals(str(m, "beRealAuth")))) {
                continue;
            }
            rows.add(memberView(call.server, m));
        }
        String sort = call.param("teamSort");
        if (!sort.isEmpty()) {
            Comparator<JsonObject> order = sort.contains("NUM") || sort.contains("USER")
                    ? Comparator.comparing(r -> new BigDecimal(str(r, "memberNum")))
                    : Comparator.comparing(r -> new BigDecimal(str(r, "currentMonthAmount")));
            sortBy(rows, order, sort.endsWith("ASC") ? "ASC" : "DESC");
        }
        return result(array(pageOf(rows, call)), rows.size());
    }

    private static JsonArray levelItems(StandInServer s) {
        JsonArray items = new JsonArray();
        for (JsonObject l : objects(s, "dataLevels")) {
            JsonObject item = new JsonObject();
            item.addProperty("text", str(l, "text") + "(" + str(l, "rateShowName") + ")");
            item.addProperty("value", str(l, "value"));
            items.add(item);
        }
        return items;
    }

    private static Object allianceLevels(StandInServer.Call call) throws StandInServer.Status {
        DevCalls.me(call);
        JsonArray rows = new JsonArray();
        for (JsonObject l : objects(call.server, "dataLevels")) {
            JsonObject row = new JsonObject();
            row.addProperty("rateShowName", str(l, "rateShowName"));
            row.addProperty("vipLevel", str(l, "value"));
            rows.add(row);
        }
        return result(rows, rows.size());
    }

    /** The level new members get (the share level), with the levels to choose from. */
    private static Object initLevelData(StandInServer.Call call) throws StandInServer.Status {
        DevCalls.me(call);
        String current = call.server.list("dataShareLevel").get(0).getAsString();
        JsonObject data = new JsonObject();
        data.addProperty("initLevel", current);
        data.addProperty("initLevelText", str(level(call.server, current), "text"));
        data.addProperty("levelAdjustLimit", "1");
        data.add("levels", levelItems(call.server));
        return result(data, 1);
    }

    private static Object setLevel(StandInServer.Call call) throws StandInServer.Status {
        DevCalls.me(call);
        String value = call.param("singleString");
        if (level(call.server, value) == null) {
            throw new StandInServer.Status(400, "等级不存在");
        }
        call.server.list("dataShareLevel").set(0, new com.google.gson.JsonPrimitive(value));
        return result(new com.google.gson.JsonPrimitive("设置成功"), 1);
    }

    private static Object memberInfo(StandInServer.Call call) throws StandInServer.Status {
        DevCalls.me(call);
        return result(memberView(call.server, member(call.server, call.param("singleString"))), 1);
    }

    private static Object memberInfoCount(StandInServer.Call call) throws StandInServer.Status {
        DevCalls.me(call);
        member(call.server, call.param("memberNo"));
        List<String> users = new ArrayList<>();
        users.add(call.param("memberNo"));
        String dateType = "MONTH".equals(call.param("countTableTypeEnum")) ? "MONTH" : "DAY";
        JsonObject trend = trend(call.server, users, dateType, "");
        trend.remove("newTerminal");
        return result(trend, 1);
    }

    private static Object levelManagement(StandInServer.Call call) throws StandInServer.Status {
        DevCalls.me(call);
        JsonObject m = member(call.server, call.param("singleString"));
        int current = Integer.parseInt(str(m, "vipLevel"));
        JsonArray rows = new JsonArray();
        for (JsonObject l : objects(call.server, "dataLevels")) {
            if (Integer.parseInt(str(l, "value")) == current) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("showName", str(l, "text"));
            row.addProperty("rateShowName", str(l, "rateShowName"));
            row.addProperty("levelName", str(l, "levelName"));
            row.addProperty("vipLevel", str(l, "value"));
            row.addProperty("protectDay", str(l, "protectDay"));
            rows.add(row);
        }
        return result(rows, rows.size());
    }

    private static Object teamLeaderList(StandInServer.Call call) throws StandInServer.Status {
        DevCalls.me(call);
        JsonObject m = member(call.server, call.param("userNo"));
        String current = str(m, "teamLowestLevel").isEmpty() ? str(m, "vipLevel") : str(m, "teamLowestLevel");
        JsonObject level = level(call.server, current);
        JsonObject data = new JsonObject();
        data.addProperty("currentLevel", current);
        data.addProperty("currentLevelName", str(level, "levelName"));
        data.addProperty("currentRateShowName", str(level, "rateShowName"));
        JsonArray levels = new JsonArray();
        for (JsonObject l : objects(call.server, "dataLevels")) {
            JsonObject row = new JsonObject();
            row.addProperty("rateShowName", str(l, "rateShowName"));
            row.addProperty("levelName", str(l, "levelName"));
            row.addProperty("vipLevel", str(l, "value"));
            levels.add(row);
        }
        data.add("levels", levels);
        return result(data, 1);
    }

    private static Object userLevelData(StandInServer.Call call) throws StandInServer.Status {
        DevCalls.me(call);
        JsonObject m = member(call.server, call.param("userNo"));
        JsonObject data = new JsonObject();
        data.addProperty("userLevel", str(m, "vipLevel"));
        data.addProperty("userLevelText", str(level(call.server, str(m, "vipLevel")), "text"));
        data.addProperty("levelAdjustLimit", "1");
        data.add("levels", levelItems(call.server));
        return result(data, 1);
    }

    /** Sets a member's level; an unknown level or an unchanged one is refused. */
    private static Object changeLevel(StandInServer.Call call, String userNo, String value) throws StandInServer.Status {
        DevCalls.me(call);
        JsonObject m = member(call.server, userNo);
        if (level(call.server, value) == null) {
            throw new StandInServer.Status(400, "等级不存在");
        }
        if (value.equals(str(m, "vipLevel"))) {
            throw new StandInServer.Status(400, "新等级与当前等级相同");
        }
        m.addProperty("vipLevel", value);
        JsonObject r = result(new com.google.gson.JsonPrimitive("变更成功"), 1);
        r.addProperty("message", "变更成功");
        return r;
    }

    private static Object changeTeamLeader(StandInServer.Call call) throws StandInServer.Status {
        DevCalls.me(call);
        JsonObject m = member(call.server, call.param("userNo"));
        String lowest = call.param("teamLowestLevel");
        if (level(call.server, lowest) == null) {
            throw new StandInServer.Status(400, "保底等级不存在");
        }
        m.addProperty("teamLeaderFlag", "1");
        m.addProperty("teamLowestLevel", lowest);
        return result(new com.google.gson.JsonPrimitive("操作成功"), 1);
    }
}
