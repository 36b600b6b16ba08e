/*
 * Stand-in server calls of the part "gangshua" (merchant onboarding and the collection service).
 * They stand in for the back-end's merchant/getProduct, merchant/boundTerminal, merchant/fialMerCombo,
 * merchant/updateMerInfo, merchant/getMerStatus, autoCheck/getAutoMbpChannel, merchant/getBankAndCnap,
 * merchant/BaseInfoCheck, merchant/getMerProduct, merchant/getRequire, merchant/merInfoAdd,
 * merchant/merAccInfo, merchant/checkSettleAccountNo, card/updateSettlementAccount and upload/imageOcr. Each user's
 * services (with their entry items and review status) and settlement card are kept from what the
 * calls send; first filled from gangshua-seed.json. Answers are the {"header","body"} shape the beans
 * read.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class GangshuaCalls {

    /** Per user (mobile): services, settleAccount. */
    private static final Map<String, JsonObject> STATE = new ConcurrentHashMap<>();
    private static JsonObject seed;

    private GangshuaCalls() {
    }

    static void register(StandInServer s) {
        seed = loadSeed();
        STATE.clear();
        s.handle("merchant/getProduct", GangshuaCalls::products);
        s.handle("merchant/boundTerminal", GangshuaCalls::boundTerminal);
        s.handle("merchant/fialMerCombo", GangshuaCalls::merCombo);
        s.handle("merchant/updateMerInfo", GangshuaCalls::updateMerInfo);
        s.handle("merchant/getMerStatus", GangshuaCalls::merStatus);
        s.handle("autoCheck/getAutoMbpChannel", call -> answer(true, "", ocrBody()));
        s.handle("merchant/getBankAndCnap", GangshuaCalls::bankAndCnap);
        s.handle("merchant/BaseInfoCheck", GangshuaCalls::baseInfoCheck);
        s.handle("merchant/getMerProduct", GangshuaCalls::servicesBySn);
        s.handle("merchant/getRequire", GangshuaCalls::requireItems);
        s.handle("merchant/merInfoAdd", GangshuaCalls::merInfoAdd);
        s.handle("merchant/merAccInfo", GangshuaCalls::merAccInfo);
        s.handle("merchant/checkSettleAccountNo", GangshuaCalls::checkSettleAccountNo);
        s.handle("card/updateSettlementAccount", GangshuaCalls::updateSettlementAccount);
        s.handle("upload/imageOcr", GangshuaCalls::uploadImage);
    }

    private static JsonObject answer(boolean succeed, String errMsg, JsonElement body) {
        JsonObject a = new JsonObject();
        a.add("header", StandInServer.header(succeed, succeed ? "" : "9999", errMsg));
        if (body != null) {
            a.add("body", body);
        }
        return a;
    }

    private static JsonObject state(StandInServer.Call call) throws StandInServer.Status {
        String mobile = call.user().getAsJsonObject("user").get("mobilephone").getAsString();
        return STATE.computeIfAbsent(mobile, m -> {
            JsonObject st = seed.has(m) ? seed.getAsJsonObject(m).deepCopy() : new JsonObject();
            if (!st.has("services")) {
                st.add("services", new JsonArray());
            }
            if (!st.has("settleAccount")) {
                st.add("settleAccount", new JsonArray());
            }
            return st;
        });
    }

    private static JsonObject service(StandInServer.Call call) throws StandInServer.Status {
        String bpId = call.param("bpId");
        for (JsonElement e : state(call).getAsJsonArray("services")) {
            if (e.getAsJsonObject().get("bp_id").getAsString().equals(bpId)) {
                return e.getAsJsonObject();
            }
        }
        throw new StandInServer.Status(400, "服务不存在: " + bpId);
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** merchant/getProduct: the user's services (ContentBeanInfo), pageNum of 10. */
    private static JsonObject products(StandInServer.Call call) throws StandInServer.Status {
        int page = call.param("pageNum").isEmpty() ? 1 : Integer.parseInt(call.param("pageNum"));
        JsonArray all = state(call).getAsJsonArray("services");
        JsonArray content = new JsonArray();
        for (int i = (page - 1) * 10; i < Math.min(all.size(), page * 10); i++) {
            JsonObject s = all.get(i).getAsJsonObject();
            JsonObject row = new JsonObject();
            for (String f : new String[]{"bp_id", "bp_name", "remark", "status", "reexamine_status", "using_flag", "rely_hardware"}) {
                row.addProperty(f, text(s, f));
            }
            content.add(row);
        }
        JsonObject body = new JsonObject();
        body.add("content", content);
        return answer(true, "", body);
    }

    /** merchant/boundTerminal: the terminal the service runs on (BoundTerminalInfo). */
    private static JsonObject boundTerminal(StandInServer.Call call) throws StandInServer.Status {
        JsonObject s = service(call);
        JsonObject ter = new JsonObject();
        ter.addProperty("sn", text(s, "sn"));
        ter.addProperty("type_name", text(s, "type_name"));
        JsonArray list = new JsonArray();
        list.add(ter);
        JsonObject body = new JsonObject();
        body.add("terList", list);
        return answer(true, "", body);
    }

    /** merchant/fialMerCombo: the service's entry items and why it failed (FialMerComboInfo). */
    private static JsonObject merCombo(StandInServer.Call call) throws StandInServer.Status {
        JsonObject s = service(call);
        JsonObject user = call.user().getAsJsonObject("user");
        JsonObject merInfo = new JsonObject();
        merInfo.addProperty("merchant_name", text(user, "merchantName"));
        merInfo.addProperty("merchant_no", text(user, "entity_id"));
        merInfo.addProperty("lawyer", text(user, "user_name"));
        merInfo.addProperty("agent_no", text(user, "agent_no"));
        merInfo.addProperty("mobilephone", text(user, "mobilephone"));
        merInfo.addProperty("sn", text(s, "sn"));
        JsonObject body = new JsonObject();
        body.add("merInfo", merInfo);
        body.addProperty("merchantType", text(s, "merchantType"));
        body.addProperty("fialCause", text(s, "fialCause"));
        body.add("itemPrayer", s.getAsJsonArray("itemPrayer").deepCopy());
        body.add("itemPhoto", new JsonArray());
        body.add("management", new JsonArray());
        body.add("rateList", new JsonArray());
        body.add("quotaList", new JsonArray());
        return answer(true, "", body);
    }

    /**
     * merchant/updateMerInfo: writes the resubmitted values (account_no, zh_name, cnaps_no, zh_address,
     * account_name, id_card_no, bankMobilePhone) into the rejected items and puts the service back
     * under review.
     */
    private static JsonObject updateMerInfo(StandInServer.Call call) throws StandInServer.Status {
        JsonObject s = service(call);
        String[][] fields = {{"account_name", "2"}, {"account_no", "3"}, {"zh_name", "4"}, {"cnaps_no", "5"},
                {"id_card_no", "6"}, {"zh_address", "15"}, {"bankMobilePhone", "42"}};
        for (JsonElement e : s.getAsJsonArray("itemPrayer")) {
            JsonObject item = e.getAsJsonObject();
            for (String[] f : fields) {
                if (f[1].equals(text(item, "mri_id")) && call.body.has(f[0])) {
                    item.addProperty("content", call.param(f[0]));
                }
            }
            item.addProperty("status", "1");
        }
        s.addProperty("status", "1");
        s.addProperty("fialCause", "");
        return answer(true, "提交成功", null);
    }

    /** merchant/getMerStatus: the status of the merchant merchantNo names (the app sends no token with it). */
    private static JsonObject merStatus(StandInServer.Call call) {
        JsonObject user = null;
        for (JsonObject account : call.server.users.values()) {
            if (!call.param("merchantNo").isEmpty() && call.param("merchantNo").equals(text(account.getAsJsonObject("user"), "entity_id"))) {
                user = account.getAsJsonObject("user");
            }
        }
        if (user == null) {
            return answer(false, "商户不存在", null);
        }
        JsonObject body = new JsonObject();
        body.addProperty("status", text(user, "merchantStatus"));
        body.addProperty("agentNo", text(user, "agent_no"));
        body.addProperty("merchantType", "1");
        return answer(true, "", body);
    }

    private static JsonObject ocrBody() {
        JsonObject body = new JsonObject();
        body.addProperty("ocr", "0");
        return body;
    }

    /** merchant/getBankAndCnap: the branches of the card's bank in the city (cityName, account_no). */
    private static JsonObject bankAndCnap(StandInServer.Call call) {
        if (!call.param("account_no").matches("\\d{12,19}")) {
            return answer(false, "结算卡号有误", null);
        }
        JsonObject branches = seed.getAsJsonObject("branches");
        JsonArray body = branches.has(call.param("cityName"))
                ? branches.getAsJsonArray(call.param("cityName")).deepCopy() : new JsonArray();
        return answer(true, "", body);
    }

    /** merchant/BaseInfoCheck: holder name, 18-character ID number, card number and reserved mobile. */
    private static JsonObject baseInfoCheck(StandInServer.Call call) {
        if (call.param("account_name").isEmpty()) {
            return answer(false, "户名不能为空", null);
        }
        if (!call.param("id_card_no").matches("\\d{17}[\\dXx]")) {
            return answer(false, "身份证号有误", null);
        }
        if (!call.param("account_no").matches("\\d{12,19}")) {
            return answer(false, "结算卡号有误", null);
        }
        if (!call.param("bankMobilePhone").isEmpty() && !call.param("bankMobilePhone").matches("1\\d{10}")) {
            return answer(false, "银行预留手机号有误", null);
        }
        return answer(true, "校验通过", null);
    }

    /** merchant/getMerProduct: the services offered for the terminal of this SN (ServiceInfo). */
    private static JsonObject servicesBySn(StandInServer.Call call) {
        JsonObject terminals = seed.getAsJsonObject("terminals");
        JsonObject body = new JsonObject();
        JsonObject res = new JsonObject();
        JsonObject terminal = terminals.has(call.param("sn")) ? terminals.getAsJsonObject(call.param("sn")) : null;
        res.add("content", terminal == null ? new JsonArray() : terminal.getAsJsonArray("services").deepCopy());
        body.addProperty("agentNo", terminal == null ? "" : text(terminal, "agentNo"));
        body.addProperty("parentNode", terminal == null ? "" : text(terminal, "parentNode"));
        body.add("res", res);
        return answer(true, "", body);
    }

    /** merchant/getRequire: the items a merchant entry of this service needs (RequireItemInfo). */
    private static JsonObject requireItems(StandInServer.Call call) {
        if (call.param("bpId").isEmpty()) {
            return answer(false, "请选择服务", null);
        }
        return answer(true, "", seed.getAsJsonObject("requireItems").deepCopy());
    }

    /** merchant/merInfoAdd: a new collection service under review, on the terminal of sn. */
    private static JsonObject merInfoAdd(StandInServer.Call call) throws StandInServer.Status {
        JsonObject st = state(call);
        JsonObject terminal = seed.getAsJsonObject("terminals").has(call.param("sn"))
                ? seed.getAsJsonObject("terminals").getAsJsonObject(call.param("sn")) : null;
        if (terminal == null) {
            return answer(false, "机具不存在", null);
        }
        String bpName = "";
        for (JsonElement e : terminal.getAsJsonArray("services")) {
            if (text(e.getAsJsonObject(), "bp_id").equals(call.param("bpId"))) {
                bpName = text(e.getAsJsonObject(), "bp_name");
            }
        }
        JsonObject s = new JsonObject();
        s.addProperty("bp_id", call.param("bpId"));
        s.addProperty("bp_name", bpName);
        s.addProperty("remark", call.param("merchantName"));
        s.addProperty("status", "1");
        s.addProperty("reexamine_status", "1");
        s.addProperty("using_flag", "");
        s.addProperty("rely_hardware", "1");
        s.addProperty("sn", call.param("sn"));
        s.addProperty("type_name", text(terminal, "type_name"));
        s.addProperty("fialCause", "");
        s.addProperty("merchantType", call.param("merchantType"));
        JsonArray items = new JsonArray();
        String[][] fields = {{"account_name", "2", "结算户名"}, {"account_no", "3", "结算卡号"}, {"zh_name", "4", "开户支行"},
                {"cnaps_no", "5", "联行号"}, {"id_card_no", "6", "身份证号"}, {"zh_address", "15", "开户地区"},
                {"bankMobilePhone", "42", "银行预留手机号"}};
        for (String[] f : fields) {
            JsonObject item = new JsonObject();
            item.addProperty("mri_id", f[1]);
            item.addProperty("item_name", f[2]);
            item.addProperty("content", call.param(f[0]));
            item.addProperty("status", "1");
            items.add(item);
        }
        s.add("itemPrayer", items);
        st.getAsJsonArray("services").add(s);
        JsonObject user = call.user().getAsJsonObject("user");
        JsonObject body = new JsonObject();
        body.addProperty("authCode", "AC" + call.param("bpId") + st.getAsJsonArray("services").size());
        body.addProperty("merchantNo", text(user, "entity_id"));
        return answer(true, "提交成功", body);
    }

    /** merchant/merAccInfo: the settlement card items (MerAccInfo). */
    private static JsonObject merAccInfo(StandInServer.Call call) throws StandInServer.Status {
        JsonArray items = state(call).getAsJsonArray("settleAccount");
        boolean has15 = false;
        for (JsonElement e : items) {
            has15 |= "15".equals(text(e.getAsJsonObject(), "mri_id"));
        }
        JsonObject body = new JsonObject();
        body.add("itemPrayer", items.deepCopy());
        body.addProperty("item15Status", has15);
        return answer(true, "", body);
    }

    private static JsonObject accountItem(JsonArray items, String mriId) {
        for (JsonElement e : items) {
            if (mriId.equals(text(e.getAsJsonObject(), "mri_id"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** merchant/checkSettleAccountNo: the branch the card is on file with; body is its name. */
    private static JsonObject checkSettleAccountNo(StandInServer.Call call) throws StandInServer.Status {
        JsonArray items = state(call).getAsJsonArray("settleAccount");
        JsonObject card = accountItem(items, "3");
        if (card == null || !text(card, "content").equals(call.param("settleAccountNo"))) {
            return answer(false, "结算卡不存在", null);
        }
        JsonObject branch = accountItem(items, "4");
        return answer(true, "", new JsonPrimitive(branch == null ? "" : text(branch, "content")));
    }

    /**
     * card/updateSettlementAccount: the new card, branch and region, checked with the SMS code sent
     * (card/newCreateMobileCode) to bankMobilePhone under smsType.
     */
    private static JsonObject updateSettlementAccount(StandInServer.Call call) throws StandInServer.Status {
        String key = call.param("bankMobilePhone") + "/" + call.param("smsType");
        String code = LoginCalls.smsCodes.get(key);
        if (code == null || !code.equals(call.param("smsCode"))) {
            return answer(false, "短信验证码错误", null);
        }
        if (!call.param("settleAccountNo").matches("\\d{12,19}")) {
            return answer(false, "结算卡号有误", null);
        }
        LoginCalls.smsCodes.remove(key);
        JsonArray items = state(call).getAsJsonArray("settleAccount");
        String[][] fields = {{"settleAccountNo", "3"}, {"zh_name", "4"}, {"zh_address", "15"}};
        for (String[] f : fields) {
            JsonObject item = accountItem(items, f[1]);
            if (item != null) {
                item.addProperty("content", call.param(f[0]));
            }
        }
        return answer(true, "结算卡变更申请已提交", null);
    }

    /**
     * upload/imageOcr (multipart, in the clear; token, brId and the picture "file"): each picture is kept
     * in the user's uploads under a new name, answered as fileName (UploadImgInfo). Pictures aren't
     * read here, so accountNo (a bank card's number) stays "".
     */
    private static JsonObject uploadImage(StandInServer.Call call) throws StandInServer.Status {
        JsonObject st = state(call);
        if (call.files.isEmpty() || call.files.values().iterator().next().length == 0) {
            return answer(false, "请选择图片", null);
        }
        if (!st.has("uploads")) {
            st.add("uploads", new JsonObject());
        }
        JsonObject uploads = st.getAsJsonObject("uploads");
        String fileName = "";
        for (Map.Entry<String, byte[]> f : call.files.entrySet()) {
            fileName = "pic_" + call.param("brId") + "_" + (uploads.size() + 1) + f.getKey().replaceFirst("^[^.]*", "");
            uploads.addProperty(fileName, f.getValue().length);
        }
        JsonObject body = new JsonObject();
        body.addProperty("fileName", fileName);
        body.addProperty("accountNo", "");
        return answer(true, "上传成功", body);
    }

    private static JsonObject loadSeed() {
        try {
            InputStream in = GangshuaCalls.class.getResourceAsStream("gangshua-seed.json");
            if (in == null) {
                in = new FileInputStream(new File("stubs/standin/gangshua-seed.json"));
            }
            try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(reader).getAsJsonObject();
            }
        } catch (Exception e) {
            throw new IllegalStateException("gangshua-seed.json", e);
        }
    }
}
