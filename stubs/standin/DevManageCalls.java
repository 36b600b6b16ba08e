/*
 * Stand-in server calls of the terminal management screens (home part): the lower members' purchase
 * orders still to be received (DirectProcurementOrderAct, goods/listPurchaseOrderDirectly), and
 * their number, which HomeCalls' terminal counts report as directlyPurchaseNum for DevManageAct's
 * menu. The orders are seeded from devmanage_seed.json ("devManageSubOrders", each with the mobile
 * of its "parent"). Part of the stand-in back-end (see StandInServer).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static standin.StandInServer.str;

final class DevManageCalls {

    private DevManageCalls() {
    }

    static void register(StandInServer s) {
        loadSeed(s);
        s.handle("goods/listPurchaseOrderDirectly/{pageNo}/{pageSize}", DevManageCalls::listDirectly);
    }

    /** Adds devmanage_seed.json's orders (classpath standin/devmanage_seed.json, else stubs/standin/) to the kept list. */
    private static void loadSeed(StandInServer s) {
        s.seedLists(StandInServer.seed("devmanage_seed.json"), "devManageSubOrders");
    }

    /** The caller's lower members' orders not yet received (status 1 or 2), newest first. */
    static JsonArray pendingOrders(StandInServer.Call call) throws StandInServer.Status {
        String me = str(call.caller().getAsJsonObject("user"), "mobilephone");
        JsonArray pending = new JsonArray();
        JsonArray all = call.server.list("devManageSubOrders");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject o = all.get(i).getAsJsonObject();
            String status = str(o, "orderStatus");
            if (me.equals(str(o, "parent")) && ("1".equals(status) || "2".equals(status))) {
                JsonObject row = o.deepCopy();
                row.remove("parent");
                pending.add(row);
            }
        }
        return pending;
    }

    private static JsonObject listDirectly(StandInServer.Call call) throws StandInServer.Status {
        JsonArray pending = pendingOrders(call);
        int pageNo = Math.max(1, Integer.parseInt(HomeCalls.segment(call, 2)));
        int pageSize = Math.max(1, Integer.parseInt(HomeCalls.segment(call, 3)));
        return StandInServer.result(StandInServer.page(pending, pageNo, pageSize), pending.size());
    }
}
