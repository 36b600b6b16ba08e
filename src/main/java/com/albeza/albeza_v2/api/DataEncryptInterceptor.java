/*
 * OkHttp interceptor that encrypts each JSON request body and decrypts the reply. For each request
 * it creates a fresh AES key and encrypts the body with it. It then RSA-encrypts the hex form of
 * the key, signs the ciphertext plus the hex key, and sends the three fields as a JSON envelope. A
 * 200 reply is parsed as ResponseBean, its signature is checked against the embedded public key,
 * and its data is decrypted with the same AES key. A 401 reply disposes all subscriptions and
 * opens the token-error screen, and requests carrying the skip header pass through untouched.
 */
package com.albeza.albeza_v2.api;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.common.lib.crypto.AesUtil;
import com.albeza.common.lib.crypto.HexEncoder;
import com.albeza.common.lib.crypto.RsaVerifier;
import com.albeza.common.lib.crypto.SignUtil;
import com.albeza.common.lib.crypto.StringCipher;
import com.albeza.common.lib.subscription.SubscriptionManager;
import com.albeza.common.lib.utils.AppContext;
import com.albeza.albeza_v2.bean.ResponseBean;
import com.albeza.albeza_v2_gangshua.R;
import com.orhanobut.logger.Logger;
import com.google.gson.Gson;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import java.io.IOException;

public final class DataEncryptInterceptor implements Interceptor {
    private final static String TAG = DataEncryptInterceptor.class.getSimpleName();
    /**
     * One Gson instance is reused for every request and reply.
     */
    private static final Gson GSON = new Gson();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        //如果request 中包含不加密 skip的标识，就放行
        String oldSkip = request.header("isSkip");
        // Only this exact header value lets a request through unencrypted. A missing or different
        // value goes through encryption.
        if (!TextUtils.isEmpty(oldSkip) && TextUtils.equals(oldSkip, "10086")) {
            Request requestNew = request.newBuilder().build();
            return chain.proceed(requestNew);
        }
        //只是对RequestBody 进行加密，也就是JSON 数据进行加密。同理，对返回结果进行解密。

        RequestBody requestBody = request.body();
        Buffer buffer = new Buffer();
        // The original body is read fully into memory as UTF-8 text before it is replaced.
        requestBody.writeTo(buffer);
        String requestJsonBody = buffer.readUtf8();
        Logger.d("===DataEncryptInterceptor=url=" + request.url());
        Logger.d("===DataEncryptInterceptor=oldBodyStr=" + requestJsonBody);
        buffer.flush();
        buffer.close();

        MediaType mediaType = MediaType.parse("application/json; charset=UTF-8");

        Response response = null;
        try {
            RequestBean requestBeanNew;
            // A new key is made for each request, and the decrypt step below depends on this same
            // key staying in scope for the whole call.
            byte[] byteKey = AesUtil.generateKey();
            Logger.d(TAG, "byteKey" + byteKey.toString());
            String url = request.url().toString();
            // The hex form of the key is what gets RSA-encrypted and included in the signature,
            // not the raw bytes.
            String key = HexEncoder.encode(byteKey);
            // 用公钥加密 key
            String EncryptKey = StringCipher.encryptRsa(key);
            Logger.d(TAG, "EncRSA之后的kye" + EncryptKey);

            //用 key 加密请求的 JSON
            String encrypJson = AesUtil.encrypt(requestJsonBody, byteKey);
            //签名
            String sign = SignUtil.sign(encrypJson + key);
            // 构建成实体类
            requestBeanNew = RequestBean.with().setData(encrypJson).setKey(EncryptKey).setSign(sign).build();

            Logger.d(TAG, "data=" + encrypJson);
            Logger.d(TAG, "sign=" + sign);
            Logger.d(TAG, "key=" + EncryptKey);
            //编译成json
            String requestBeanNewJson = GSON.toJson(requestBeanNew);
            //重新构建 requestBody
            RequestBody newRequestBody = RequestBody.create(mediaType, requestBeanNewJson);

            // Swaps in the envelope body while keeping the original HTTP method. Content-Type is
            // set to JSON because the envelope is always JSON.
            Request.Builder requestBuilder = request.newBuilder()
                    .header("Content-Type","application/json; charset=UTF-8")
                    .header("Connection", "keep-alive")
                    .header("Accept", "*/*").method(request.method(), newRequestBody);

            //这里发起请求
            response = chain.proceed(requestBuilder.build());
            // Only a 200 reply is verified and decrypted. The other status codes are handled in
            // the branches below.
            if (response.code() == 200) {

                //ResponseBody 只能读取一次，读取后关闭并重新构建
                ResponseBody responseBody = response.body();
                String string = responseBody.string();
                Logger.d(TAG, "后台返回数据data=" + string);
                // The reply is expected to be a ResponseBean whose encryptData holds hex
                // ciphertext and whose sign holds the signature.
                ResponseBean responseBean = GSON.fromJson(string, ResponseBean.class);
                if (responseBean != null) {
                    // The hex ciphertext is decoded once, and the same bytes are used both to
                    // check the signature and to decrypt.
                    byte[] cipherKeyByte = HexEncoder.decode(responseBean.getEncryptData());
                    //验签
                    if (!RsaVerifier.verify(cipherKeyByte,
                            "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCc/hVyImC5MN0i6zCay6hng7skk8vturEiduHseC7ePcPV3KJ2ki9iEIzM26yJkQ9YHyV7HOru7Vq0TNCClhMnfOl34+90Uuu5dar0UWUF1U5RC6RBKyIgY7D0co7NuFHiM7z1KO1IjGX7eq1rVeKpr57w5NoqXPd8FfzrAncFKQIDAQAB",
                            responseBean.getSign())) {
                        // A failed check is caught below and, because the code is 200, the reply
                        // is closed and the error is rethrown as IOException.
                        throw new IllegalStateException("=== 验签失败 === " + responseBean.getSign() + "");
                    }
                    //解密
                    String resultDataJson = AesUtil.decrypt(cipherKeyByte, byteKey);
                    Logger.d("最终解析处理的jsonData=" + resultDataJson);
                    // The original body is closed once its text has been read. The decrypted JSON
                    // then becomes the new body with the JSON media type.
                    responseBody.close();
                    ResponseBody newResponseBody = ResponseBody.create(mediaType, resultDataJson);
                    response = response.newBuilder().body(newResponseBody).build();
                    response.close();

                }


            }else if(401 == response.code()){
                // On 401 the call is cancelled, all subscriptions are disposed and the token-error
                // screen opens with type 401. The 401 reply itself is still returned to the
                // caller.
                Logger.d(TAG, "======response.code()：" + response.code());
                chain.call().cancel();
                SubscriptionManager.getInstance().disposeAll();

                // 登录态失效需要主动退出
                Bundle bundle = new Bundle();
                bundle.putInt("mType", 401);
                bundle.putString("message", "登录状态失效,请重新登录");
                ARouter.getInstance()
                        .build("/config/path/TokenErrorAct")
                        .with(bundle)
                        .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out)
                        .navigation();


            } else {
                // Any other code is thrown only to reach the catch, which leaves this reply
                // untouched because its code is not 200.
                Logger.d(TAG, "======response.code()：" + response.code());
                throw new IllegalStateException("=== response code is IllegalStateException " + response.code());
            }

        } catch (Exception e) {
            e.printStackTrace();
            // A failure before any answer, or a 200 answer that fails verification or decryption,
            // is thrown; an answer with another status code goes back to the caller as it is.
            if (response == null || response.code() == 200) {
                if (response != null) {
                    response.close();
                }
                // An IOException is rethrown as it is, and anything else is wrapped because
                // intercept may only declare IOException.
                if (e instanceof IOException) {
                    throw (IOException) e;
                }
                throw new IOException(e);
            }
        }
        // Never null here, because every path that leaves the response null throws above.
        return response;
    }

    @SuppressLint("HardwareIds")
    private String getDeviceId() {
        return Settings.Secure.getString(AppContext.getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);

    }
}
