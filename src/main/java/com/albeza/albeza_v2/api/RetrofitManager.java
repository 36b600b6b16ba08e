/*
 * A single process-wide factory for Retrofit services that share one OkHttpClient.Builder,
 * configured once with timeouts, a pool, body logging, a base-URL interceptor and an encryption
 * interceptor. Callers go through initConfig or initCustomConfig, which validate the base URL,
 * record it, build a fresh client from the shared builder, and create the Retrofit interface with
 * Gson and RxJava2 adapters. The class also defines a signing interceptor that collects the
 * request's parameters into a key-sorted map. It MD5-signs them with timestamp and login token,
 * and sends the signature inside a URL-encoded JSON "app-info" header. It also holds a 401
 * interceptor that routes to the login screen, and an authenticator that resends the request with
 * an Authorization header.
 */
package com.albeza.albeza_v2.api;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.common.lib.SuperApplication;
import com.albeza.common.lib.json.JsonTypeAdapterFactory;
import com.albeza.common.lib.encrypt.Md5Util;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.utils.AppContext;
import com.albeza.common.lib.utils.JsonUtils;
import com.albeza.albeza_v2.bean.AppDeviceInfo;
import com.albeza.albeza_v2.utils.AppUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.utils.AppVersionUtils;
import com.orhanobut.logger.Logger;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Authenticator;
import okhttp3.Route;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.ConnectionPool;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitManager {

    private static final String TAG = "RetrofitManager";
    //连接、读、写的超时时间
    private static final int TIMEOUT = 10;//10秒
    /**
     * JsonTypeAdapterFactory is registered on the one Gson used both for Retrofit conversion and
     * for parsing and serialising in the signing code.
     */
    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapterFactory(new JsonTypeAdapterFactory())
            .create();

    /**
     * 只验证域名集合
     */
    private String[] VERIFY_HOST_NAME_ARRAY = new String[]{"api-host.example"};

    private OkHttpClient.Builder builder;

    private Api api;
    private String mBaseUrl;
    /**
     * Appended to the parameter string in signInfo before hashing.
     */
    private static final String KEY_VALUE = "key=" + "YOUR_SIGN_KEY";

    public String[] getVERIFY_HOST_NAME_ARRAY() {
        return VERIFY_HOST_NAME_ARRAY;
    }

    public void setVERIFY_HOST_NAME_ARRAY(String[] VERIFY_HOST_NAME_ARRAY) {
        this.VERIFY_HOST_NAME_ARRAY = VERIFY_HOST_NAME_ARRAY;
    }

    private RetrofitManager() {
        // The interceptor field initialisers run before this constructor body, so the logging
        // interceptor already exists when it is added.
        initOkHttpConfig();
    }

    private void initOkHttpConfig() {
        builder = new OkHttpClient.Builder();
        //连接超时时间
        builder.connectTimeout(TIMEOUT, TimeUnit.SECONDS);
        //读取超时时间
        builder.readTimeout(5 * TIMEOUT, TimeUnit.SECONDS);
        builder.writeTimeout(5 * TIMEOUT, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(false);
        // Keeps at most 5 idle connections, each for 10 seconds.
        builder.connectionPool(new ConnectionPool(5, 10, TimeUnit.SECONDS));
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder.addNetworkInterceptor(interceptor);
        // The builder itself is passed in, so this interceptor can reach the same builder that
        // later clients are built from.
        builder.addInterceptor(new BaseUrlInterceptor(builder));
        builder.addInterceptor(new DataEncryptInterceptor());
    }

    public static RetrofitManager getInstance() {
        return RetrofitManager.SingletonHolder.INSTANCE;
    }

    public Api getApi() {
        return api;
    }

    private <T> T getApiService(Class<T> clazz, String baseUrl) {
        setBaseUrl(baseUrl);
        // Each call builds a new OkHttpClient from the shared builder, so builder changes made
        // since the last call show up in the new service.
        Retrofit.Builder builder2 = new Retrofit.Builder()
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create(GSON))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl);
        Retrofit retrofit = builder2.build();
        return retrofit.create(clazz);
    }

    /**
     * 初始化api配置
     */
    public void initConfig(@NonNull String baseUrl) {
        initCustomConfig(baseUrl);
    }

    /**
     * 初始化自定义api,默认使用Api.class类
     */
    public void initCustomConfig(@NonNull String baseUrl) {
        api = initCustomConfig(Api.class, baseUrl);
    }

    public <T> T initCustomConfig(@NonNull Class<T> clazz, @NonNull String baseUrl) {
        if (TextUtils.isEmpty(baseUrl))
            throw new IllegalArgumentException("===baseUrl is null===");
        // Only http and https addresses pass URLUtil.isNetworkUrl.
        if (!URLUtil.isNetworkUrl(baseUrl))
            throw new IllegalArgumentException(baseUrl + "===The baseUrl is Illegal address.===");
        if (null == builder)
            throw new IllegalStateException("===initOkHttpConfig builder is null===");
        return getApiService(clazz, baseUrl);
    }

    /**
     * 日志输出
     */
    final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
        // Shared across calls and guarded by the synchronized log, which collects one exchange
        // into a single Logger entry.
        StringBuilder mMessage = new StringBuilder();
        @Override
        public synchronized void log(String message) {
            // Only the start of a POST clears the buffer.
            if (message.startsWith("--> POST")) {
                mMessage.setLength(0);
            }
            // 以{}或者[]形式的说明是响应结果的json数据，需要进行格式化
            if ((message.startsWith("{") && message.endsWith("}"))
                    || (message.startsWith("[") && message.endsWith("]"))) {
                message = JsonUtils.formatJson(JsonUtils.decodeUnicode(message));
            }
            mMessage.append(message.concat("\n"));
            // 请求或者响应结束，打印整条日志
            if (message.startsWith("<-- END HTTP")) {
                Logger.d((Object) mMessage.toString());
            }
        }
    });

    final Interceptor mHeader = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request original = chain.request();
            String isSkip = original.header("isSkip");
            Request request = original;
            HttpUrl url = original.url();
            String method = original.method();
            RequestBody oldBody = original.body();
            // A TreeMap keeps keys sorted, so the signed string comes out in the same order
            // whatever order the parameters arrived in.
            TreeMap<String, Object> map = new TreeMap<>();
            map.clear();
            //api信息签名
            if (!TextUtils.isEmpty(isSkip) && TextUtils.equals(isSkip, "10086")) {
                request = signInfo(original, map);
                //post请求--需要获取body中的参数
            } else if (method.equals("POST")) {
                if (oldBody instanceof FormBody) {      //普通请求直接拿到请求参数
                    for (int i = 0; i < ((FormBody) oldBody).size(); i++) {
                        map.put(((FormBody) oldBody).name(i), ((FormBody) oldBody).value(i));
                    }
                } else {//json格式和文件上传
                    Buffer buffer = new Buffer();
                    oldBody.writeTo(buffer);
                    String json = buffer.readUtf8();
                    // Gson maps JSON numbers to Double and arrays to ArrayList. A body field 5 is
                    // therefore signed as "5.0".
                    map = GSON.fromJson(json, TreeMap.class);
                    // A body that parses to null, such as an empty string, is treated as having no
                    // parameters.
                    if (null == map)
                        map = new TreeMap<>();
                    buffer.flush();
                    buffer.close();
                    buffer.clear();
                }
                request = signInfo(original, map);

                //get请求--通过url获取所有的请求参数
            } else if (method.equals("GET")) {
                Set<String> nameSet = url.queryParameterNames();
                String name;
                // The update clause runs after each next(), so every query name is paired with its
                // first value.
                for (Iterator iterator = nameSet.iterator(); iterator.hasNext(); map.put(name, url.queryParameter(name))) {
                    name = (String) iterator.next();
                }
                // Methods other than POST and GET skip signing and go out unchanged.
                request = signInfo(original, map);
            }
            return chain.proceed(request);
        }
    };

    final Interceptor mTokenInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request originalRequest = chain.request();
            Response response = chain.proceed(originalRequest);
            // The response is still returned to the caller after the redirect to the login route.
            if (401 == response.code()) {
                Logger.d((Object) "<----401 被登录拦截了下来了,需要调转到登录页面---->");
                ToastUtils.show("Token失效，请重新登录!");
                ARouter.getInstance().build("/login/loginapp_act").withFlags(Intent
                        .FLAG_ACTIVITY_CLEAR_TOP).navigation();
            }
            return response;
        }
    };

    final Authenticator mAuthenticator = new Authenticator() {
        @Override
        public Request authenticate(Route route, Response response) throws IOException {
            int code = response.code();
            Request.Builder request = response.request()
                .newBuilder()
                .header("Authorization", "Your.sToken"); //重新设置头
            return request.build();
        }
    };

    /**
     * 请求头的api信息签名
     * */
    private Request signInfo(Request original, TreeMap<String, Object> map) {
        Request request;
        //追加签名参数
        String timestamp = ""+System.currentTimeMillis();
        // Adding both entries before the loop puts them into the signature in their sorted places.
        map.put("timestamp",timestamp);
        map.put("loginToken", UserData.getUserDataInSP().getLoginToken());
        String paramString = "";
        // The string is built as "key=value&" pairs in key order, with a trailing '&' left before
        // the key is appended. For example, {a:"1", b:"2"} plus the two added entries gives
        // "a=1&b=2&loginToken=…&timestamp=…&".
        for (Map.Entry<String, Object> e : map.entrySet()) {
            String key = e.getKey();//参数名
            Object object = e.getValue();
            if (object instanceof String) {
                String value = (String) e.getValue();//值
                // Empty strings are left out of the signature entirely. Value types with no branch
                // here, such as nested JSON objects, are also left out.
                if (!TextUtils.isEmpty(value))//只针对空的过滤
                    paramString = paramString + key + "=" + value + "&";
            } else if (object instanceof Boolean) {
                Boolean value = (Boolean) e.getValue();//值
                if (null != value)
                    paramString = paramString + key + "=" + value + "&";
            } else if (object instanceof Integer) {
                Integer value = (Integer) e.getValue();//值
                if (null != value)
                    paramString = paramString + key + "=" + value + "&";
            } else if (object instanceof Long) {
                Long value = (Long) e.getValue();//值
                if (null != value)
                    paramString = paramString + key + "=" + value + "&";
            } else if (object instanceof Double) {
                Double value = (Double) e.getValue();//值
                if (null != value)
                    paramString = paramString + key + "=" + value + "&";
            } else if (object instanceof Float) {
                Float value = (Float) e.getValue();//值
                if (null != value)
                    paramString = paramString + key + "=" + value + "&";
            } else if (object instanceof ArrayList) {
                ArrayList value = (ArrayList) e.getValue();//值
                if (null != value)
                    paramString = paramString + key + "=" + new JSONArray(value).toString() + "&";
            }
        }
        String sign = Md5Util.md5(paramString + KEY_VALUE);//md5加密
        String infoHeader = getAppDeviceInfo(sign, timestamp);
        // The original URL, method and body are kept. Only the "Connection" and "app-info" headers
        // are set, replacing any earlier values.
        request = original.newBuilder()
                .header("Connection", "keep-alive")
                .header("app-info", infoHeader)
                .build();
        return request;
    }

    /**
     * 设备信息封装
     **/
    private String getAppDeviceInfo(String sign, String timestamp) {
        AppDeviceInfo info = null;
        try {
            info = new AppDeviceInfo();
            String superPushTag = "1";
            info.setSuperPushTag(superPushTag);
            String appNo = AppContext.getContext().getResources().getString(R.string.lib_app_no);
            String teamId = AppContext.getContext().getResources().getString(R.string.lib_team_id);
            info.setAppNo(appNo);
            // The same string resource fills both appNo and appType.
            info.setAppType(appNo);
            info.setTeamId(teamId);
            info.setChannel("");
            info.setMbsSeqNo("");
            info.setDivNo("");
            info.setTradeId("");
            info.setMerchantNo("");
            info.setPosName("");
            info.setMbsc_phoneOS("0");
            info.setClientVersion(AppVersionUtils.getAppVersion(AppContext.getContext()));
            info.setPhone_model(AppVersionUtils.getPhoneModel(SuperApplication.getInstance()));//设备型号
            info.setOs_version(AppVersionUtils.getOsVersion());
            info.setToken(UserData.getUserDataInSP().getLoginToken());
            info.setAuthCode("");
            info.setJpushDevice(AppUtils.getPushRegistrationId());
            String infoStr = GSON.toJson(info);
            // URL-encoding turns the JSON into header-safe text, since quotes and braces are
            // encoded.
            infoStr = URLEncoder.encode(infoStr, "UTF-8");//utf-8编码传递
            return infoStr;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }

    public String getBaseUrl() {
        return mBaseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.mBaseUrl = baseUrl;
    }

    private static class SingletonHolder {
        /**
         * The holder class is loaded on the first getInstance call, so the instance is created
         * lazily and only once.
         */
        private static final RetrofitManager INSTANCE = new RetrofitManager();
    }

    @SuppressLint("HardwareIds")
    private String getDeviceId() {
        return Settings.Secure.getString(AppContext.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    private String getVersionName() {
        String pkName = AppContext.getContext().getPackageName();
        // Returned when the package lookup throws NameNotFoundException.
        String versionName = "unknow";
        try {
            versionName = AppContext.getContext().getPackageManager().getPackageInfo(pkName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }
}
