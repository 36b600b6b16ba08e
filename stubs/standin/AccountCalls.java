/*
 * Stand-in server calls of the account screens (part "me": AccountActivity's profit tab and
 * AccountProfitDetilsActivity). They stand in for the back-end's account/currentMonthIncome (this
 * month's income of each profit type, the first row their sum), account/profitTypeList (the types
 * the details filter offers, me-seed.json "profitTypes") and account/profitDetail/{pageNo}/{pageSize}
 * (one page of the caller's profit details, filtered by type, direction and date). The details are
 * the caller's "profitDetails" as MeCalls keeps them on the user's account. The balance tab's
 * account/balanceOutList/{pageNo}/{pageSize} lists the caller's orders paid with the balance
 * (payType 余额支付), as HomeCalls keeps them. The mine tab's account/myAccount answers the caller's
 * income (the sum of its incoming profit details), the team's accumulated income (that and the team
 * members' own, me-seed.json "teamIncome") and the balances and numbers of its profit and other
 * accounts as MeCalls keeps them.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AccountCalls {

    private AccountCalls() {
    }

    static void register(StandInServer s) {
        s.handle("account/currentMonthIncome", AccountCalls::currentMonthIncome);
        s.handle("account/profitTypeList", call -> StandInServer.result(types(), types().size()));
        s.handle("account/profitDetail/{pageNo}/{pageSize}", AccountCalls::profitDetail);
        s.handle("account/balanceOutList/{pageNo}/{pageSize}", AccountCalls::balanceOutList);
        s.handle("account/myAccount", AccountCalls::myAccount);
    }

    /** MyAccountRsBean.DataBean: myIncome, teamIncome, and profitBalance(No) / otherBalance(No) of the kept accounts. */
    private static JsonObject myAccount(StandInServer.Call call) throws StandInServer.Status {
        JsonObject st = MeCalls.state(call);
        BigDecimal income = BigDecimal.ZERO;
        for (JsonObject d : details(call)) {
            if ("IN".equals(d.get("transType").getAsString())) {
                income = income.add(new BigDecimal(d.get("amount").getAsString()));
            }
        }
        String mobile = st.getAsJsonObject("user").get("mobilephone").getAsString();
        JsonObject seeded = MeCalls.seed.has(mobile) ? MeCalls.seed.getAsJsonObject(mobile) : new JsonObject();
        JsonObject data = new JsonObject();
        data.addProperty("myIncome", income.setScale(2).toPlainString());
        data.addProperty("teamIncome", income.add(new BigDecimal(seeded.has("teamIncome") ? seeded.get("teamIncome").getAsString() : "0")).setScale(2).toPlainString());
        for (JsonElement e : st.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            String name = a.get("name").getAsString();
            if ("分润账户".equals(name) || "其他账户".equals(name)) {
                String kind = "分润账户".equals(name) ? "profit" : "other";
                data.addProperty(kind + "Balance", a.get("balance").getAsString());
                data.addProperty(kind + "BalanceNo", a.get("accountNo").getAsString());
            }
        }
        return StandInServer.result(data, 1);
    }

    private static JsonArray types() {
        return MeCalls.seed.getAsJsonArray("profitTypes");
    }

    /** The caller's profit details, newest first. */
    private static List<JsonObject> details(StandInServer.Call call) throws StandInServer.Status {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : MeCalls.state(call).getAsJsonArray("profitDetails")) {
            all.add(e.getAsJsonObject());
        }
        all.sort((a, b) -> b.get("createTime").getAsString().compareTo(a.get("createTime").getAsString()));
        return all;
    }

    /** CurrentmonthincomeRsBean.DataBean rows: the month's income in all ("本月收益"), then by type. */
    private static JsonObject currentMonthIncome(StandInServer.Call call) throws StandInServer.Status {
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        Map<String, BigDecimal> byType = new LinkedHashMap<>();
        for (JsonElement t : types()) {
            byType.put(t.getAsJsonObject().get("value").getAsString(), null);
        }
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject d : details(call)) {
            if ("IN".equals(d.get("transType").getAsString()) && d.get("createTime").getAsString().startsWith(month)) {
                BigDecimal amount = new BigDecimal(d.get("amount").getAsString());
                byType.merge(d.get("serviceType").getAsString(), amount, (a, b) -> a == null ? b : a.add(b));
                total = total.add(amount);
            }
        }
        JsonArray rows = new JsonArray();
        List<String> incomeTypes = new ArrayList<>();
        for (Map.Entry<String, BigDecimal> e : byType.entrySet()) {
            if (e.getValue() != null) {
                incomeTypes.add(e.getKey());
                rows.add(incomeRow(nameOf(e.getKey()), e.getKey(), e.getValue()));
            }
        }
        if (rows.size() > 0) {
            JsonArray withSum = new JsonArray();
            withSum.add(incomeRow("本月收益", String.join(",", incomeTypes), total));
            withSum.addAll(rows);
            rows = withSum;
        }
        return StandInServer.result(rows, rows.size());
    }

    private static JsonObject incomeRow(String name, String serviceType, BigDecimal amount) {
        JsonObject row = new JsonObject();
        row.addProperty("serviceTypeName", name);
        row.addProperty("serviceType", serviceType);
        row.addProperty("extraServiceType", "");
        row.addProperty("transType", "IN");
        row.addProperty("amount", amount.setScale(2).toPlainString());
        return row;
    }

    private static String nameOf(String type) {
        for (JsonElement t : types()) {
            if (type.equals(t.getAsJsonObject().get("value").getAsString())) {
                return t.getAsJsonObject().get("text").getAsString();
            }
        }
        return type;
    }

    /**
     * ProfitDetailsDataRsBean.DataBean: one page of the details whose serviceType and transType are
     * among the sent ones (comma lists, "" for all) and whose day lies within createTimeBegin and
     * createTimeEnd (yyyy-MM-dd, either may be ""), with the sum of their amounts; count is their number.
     */
    private static JsonObject profitDetail(StandInServer.Call call) throws StandInServer.Status {
        String[] path = call.path.split("/");
        int pageNo = Integer.parseInt(path[2]);
        int pageSize = Integer.parseInt(path[3]);
        List<String> types = Arrays.asList(call.param("serviceType").split(","));
        List<String> directions = Arrays.asList(call.param("transType").split(","));
        String begin = call.param("createTimeBegin");
        String end = call.param("createTimeEnd");
        List<JsonObject> hits = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject d : details(call)) {
            String day = d.get("createTime").getAsString().substring(0, 10);
            if ((call.param("serviceType").isEmpty() || types.contains(d.get("serviceType").getAsString()))
                    && (call.param("transType").isEmpty() || directions.contains(d.get("transType").getAsString()))
                    && (begin.isEmpty() || day.compareTo(begin) >= 0) && (end.isEmpty() || day.compareTo(end) <= 0)) {
                hits.add(d);
                total = total.add(new BigDecimal(d.get("amount").getAsString()));
            }
        }
        JsonArray page = StandInServer.page(hits, pageNo, pageSize);
        JsonObject data = new JsonObject();
        data.addProperty("totalAmount", total.setScale(2).toPlainString());
        data.add("list", page);
        return StandInServer.result(data, hits.size());
    }

    /** BalanceOutListRsBean.DataBean: one page of the payments made from the balance, newest first, and their sum. */
    private static JsonObject balanceOutList(StandInServer.Call call) throws StandInServer.Status {
        String[] path = call.path.split("/");
        int pageNo = Integer.parseInt(path[2]);
        int pageSize = Integer.parseInt(path[3]);
        List<JsonObject> paid = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement e : HomeCalls.orders(call)) {
            JsonObject order = e.getAsJsonObject();
            if (order.has("payType") && "余额支付".equals(order.get("payType").getAsString())) {
                JsonObject record = new JsonObject();
                record.addProperty("accountTypeName", "余额账户");
                record.addProperty("accountTypeValue", "1006");
                record.addProperty("amount", order.get("transAmount").getAsString());
                record.addProperty("createTime", order.get("transTime").getAsString());
                record.addProperty("payType", "余额支付");
                paid.add(record);
                total = total.add(new BigDecimal(order.get("transAmount").getAsString()));
            }
        }
        paid.sort((a, b) -> b.get("createTime").getAsString().compareTo(a.get("createTime").getAsString()));
        JsonArray page = StandInServer.page(paid, pageNo, pageSize);
        JsonObject data = new JsonObject();
        data.addProperty("totalAmount", total.toPlainString());
        data.add("list", page);
        return StandInServer.result(data, paid.size());
    }
}
