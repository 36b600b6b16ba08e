/*
 * Stand-in server calls of the profit wallet (part "me", opened from the gangshua mine and home tabs):
 * they stand in for the back-end's cloudPay/cloudPayProfitNew (balance and latest profits),
 * cloudPay/cloudPayProfitDetailNew (income "IN" or withdrawal "OUT" records, 10 a page),
 * cloudPay/happySendWithdrawals (the settlement card, limits and fee rate of a withdrawal) and
 * cloudPay/cloudCash (a withdrawal). The wallet is kept with the user's gangshua state (its
 * "wallet", first filled from gangshua-seed.json); the card is the settlement card kept there, so a
 * changed card shows here. A withdrawal within the balance and the limits lowers the balance and
 * adds its record, with the fee the rate gives.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;

final class WalletCalls {

    private static final int PAGE = 10;

    private WalletCalls() {
    }

    static void register(StandInServer s) {
        s.handle("cloudPay/cloudPayProfitNew", WalletCalls::profit);
        s.handle("cloudPay/cloudPayProfitDetailNew", WalletCalls::records);
        s.handle("cloudPay/happySendWithdrawals", WalletCalls::withdrawInfo);
        s.handle("cloudPay/cloudCash", WalletCalls::cash);
    }

    private static JsonObject wallet(StandInServer.Call call) throws StandInServer.Status {
        JsonObject st = GangshuaCalls.state(call);
        synchronized (st) {
            if (!st.has("wallet")) {
                JsonObject w = new JsonObject();
                w.addProperty("balance", "0.00");
                w.add("records", new JsonArray());
                st.add("wallet", w);
            }
            return st.getAsJsonObject("wallet");
        }
    }

    private static JsonObject answer(boolean succeed, String errMsg, JsonObject body) {
        JsonObject a = new JsonObject();
        a.add("header", StandInServer.header(succeed, succeed ? "" : "9999", errMsg));
        a.add("body", body);
        return a;
    }

    /** The records of one kind ("IN" or "OUT"), newest first. */
    private static JsonArray records(JsonObject wallet, String operType) {
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonElement e : wallet.getAsJsonArray("records")) {
            if (operType.equals(GangshuaCalls.text(e.getAsJsonObject(), "operType"))) {
                rows.add(e.getAsJsonObject());
            }
        }
        rows.sort((a, b) -> GangshuaCalls.text(b, "create_time").compareTo(GangshuaCalls.text(a, "create_time")));
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }

    /** cloudPay/cloudPayProfitNew: the balance and the first page of profits. */
    private static JsonObject profit(StandInServer.Call call) throws StandInServer.Status {
        JsonObject wallet = wallet(call);
        JsonArray in = records(wallet, "IN");
        JsonArray latest = new JsonArray();
        for (int i = 0; i < Math.min(PAGE, in.size()); i++) {
            latest.add(in.get(i));
        }
        JsonObject body = new JsonObject();
        body.addProperty("balance", GangshuaCalls.text(wallet, "balance"));
        body.add("MerchantProfit", latest);
        return answer(true, "", body);
    }

    /** cloudPay/cloudPayProfitDetailNew: page pageNum of the operType records. */
    private static JsonObject records(StandInServer.Call call) throws StandInServer.Status {
        JsonArray all = records(wallet(call), call.param("operType"));
        int page = call.param("pageNum").isEmpty() ? 1 : Integer.parseInt(call.param("pageNum"));
        int pages = (all.size() + PAGE - 1) / PAGE;
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * PAGE; i >= 0 && i < Math.min(all.size(), page * PAGE); i++) {
            rows.add(all.get(i));
        }
        JsonObject body = new JsonObject();
        body.addProperty("total_page", pages);
        body.addProperty("nextPage", page < pages ? page + 1 : 0);
        body.add("MerchantProfit", rows);
        return answer(true, "", body);
    }

    /** The settlement card item mri_id of the gangshua state ("3" card number, "4" branch). */
    private static String card(StandInServer.Call call, String mriId) throws StandInServer.Status {
        for (JsonElement e : GangshuaCalls.state(call).getAsJsonArray("settleAccount")) {
            if (mriId.equals(GangshuaCalls.text(e.getAsJsonObject(), "mri_id"))) {
                return GangshuaCalls.text(e.getAsJsonObject(), "content");
            }
        }
        return "";
    }

    /** cloudPay/happySendWithdrawals: card, single minimum and maximum, fee rate (CloudHappySendWithdrawalsInfo). */
    private static JsonObject withdrawInfo(StandInServer.Call call) throws StandInServer.Status {
        JsonObject wallet = wallet(call);
        JsonObject body = new JsonObject();
        body.addProperty("bankName", card(call, "4"));
        body.addProperty("bankNo", card(call, "3"));
        for (String f : new String[]{"singleMinAmount", "singleCountAmount", "serviceRate"}) {
            if (wallet.has(f)) {
                body.add(f, wallet.get(f).deepCopy());
            }
        }
        JsonObject a = new JsonObject();
        a.add("body", body);
        return a;
    }

    /** The fee of amount: a fixed one (rateType "1"), else rate percent, within safeLine and capping where given. */
    private static BigDecimal fee(JsonObject rate, BigDecimal amount) {
        if (rate == null) {
            return BigDecimal.ZERO;
        }
        if ("1".equals(GangshuaCalls.text(rate, "rateType"))) {
            return rate.get("singleNumAmount").getAsBigDecimal();
        }
        BigDecimal fee = amount.multiply(rate.get("rate").getAsBigDecimal()).divide(new BigDecimal(100));
        if (rate.has("capping") && fee.compareTo(rate.get("capping").getAsBigDecimal()) > 0) {
            fee = rate.get("capping").getAsBigDecimal();
        }
        if (rate.has("safeLine") && fee.compareTo(rate.get("safeLine").getAsBigDecimal()) < 0) {
            fee = rate.get("safeLine").getAsBigDecimal();
        }
        return fee.setScale(2, RoundingMode.HALF_UP);
    }

    /** cloudPay/cloudCash: withdraws settleAmount to the settlement card, if within the balance and the limits. */
    private static JsonObject cash(StandInServer.Call call) throws StandInServer.Status {
        JsonObject wallet = wallet(call);
        synchronized (wallet) {
            BigDecimal amount;
            try {
                amount = new BigDecimal(call.param("settleAmount"));
            } catch (NumberFormatException e) {
                return answer(false, "提现金额有误", null);
            }
            BigDecimal balance = new BigDecimal(GangshuaCalls.text(wallet, "balance"));
            BigDecimal fee = fee(wallet.getAsJsonObject("serviceRate"), amount);
            if (amount.compareTo(balance) > 0) {
                return answer(false, "余额不足", null);
            }
            if (wallet.has("singleMinAmount") && amount.compareTo(wallet.get("singleMinAmount").getAsBigDecimal()) < 0) {
                return answer(false, "单笔提现不能低于" + wallet.get("singleMinAmount").getAsString() + "元", null);
            }
            if (wallet.has("singleCountAmount") && amount.compareTo(wallet.get("singleCountAmount").getAsBigDecimal()) > 0) {
                return answer(false, "超出服务限额", null);
            }
            if (amount.compareTo(fee) <= 0) {
                return answer(false, "提现金额必须大于提现手续费", null);
            }
            String cardNo = card(call, "3");
            JsonObject r = new JsonObject();
            r.addProperty("operType", "OUT");
            r.addProperty("settle_order", "TX" + System.currentTimeMillis());
            r.addProperty("profit_source", "提现");
            r.addProperty("create_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            r.addProperty("amount", GangshuaCalls.money(amount));
            r.addProperty("fee_amount", GangshuaCalls.money(fee));
            r.addProperty("out_amount", GangshuaCalls.money(amount.subtract(fee)));
            r.addProperty("settle_status", "处理中");
            r.addProperty("settle_account_no", card(call, "4") + "(" + cardNo.substring(Math.max(0, cardNo.length() - 4)) + ")");
            wallet.getAsJsonArray("records").add(r);
            wallet.addProperty("balance", GangshuaCalls.money(balance.subtract(amount)));
            return answer(true, "提现申请已提交", null);
        }
    }
}
