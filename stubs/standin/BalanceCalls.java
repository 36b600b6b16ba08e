/*
 * Stand-in server call of the balance screens (part "me"): it stands in for the back-end's
 * accountNew/myAccount, the caller's account summary that the mine tab and the balance screens
 * (BalanceActivity, BalanceAllActivity, also when a push opens them) read. The balances are the
 * caller's accounts as the server keeps them (MeCalls keeps them on the user's account under
 * "accounts", first filled from me-seed.json): the profit account (分润账户), the other account
 * (其他账户) and, where the user has one, the institution account (机构账户), and their sum.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

public final class BalanceCalls {

    private BalanceCalls() {
    }

    static void register(StandInServer s) {
        s.handle("accountNew/myAccount", BalanceCalls::myAccount);
    }

    private static Object myAccount(StandInServer.Call call) throws StandInServer.Status {
        JsonObject user = call.user();
        JsonObject data = new JsonObject();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement e : accounts(user)) {
            JsonObject a = e.getAsJsonObject();
            String name = a.get("name").getAsString();
            String kind = "分润账户".equals(name) ? "profit" : "机构账户".equals(name) ? "itoc" : "other";
            data.addProperty(kind + "Balance", a.get("balance").getAsString());
            data.addProperty(kind + "BalanceNo", a.get("accountNo").getAsString());
            total = total.add(new BigDecimal(a.get("balance").getAsString()));
        }
        data.addProperty("accountBalance", total.toPlainString());
        return StandInServer.result(data, 1);
    }

    /** The user's accounts as MeCalls keeps them, or, before any "me" call filled them, as me-seed.json holds them. */
    private static JsonArray accounts(JsonObject user) {
        synchronized (user) {
            if (user.has("accounts")) {
                return user.getAsJsonArray("accounts");
            }
        }
        String mobile = user.getAsJsonObject("user").get("mobilephone").getAsString();
        JsonObject seed = StandInServer.seed("me-seed.json");
        return seed.has(mobile) && seed.getAsJsonObject(mobile).has("accounts")
                ? seed.getAsJsonObject(mobile).getAsJsonArray("accounts") : new JsonArray();
    }
}
