/*
 * Stand-in server calls of the login part (registration with SMS code, SMS verification, password
 * recovery and change, login-phone change, the about-us data). Part of the stand-in back-end (see StandInServer).
 * SMS codes are kept per mobile and type in smsCodes; a code is used up by the call that accepts it.
 */
package standin;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class LoginCalls {

    /** Last SMS code sent, by mobile + "/" + type (what a phone would receive). */
    static final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    private LoginCalls() {
    }

    /** The last SMS code sent to mobile for type and not used yet (what the phone shows), or null. */
    public static String smsCodeSentTo(String mobile, String type) {
        return smsCodes.get(mobile + "/" + type);
    }

    static void register(StandInServer s) {
        s.handle("card/newCreateMobileCode", LoginCalls::sendSmsCode);
        s.handle("mer/user/merRegist", LoginCalls::register);
        s.handle("mer/user/verifyMobileCode", LoginCalls::verifyMobileCode);
        s.handle("userUpdateController/userValidationPwd", LoginCalls::validatePassword);
        s.handle("mer/user/updatePwd", call -> resetPassword(call, "100021"));
        s.handle("userUpdateController/userUpdatePwd", call -> resetPassword(call, "UPDATE_LOGIN_PASSWORD"));
        s.handle("userUpdateController/userUpdateMobilephone", LoginCalls::updateMobile);
        s.handle("user/aboutUs", LoginCalls::aboutUs);
    }

    /**
     * card/newCreateMobileCode: mobile_no (or mobilePhone), type, key + pic_code (or imageUuid + imageCode):
     * the picture code must be the one MeCalls' card/createPicCode drew for that key.
     */
    private static JsonObject sendSmsCode(StandInServer.Call call) {
        String mobile = call.param("mobile_no").isEmpty() ? call.param("mobilePhone") : call.param("mobile_no");
        String type = call.param("type");
        if (mobile.isEmpty()) {
            return answer(false, "手机号不能为空");
        }
        String picKey = call.param("key").isEmpty() ? call.param("imageUuid") : call.param("key");
        String picCode = call.param("key").isEmpty() ? call.param("imageCode") : call.param("pic_code");
        if (!picKey.isEmpty() && !picCode.equalsIgnoreCase(String.valueOf(MeCalls.picCodeOf(picKey)))) {
            return answer(false, "图形验证码错误");
        }
        if ("100010".equals(type) && call.server.users.containsKey(mobile)) {
            return answer(false, "该手机号已注册");
        }
        if ("100021".equals(type) && !call.server.users.containsKey(mobile)) {
            return answer(false, "该手机号未注册");
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        smsCodes.put(mobile + "/" + type, code);
        return answer(true, "验证码已发送");
    }

    /** mer/user/merRegist: mobile, password (encrypted like the login's), code. */
    private static JsonObject register(StandInServer.Call call) {
        String mobile = call.param("mobile");
        if (call.server.users.containsKey(mobile)) {
            return answer(false, "该手机号已注册");
        }
        if (!useCode(mobile + "/100010", call.param("code"))) {
            return answer(false, "短信验证码错误");
        }
        String password = decrypt(call.param("password"));
        if (password == null) {
            return answer(false, "密码解密失败");
        }
        // A new account takes the first seeded account's settings, under its own number.
        JsonObject user = call.server.seed.getAsJsonArray("users").get(0).getAsJsonObject()
                .getAsJsonObject("user").deepCopy();
        String id = String.valueOf(10000 + call.server.users.size() + 1);
        user.addProperty("id", id);
        user.addProperty("user_id", id);
        user.addProperty("user_name", mobile);
        user.addProperty("merchantName", "");
        user.addProperty("mobilephone", mobile);
        user.addProperty("pay_pwd", false);
        JsonObject account = new JsonObject();
        account.addProperty("password", password);
        account.add("user", user);
        call.server.users.put(mobile, account);
        return answer(true, "注册成功");
    }

    /** mer/user/verifyMobileCode: mobile, code, type; body.code is the proof the next step sends. */
    private static JsonObject verifyMobileCode(StandInServer.Call call) {
        String key = call.param("mobile") + "/" + call.param("type");
        if (!call.param("code").equals(smsCodes.get(key))) {
            return answer(false, "短信验证码错误");
        }
        return withCode(answer(true, "验证成功"), call.param("code"));
    }

    /** userUpdateController/userValidationPwd: mobile, password (encrypted); checks the current password. */
    private static JsonObject validatePassword(StandInServer.Call call) {
        JsonObject account = call.server.users.get(call.param("mobile"));
        String password = decrypt(call.param("password"));
        if (account == null || password == null || !account.get("password").getAsString().equals(password)) {
            return answer(false, "密码错误");
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        smsCodes.put(call.param("mobile") + "/UPDATE_LOGIN_PASSWORD", code);
        smsCodes.put(call.param("mobile") + "/UPDATE_LOGIN_MOBILE_PHONE", code);
        return withCode(answer(true, "验证成功"), code);
    }

    /** mer/user/updatePwd and userUpdateController/userUpdatePwd: mobile, code, password (encrypted). */
    private static JsonObject resetPassword(StandInServer.Call call, String type) {
        String mobile = call.param("mobile");
        JsonObject account = call.server.users.get(mobile);
        if (account == null) {
            return answer(false, "该手机号未注册");
        }
        if (!useCode(mobile + "/" + type, call.param("code"))) {
            return answer(false, "验证码已失效");
        }
        String password = decrypt(call.param("password"));
        if (password == null) {
            return answer(false, "密码解密失败");
        }
        account.addProperty("password", password);
        return answer(true, "密码修改成功");
    }

    /** userUpdateController/userUpdateMobilephone: token, mobile (the new one), code, password. */
    private static JsonObject updateMobile(StandInServer.Call call) throws StandInServer.Status {
        JsonObject account = null;
        String oldMobile = call.server.tokens.get(call.param("token"));
        if (oldMobile != null) {
            account = call.server.users.get(oldMobile);
        }
        if (account == null) {
            throw new StandInServer.Status(401, "登录状态失效,请重新登录");
        }
        String mobile = call.param("mobile");
        if (call.server.users.containsKey(mobile)) {
            return answer(false, "该手机号已注册");
        }
        if (!useCode(mobile + "/UPDATE_LOGIN_MOBILE_PHONE", call.param("code"))) {
            return answer(false, "短信验证码错误");
        }
        String password = decrypt(call.param("password"));
        if (password == null || !account.get("password").getAsString().equals(password)) {
            return answer(false, "密码错误");
        }
        call.server.users.remove(oldMobile);
        account.getAsJsonObject("user").addProperty("mobilephone", mobile);
        call.server.users.put(mobile, account);
        call.server.tokens.values().removeIf(oldMobile::equals);
        return answer(true, "手机号修改成功");
    }

    /** user/aboutUs (logged in): the alliance's service phone, about-us page and user agreement (AboutUsRsBean.DataBean). */
    private static JsonObject aboutUs(StandInServer.Call call) throws StandInServer.Status {
        call.user();
        JsonObject data = new JsonObject();
        data.addProperty("customerPhone", "400-800-1234");
        data.addProperty("aboutUsUrl", "https://api-one.example/front/page/aboutUs.html");
        data.addProperty("diyAgreementName", "用户服务协议");
        data.addProperty("diyAgreementContent", "https://api-one.example/front/page/userAgreement.html");
        data.addProperty("allianceName", "ALBEZA");
        data.addProperty("createTime", "2023-01-01 00:00:00");
        return StandInServer.result(data, 1);
    }

    private static boolean useCode(String key, String code) {
        return !code.isEmpty() && smsCodes.remove(key, code);
    }

    private static String decrypt(String password) {
        try {
            return StandInServer.rsaDecrypt(Base64.getDecoder().decode(password));
        } catch (Exception e) {
            return null;
        }
    }

    private static JsonObject answer(boolean succeed, String message) {
        JsonObject info = new JsonObject();
        info.add("header", StandInServer.header(succeed, succeed ? "" : "1", message));
        return info;
    }

    private static JsonObject withCode(JsonObject info, String code) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        info.add("body", body);
        return info;
    }
}
