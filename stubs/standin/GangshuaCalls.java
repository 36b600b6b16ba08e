/*
 * Stand-in server calls of the part "gangshua" (merchant onboarding and the collection service).
 * They stand in for the back-end's merchant/getProduct, merchant/boundTerminal, merchant/fialMerCombo,
 * merchant/updateMerInfo, merchant/getMerStatus, autoCheck/getAutoMbpChannel, merchant/getBankAndCnap,
 * merchant/BaseInfoCheck, merchant/getMerProduct, merchant/getRequire, merchant/merInfoAdd,
 * merchant/merAccInfo, merchant/checkSettleAccountNo, card/updateSettlementAccount and upload/imageOcr, and the
 * records: collectionRecord/selectCollectionRecordV22 (and its detail), vas/vasDetail, merchant/querySettle,
 * merchant/settleDetail, mergeSettle/getMerMergeInfo, updateMerMergeSwitch, withdraw, getMergeDetails, and
 * activity/merchantReward and activity/happySendActivity (the campaign prompt the mine tab's entries
 * wait on: none pending, status "0", unless the user's state keeps one as "happySend"); the ID-number
 * checks merchant/regAgeScope and merchant/checkRegistIsExclusion, the merchant offer mer/yxMerClick,
 * the feedback (userUpdateController/queryFeedbackProblemType and addUserFeedback) and the menu click
 * user/clickMenu. Each user's services (with their entry items, photos, business data, rates, quotas and
 * review status), settlement card, trades, settlements, merged-settlement switch, monthly rewards,
 * feedbacks and menu clicks are kept from what the calls send; first filled from gangshua-seed.json.
 * Answers are the {"header","body"} shape the beans read.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class GangshuaCalls {

    /** Per user (mobile): services, settleAccount. */
    private static final Map<String, JsonObject> STATE = new ConcurrentHashMap<>();
    private static JsonObject seed;

    private GangshuaCalls() {
    }

    static void register(StandInServer s) {
        seed = StandInServer.seed("gangshua-seed.json");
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
        s.handle("collectionRecord/selectCollectionRecordV22", GangshuaCalls::records);
        s.handle("collectionRecord/selectCollectionRecordDetailV22", call -> byKey(call, "trades", "order_no", "orderNo"));
        s.handle("vas/vasDetail", call -> byKey(call, "trades", "order_no", "orderNo"));
        s.handle("merchant/querySettle", GangshuaCalls::settles);
        s.handle("merchant/settleDetail", GangshuaCalls::settleDetail);
        s.handle("mergeSettle/getMerMergeInfo", GangshuaCalls::mergeInfo);
        s.handle("mergeSettle/updateMerMergeSwitch", GangshuaCalls::mergeSwitch);
        s.handle("mergeSettle/withdraw", GangshuaCalls::mergeWithdraw);
        s.handle("mergeSettle/getMergeDetails", GangshuaCalls::mergeDetails);
        s.handle("activity/merchantReward", GangshuaCalls::reward);
        s.handle("activity/happySendActivity", GangshuaCalls::happySend);
        s.handle("mer/getMerAddr", call -> answer(true, "", merAddress(call)));
        s.handle("mer/updateMerAddr", GangshuaCalls::updateMerAddr);
        s.handle("merchant/regAgeScope", GangshuaCalls::regAgeScope);
        s.handle("merchant/checkRegistIsExclusion", GangshuaCalls::checkRegistIsExclusion);
        s.handle("mer/yxMerClick", GangshuaCalls::merchantOfferClick);
        s.handle("userUpdateController/queryFeedbackProblemType", call -> answer(true, "", seed.getAsJsonArray("feedbackTypes").deepCopy()));
        s.handle("userUpdateController/addUserFeedback", GangshuaCalls::addFeedback);
        s.handle("user/clickMenu", GangshuaCalls::clickMenu);
    }

    private static JsonObject answer(boolean succeed, String errMsg, JsonElement body) {
        JsonObject a = new JsonObject();
        a.add("header", StandInServer.header(succeed, succeed ? "" : "9999", errMsg));
        if (body != null) {
            a.add("body", body);
        }
        return a;
    }

    static JsonObject state(StandInServer.Call call) throws StandInServer.Status {
        String mobile = call.caller().getAsJsonObject("user").get("mobilephone").getAsString();
        return STATE.computeIfAbsent(mobile, m -> {
            JsonObject st = seed.has(m) ? seed.getAsJsonObject(m).deepCopy() : new JsonObject();
            if (!st.has("services")) {
                st.add("services", new JsonArray());
            }
            for (String list : new String[]{"settleAccount", "trades", "settles", "rewards", "feedbacks"}) {
                if (!st.has(list)) {
                    st.add(list, new JsonArray());
                }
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

    static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** activity/happySendActivity: the signed call's merchant (merchantNo) campaign prompt (HappySendAct_Info body). */
    private static JsonObject happySend(StandInServer.Call call) throws Exception {
        if (MeCalls.signer(call, true) == null) {
            return answer(false, "签名错误", null);
        }
        JsonObject st = state(call);
        JsonObject none = new JsonObject();
        none.addProperty("status", "0");
        return answer(true, "", st.has("happySend") ? st.get("happySend") : none);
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
        for (String list : new String[]{"itemPrayer", "itemPhoto", "management", "rateList", "quotaList"}) {
            body.add(list, s.has(list) ? s.getAsJsonArray(list).deepCopy() : new JsonArray());
        }
        return answer(true, "", body);
    }

    /**
     * merchant/updateMerInfo: writes each resubmitted value (account_name, account_no, zh_name, cnaps_no,
     * id_card_no, zh_address, bankMobilePhone, the business address, the licence's number, area and name)
     * into its item, and the new pictures of picAttachment, in order, into the rejected photos; then puts
     * the service back under review.
     */
    private static JsonObject updateMerInfo(StandInServer.Call call) throws StandInServer.Status {
        JsonObject s = service(call);
        String[][] fields = {{"account_name", "2"}, {"account_no", "3"}, {"zh_name", "4"}, {"cnaps_no", "5"},
                {"id_card_no", "6"}, {"zh_address", "15"}, {"bankMobilePhone", "42"}, {"address", "7"},
                {"licenseNo", "34"}, {"licenseArea", "36"}, {"licenseName", "38"}};
        for (JsonElement e : s.getAsJsonArray("itemPrayer")) {
            JsonObject item = e.getAsJsonObject();
            for (String[] f : fields) {
                if (f[1].equals(text(item, "mri_id")) && call.body.has(f[0])) {
                    item.addProperty("content", call.param(f[0]));
                }
            }
            item.addProperty("status", "1");
        }
        java.util.Iterator<String> pictures = java.util.Arrays.asList(call.param("picAttachment").split(",")).iterator();
        for (JsonElement e : s.has("itemPhoto") ? s.getAsJsonArray("itemPhoto") : new JsonArray()) {
            JsonObject photo = e.getAsJsonObject();
            if ("2".equals(text(photo, "status")) && pictures.hasNext()) {
                photo.addProperty("content", pictures.next());
            }
            photo.addProperty("status", "1");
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

    /**
     * merchant/merInfoAdd: a new collection service under review, on the terminal of sn; a user without a
     * merchant number of its own (a first merchant) gets the next one no other merchant holds, kept with
     * its name.
     */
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
        java.util.Set<String> taken = new java.util.HashSet<>();
        for (JsonObject account : call.server.users.values()) {
            if (account != call.user()) {
                taken.add(text(account.getAsJsonObject("user"), "entity_id"));
            }
        }
        if (text(user, "entity_id").isEmpty() || taken.contains(text(user, "entity_id"))) {
            // a first merchant: the next number no other merchant holds
            int next = 10001;
            while (taken.contains("M" + next)) {
                next++;
            }
            user.addProperty("entity_id", "M" + next);
            user.addProperty("merchantName", call.param("merchantName"));
        }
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

    private static long millis(String time) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (java.text.ParseException e) {
            throw new IllegalArgumentException(time, e);
        }
    }

    static String money(java.math.BigDecimal amount) {
        return amount.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    /** Whether the date part of time (yyyy-MM-dd...) lies within the from/to parameters (either may be empty). */
    private static boolean within(StandInServer.Call call, String time, String from, String to) {
        String day = time.substring(0, 10);
        return (call.param(from).isEmpty() || day.compareTo(call.param(from)) >= 0)
                && (call.param(to).isEmpty() || day.compareTo(call.param(to)) <= 0);
    }

    /** Page p (10 rows) of rows, newest first by timeField, grouped by day as {trans_date, sum, listCount}. */
    private static JsonArray byDay(StandInServer.Call call, java.util.List<JsonObject> rows, String timeField, String sumField, String amountField) {
        rows.sort((a, b) -> text(b, timeField).compareTo(text(a, timeField)));
        int page = call.param("p").isEmpty() ? 1 : Integer.parseInt(call.param("p"));
        java.util.Map<String, JsonObject> days = new java.util.LinkedHashMap<>();
        for (JsonObject row : rows.subList(Math.min(rows.size(), (page - 1) * 10), Math.min(rows.size(), page * 10))) {
            JsonObject day = days.computeIfAbsent(text(row, timeField).substring(0, 10), d -> {
                JsonObject g = new JsonObject();
                g.addProperty("trans_date", d);
                g.addProperty(sumField, "0.00");
                g.add("listCount", new JsonArray());
                return g;
            });
            day.addProperty(sumField, money(new java.math.BigDecimal(text(day, sumField)).add(new java.math.BigDecimal(text(row, amountField)))));
            JsonObject item = row.deepCopy();
            item.addProperty(timeField, String.valueOf(millis(text(row, timeField))));
            day.getAsJsonArray("listCount").add(item);
        }
        JsonArray body = new JsonArray();
        days.values().forEach(body::add);
        return body;
    }

    /** collectionRecord/selectCollectionRecordV22: the user's trades filtered by the record screen's filters, paged by day. */
    private static JsonObject records(StandInServer.Call call) throws StandInServer.Status {
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        String[][] filters = {{"payMethod", "pay_method"}, {"settlementMethod", "settlement_method"},
                {"settleSatatus", "settle_status"}, {"isMergeSettle", "mergeSettle"}, {"sn", "device_sn"}};
        for (JsonElement e : state(call).getAsJsonArray("trades")) {
            JsonObject t = e.getAsJsonObject();
            boolean keep = within(call, text(t, "trans_time"), "sDate", "eDate");
            for (String[] f : filters) {
                keep &= call.param(f[0]).isEmpty() || call.param(f[0]).equals(text(t, f[1]));
            }
            if (keep) {
                JsonObject row = t.deepCopy();
                row.addProperty("id", text(t, "order_no"));
                rows.add(row);
            }
        }
        JsonArray body = byDay(call, rows, "trans_time", "money", "trans_amount");
        for (JsonElement g : body) {
            JsonObject group = g.getAsJsonObject();
            java.math.BigDecimal t0 = java.math.BigDecimal.ZERO;
            for (JsonElement i : group.getAsJsonArray("listCount")) {
                if ("0".equals(text(i.getAsJsonObject(), "settlement_method"))) {
                    t0 = t0.add(new java.math.BigDecimal(text(i.getAsJsonObject(), "trans_amount")));
                }
            }
            group.addProperty("t0Money", money(t0));
            group.addProperty("settlement_method", "0");
        }
        return answer(true, "", body);
    }

    /** The user's business address (MerAddress body), kept from mer/updateMerAddr; a default until then. */
    private static JsonObject merAddress(StandInServer.Call call) throws StandInServer.Status {
        JsonObject st = state(call);
        if (!st.has("merAddress")) {
            JsonObject a = new JsonObject();
            String[][] v = {{"isUpdate", "1"}, {"tip", "经营地址暂不可修改"}, {"province", "广东省"}, {"city", "深圳市"},
                    {"district", "南山区"}, {"detailAddress", "科技园1号"}, {"explainMsg", "修改后的地址需与实际经营地址一致"}};
            for (String[] kv : v) {
                a.addProperty(kv[0], kv[1]);
            }
            st.add("merAddress", a);
        }
        return st.getAsJsonObject("merAddress");
    }

    /** mer/updateMerAddr: address is "province-city-district-detail" as the second step sends it. */
    private static JsonObject updateMerAddr(StandInServer.Call call) throws StandInServer.Status {
        String[] parts = call.param("address").split("-", 4);
        if (parts.length < 4 || parts[3].trim().isEmpty()) {
            return answer(false, "请填写完整的经营地址", null);
        }
        JsonObject a = merAddress(call);
        String[] keys = {"province", "city", "district", "detailAddress"};
        for (int i = 0; i < 4; i++) {
            a.addProperty(keys[i], parts[i]);
        }
        return answer(true, "修改成功", null);
    }

    /** A trade the user signed again (MeCalls' mer/uploadSmallSign): its signature mark ("smallSign") goes. */
    static void smallSigned(String mobile, String orderNo) {
        JsonObject st = STATE.get(mobile);
        JsonObject trade = st == null ? null : find(st.getAsJsonArray("trades"), "order_no", orderNo);
        if (trade != null) {
            trade.addProperty("smallSign", "0");
        }
    }

    private static JsonObject find(JsonArray rows, String field, String value) {
        for (JsonElement e : rows) {
            if (value.equals(text(e.getAsJsonObject(), field))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A trade (or settlement) of the user by its key, its times in milliseconds, with the merchant's name and number. */
    private static JsonObject byKey(StandInServer.Call call, String list, String field, String param) throws StandInServer.Status {
        JsonObject row = find(state(call).getAsJsonArray(list), field, call.param(param));
        if (row == null) {
            return answer(false, "记录不存在", null);
        }
        JsonObject body = row.deepCopy();
        JsonObject user = call.user().getAsJsonObject("user");
        body.addProperty("merchant_no", text(user, "entity_id"));
        body.addProperty("merchant_name", text(user, "merchantName"));
        for (String time : new String[]{"trans_time", "create_time"}) {
            if (body.has(time)) {
                body.addProperty(time, millis(text(body, time)));
            }
        }
        return answer(true, "", body);
    }

    /** merchant/querySettle: the user's settlements filtered by settleType, isMergeSettle and the dates, paged by day. */
    private static JsonObject settles(StandInServer.Call call) throws StandInServer.Status {
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonElement e : state(call).getAsJsonArray("settles")) {
            JsonObject t = e.getAsJsonObject();
            if (within(call, text(t, "create_time"), "startTime", "endTime")
                    && (call.param("settleType").isEmpty() || call.param("settleType").equals(text(t, "settle_type")))
                    && (call.param("isMergeSettle").isEmpty() || call.param("isMergeSettle").equals("8".equals(text(t, "settle_type")) ? "1" : "0"))) {
                rows.add(t.deepCopy());
            }
        }
        return answer(true, "", byDay(call, rows, "create_time", "money", "out_amount"));
    }

    /** merchant/settleDetail: a settlement by settleId; with mergeDetailOrderNo, the part of that merged trade. */
    private static JsonObject settleDetail(StandInServer.Call call) throws StandInServer.Status {
        JsonObject answer = byKey(call, "settles", "id", "settleId");
        JsonObject trade = find(state(call).getAsJsonArray("trades"), "order_no", call.param("mergeDetailOrderNo"));
        if (answer.has("body") && trade != null) {
            JsonObject body = answer.getAsJsonObject("body");
            body.addProperty("order_no", text(trade, "order_no"));
            body.addProperty("amount", text(trade, "settle_amount"));
            body.addProperty("actual_fee", text(trade, "settle_fee"));
            body.addProperty("out_amount", money(new java.math.BigDecimal(text(trade, "settle_amount")).subtract(new java.math.BigDecimal(text(trade, "settle_fee")))));
        }
        return answer;
    }

    /** The user's trades of the merged settlement still waiting to be withdrawn. */
    private static java.util.List<JsonObject> pendingMerged(StandInServer.Call call) throws StandInServer.Status {
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonElement e : state(call).getAsJsonArray("trades")) {
            if ("1".equals(text(e.getAsJsonObject(), "mergeSettle")) && "0".equals(text(e.getAsJsonObject(), "settle_status"))) {
                rows.add(e.getAsJsonObject());
            }
        }
        return rows;
    }

    /** mergeSettle/getMerMergeInfo: the switch, and the waiting amounts by card (pay method 1) and by scan. */
    private static JsonObject mergeInfo(StandInServer.Call call) throws StandInServer.Status {
        java.math.BigDecimal pos = java.math.BigDecimal.ZERO;
        java.math.BigDecimal scan = java.math.BigDecimal.ZERO;
        JsonArray list = new JsonArray();
        for (JsonObject t : pendingMerged(call)) {
            java.math.BigDecimal out = new java.math.BigDecimal(text(t, "settle_amount")).subtract(new java.math.BigDecimal(text(t, "settle_fee")));
            if ("1".equals(text(t, "pay_method"))) {
                pos = pos.add(out);
            } else {
                scan = scan.add(out);
            }
            JsonObject item = new JsonObject();
            item.addProperty("pay_method", text(t, "pay_method"));
            item.addProperty("out_amount", money(out));
            list.add(item);
        }
        JsonObject st = state(call);
        JsonObject body = new JsonObject();
        body.addProperty("merMergeSwitch", st.has("merMergeSwitch") ? text(st, "merMergeSwitch") : "1");
        body.addProperty("explain", "合并到账的交易于每日" + "23:00" + "统一结算");
        body.addProperty("time", "23:00");
        body.addProperty("posSettleAmount", money(pos));
        body.addProperty("scanSettleAmount", money(scan));
        body.add("mergeSettleList", list);
        return answer(true, "", body);
    }

    /** mergeSettle/updateMerMergeSwitch: mergeSwitch "1" (merged) or "0" (at once). */
    private static JsonObject mergeSwitch(StandInServer.Call call) throws StandInServer.Status {
        if (!call.param("mergeSwitch").matches("[01]")) {
            return answer(false, "到账方式有误", null);
        }
        state(call).addProperty("merMergeSwitch", call.param("mergeSwitch"));
        return answer(true, "切换成功", null);
    }

    /** mergeSettle/withdraw: the waiting merged trades become one settlement of type 8 and are settled. */
    private static JsonObject mergeWithdraw(StandInServer.Call call) throws StandInServer.Status {
        java.util.List<JsonObject> trades = pendingMerged(call);
        if (trades.isEmpty()) {
            return answer(false, "暂无待结算金额", null);
        }
        JsonArray settles = state(call).getAsJsonArray("settles");
        java.math.BigDecimal amount = java.math.BigDecimal.ZERO;
        java.math.BigDecimal fee = java.math.BigDecimal.ZERO;
        JsonArray orders = new JsonArray();
        for (JsonObject t : trades) {
            amount = amount.add(new java.math.BigDecimal(text(t, "settle_amount")));
            fee = fee.add(new java.math.BigDecimal(text(t, "settle_fee")));
            orders.add(text(t, "order_no"));
            t.addProperty("settle_status", "2");
            t.addProperty("settle_status_n", "结算成功");
        }
        JsonObject card = accountItem(state(call).getAsJsonArray("settleAccount"), "3");
        JsonObject s = new JsonObject();
        s.addProperty("id", String.valueOf(2001 + settles.size()));
        s.addProperty("trans_id", "M" + (2001 + settles.size()));
        s.addProperty("order_no", "M" + (2001 + settles.size()));
        s.addProperty("settle_type", "8");
        s.addProperty("settle_type_n", "T0合并交易");
        s.addProperty("create_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        s.addProperty("amount", money(amount));
        s.addProperty("actual_fee", money(fee));
        s.addProperty("out_amount", money(amount.subtract(fee)));
        JsonObject bank = card == null ? null : MeCalls.bankOf(text(card, "content"));
        s.addProperty("in_acc_no", card == null ? "" : text(card, "content"));
        s.addProperty("bank_name", bank == null ? "" : text(bank, "bankName"));
        s.addProperty("settle_status", "到账成功");
        s.addProperty("pay_method_n", "合并到账");
        s.add("orders", orders);
        settles.add(s);
        return answer(true, "提现申请已提交", null);
    }

    /** mergeSettle/getMergeDetails: the trades of the merged settlement settleOrder names. */
    private static JsonObject mergeDetails(StandInServer.Call call) throws StandInServer.Status {
        JsonObject settle = find(state(call).getAsJsonArray("settles"), "trans_id", call.param("settleOrder"));
        JsonArray body = new JsonArray();
        if (settle != null && settle.has("orders")) {
            for (JsonElement o : settle.getAsJsonArray("orders")) {
                JsonObject t = find(state(call).getAsJsonArray("trades"), "order_no", o.getAsString());
                JsonObject row = new JsonObject();
                row.addProperty("orderNo", text(t, "order_no"));
                row.addProperty("createTime", String.valueOf(millis(text(settle, "create_time"))));
                row.addProperty("transTime", String.valueOf(millis(text(t, "trans_time"))));
                row.addProperty("mergeOutAmount", text(settle, "out_amount"));
                row.addProperty("outAmount", money(new java.math.BigDecimal(text(t, "settle_amount")).subtract(new java.math.BigDecimal(text(t, "settle_fee")))));
                row.addProperty("settleTypeName", "1".equals(text(t, "pay_method")) ? "刷卡合并到账" : "扫码合并到账");
                body.add(row);
            }
        }
        return answer(true, "", body);
    }

    /**
     * activity/merchantReward: the reward activity's month (empty: the latest); the progress is the
     * month's trade total against its target, reached at 100%.
     */
    private static JsonObject reward(StandInServer.Call call) throws StandInServer.Status {
        JsonArray months = state(call).getAsJsonArray("rewards");
        if (months.size() == 0) {
            return answer(false, "暂无活动", null);
        }
        String month = call.param("month").isEmpty() ? String.valueOf(months.size()) : call.param("month");
        if (!month.matches("\\d+") || Integer.parseInt(month) < 1 || Integer.parseInt(month) > months.size()) {
            return answer(false, "月份有误", null);
        }
        JsonObject m = months.get(Integer.parseInt(month) - 1).getAsJsonObject();
        java.math.BigDecimal total = new java.math.BigDecimal(text(m, "totalAmount"));
        java.math.BigDecimal target = new java.math.BigDecimal(text(m, "targetAmount"));
        int proportion = Math.min(100, total.multiply(new java.math.BigDecimal(100)).divide(target, 0, java.math.RoundingMode.DOWN).intValue());
        JsonObject body = m.deepCopy();
        body.addProperty("month", month);
        body.addProperty("months", String.valueOf(months.size()));
        body.addProperty("proportion", String.valueOf(proportion));
        body.addProperty("targetStatus", proportion >= 100 ? "1" : "0");
        body.addProperty("rewardAmount", proportion >= 100 ? text(m, "reward") : "0");
        body.addProperty("activeRuleLink", "https://portal.example/happy-rule.html");
        body.addProperty("activeExplain", "<p>活动期间每月交易达标即得奖励</p>");
        return answer(true, "", body);
    }

    /** The birth date of an 18-character ID number, or null when it has none. */
    private static java.time.LocalDate birthDate(String idCardNo) {
        if (!idCardNo.matches("\\d{17}[\\dXx]")) {
            return null;
        }
        try {
            return java.time.LocalDate.parse(idCardNo.substring(6, 14), java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
        } catch (java.time.format.DateTimeParseException e) {
            return null;
        }
    }

    /** merchant/regAgeScope: id_card_no; the holder's age today must lie within the seed's registration ages. */
    private static JsonObject regAgeScope(StandInServer.Call call) {
        java.time.LocalDate born = birthDate(call.param("id_card_no"));
        if (born == null) {
            return answer(false, "身份证号有误", null);
        }
        JsonObject scope = seed.getAsJsonObject("regAgeScope");
        int age = java.time.Period.between(born, java.time.LocalDate.now()).getYears();
        if (age < scope.get("min").getAsInt() || age > scope.get("max").getAsInt()) {
            return answer(false, "年龄需在" + text(scope, "min") + "至" + text(scope, "max") + "周岁之间", null);
        }
        return answer(true, "", null);
    }

    /**
     * merchant/checkRegistIsExclusion: idCardNo (encrypted with the login key), with the service's sn or
     * the merchant's merchantNo; refused for another's terminal or merchant, or an ID of an area the seed
     * excludes (by its first digits).
     */
    private static JsonObject checkRegistIsExclusion(StandInServer.Call call) throws StandInServer.Status {
        String idCardNo;
        try {
            idCardNo = StandInServer.rsaDecrypt(java.util.Base64.getDecoder().decode(call.param("idCardNo")));
        } catch (IllegalArgumentException | java.security.GeneralSecurityException e) {
            return answer(false, "身份证号解密失败", null);
        }
        boolean own = !call.param("merchantNo").isEmpty()
                && call.param("merchantNo").equals(text(call.user().getAsJsonObject("user"), "entity_id"));
        for (JsonElement e : state(call).getAsJsonArray("services")) {
            own |= !call.param("sn").isEmpty() && call.param("sn").equals(text(e.getAsJsonObject(), "sn"));
        }
        if (!own) {
            return answer(false, "商户不存在", null);
        }
        if (birthDate(idCardNo) == null) {
            return answer(false, "身份证号有误", null);
        }
        for (JsonElement area : seed.getAsJsonArray("exclusionAreas")) {
            if (idCardNo.startsWith(area.getAsString())) {
                return answer(false, "该地区暂不支持注册", null);
            }
        }
        return answer(true, "", null);
    }

    /** mer/yxMerClick: merchantNo (the caller's own); turns the merchant offer on once, kept as "offerOn". */
    private static JsonObject merchantOfferClick(StandInServer.Call call) throws StandInServer.Status {
        JsonObject user = call.caller().getAsJsonObject("user");
        if (call.param("merchantNo").isEmpty() || !call.param("merchantNo").equals(text(user, "entity_id"))) {
            return answer(false, "商户不存在", null);
        }
        JsonObject st = state(call);
        if (st.has("offerOn")) {
            return answer(false, "商户专属已开通", null);
        }
        st.addProperty("offerOn", call.param("source"));
        return answer(true, "商户专属开通成功", null);
    }

    /** userUpdateController/addUserFeedback: problemType (a seeded type), content and printscreen are kept in the user's feedbacks. */
    private static JsonObject addFeedback(StandInServer.Call call) throws StandInServer.Status {
        boolean known = false;
        for (JsonElement t : seed.getAsJsonArray("feedbackTypes")) {
            known |= text(t.getAsJsonObject(), "problem_type").equals(call.param("problemType"));
        }
        if (!known) {
            return answer(false, "请选择问题反馈类型", null);
        }
        if (call.param("content").trim().isEmpty()) {
            return answer(false, "请描述您具体遇到的问题及意见", null);
        }
        JsonObject feedback = new JsonObject();
        for (String f : new String[]{"userId", "problemType", "content", "printscreen"}) {
            feedback.addProperty(f, call.param(f));
        }
        state(call).getAsJsonArray("feedbacks").add(feedback);
        // the app shows the header's error field of a successful answer
        JsonObject a = new JsonObject();
        a.add("header", StandInServer.header(true, "反馈提交成功", "反馈提交成功"));
        return a;
    }

    /** user/clickMenu: merchantNo (the caller's own) and menuCode; each menu's clicks are counted in the user's menuClicks. */
    private static JsonObject clickMenu(StandInServer.Call call) throws StandInServer.Status {
        JsonObject user = call.caller().getAsJsonObject("user");
        if (!call.param("merchantNo").equals(text(user, "entity_id")) || call.param("menuCode").isEmpty()) {
            return answer(false, "菜单不存在", null);
        }
        JsonObject st = state(call);
        if (!st.has("menuClicks")) {
            st.add("menuClicks", new JsonObject());
        }
        JsonObject clicks = st.getAsJsonObject("menuClicks");
        String code = call.param("menuCode");
        clicks.addProperty(code, clicks.has(code) ? clicks.get(code).getAsInt() + 1 : 1);
        return answer(true, "", null);
    }
}
