/*
 * Stand-in server calls of the monthly salary's invitation campaign (MonthlySalaryInvitealliesAct):
 * the campaign's summary (extendReward/invitePerformance) and its invitees (extendReward/
 * extendRewardList/{pageNo}/{pageSize}, sorted by body "sort": "1"/"2" purchases up/down, "3"/"4"
 * activations up/down, else in the order they joined). An invitee reached the standard when their
 * activations reach the campaign's standardActiveNum; the reward is rewardPerStandard for each.
 * Seeded from salary_seed.json ("salaryInvites", by the user's mobile).
 * Part of the stand-in back-end (see StandInServer).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static standin.StandInServer.str;

final class SalaryCalls {

    private static JsonObject invites = new JsonObject();

    private SalaryCalls() {
    }

    static void register(StandInServer s) {
        loadSeed();
        s.handle("extendReward/invitePerformance", SalaryCalls::performance);
        s.handle("extendReward/extendRewardList/{pageNo}/{pageSize}", SalaryCalls::inviteeList);
    }

    /** Reads salary_seed.json (classpath standin/salary_seed.json, else stubs/standin/). */
    private static void loadSeed() {
        invites = StandInServer.seed("salary_seed.json").getAsJsonObject("salaryInvites");
    }

    /** The caller's campaign, or an empty one. */
    private static JsonObject campaign(StandInServer.Call call) throws StandInServer.Status {
        String mobile = str(call.caller().getAsJsonObject("user"), "mobilephone");
        return invites.has(mobile) ? invites.getAsJsonObject(mobile) : new JsonObject();
    }

    private static JsonArray invitees(JsonObject campaign) {
        JsonArray rows = new JsonArray();
        String bar = str(campaign, "standardActiveNum");
        if (!campaign.has("invitees")) return rows;
        for (JsonElement e : campaign.getAsJsonArray("invitees")) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            row.addProperty("standardStatus", num(row, "activeNum") >= Integer.parseInt(bar) ? "1" : "0");
            rows.add(row);
        }
        return rows;
    }

    private static JsonObject performance(StandInServer.Call call) throws StandInServer.Status {
        JsonObject campaign = campaign(call);
        JsonArray rows = invitees(campaign);
        int standard = 0;
        for (JsonElement e : rows) {
            if ("1".equals(str(e.getAsJsonObject(), "standardStatus"))) standard++;
        }
        JsonObject data = new JsonObject();
        data.addProperty("startTime", str(campaign, "startTime"));
        data.addProperty("endTime", str(campaign, "endTime"));
        data.addProperty("inviteNum", String.valueOf(rows.size()));
        data.addProperty("standardNum", String.valueOf(standard));
        BigDecimal reward = new BigDecimal(campaign.has("rewardPerStandard") ? str(campaign, "rewardPerStandard") : "0");
        data.addProperty("totalExtendAmount", reward.multiply(BigDecimal.valueOf(standard)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        return StandInServer.result(data, 1);
    }

    private static JsonObject inviteeList(StandInServer.Call call) throws StandInServer.Status {
        List<JsonObject> rows = new ArrayList<>();
        invitees(campaign(call)).forEach(e -> rows.add(e.getAsJsonObject()));
        String sort = call.param("sort");
        Comparator<JsonObject> order = null;
        if ("1".equals(sort) || "2".equals(sort)) order = Comparator.comparingInt(r -> num(r, "purchaseNum"));
        if ("3".equals(sort) || "4".equals(sort)) order = Comparator.comparingInt(r -> num(r, "activeNum"));
        if (order != null) rows.sort("2".equals(sort) || "4".equals(sort) ? order.reversed() : order);
        String[] parts = call.path.split("/");
        int pageNo = Integer.parseInt(parts[2]);
        int pageSize = Integer.parseInt(parts[3]);
        return StandInServer.result(StandInServer.page(rows, pageNo, pageSize), rows.size());
    }

    private static int num(JsonObject o, String name) {
        String v = str(o, name);
        return v.isEmpty() ? 0 : Integer.parseInt(v);
    }
}
