/*
 * Rewrites request URLs and answers per-host HTTPS questions from JSON strings cached in
 * PreferenceHelper. "key_hostCert" holds an array of objects with "host" and "cer_context", which
 * serves the host-name list, the HTTPS check and the certificate lookup. "key_hostmap" holds
 * substring-to-replacement pairs, and "key_refreshuse_domain" refreshes the cached A/B domains
 * that public-data URLs are moved onto. getInstance must run once with a Context before
 * getReplaceFront or getReplaceUrl, because it loads the interface list they match against.
 */
package com.albeza.albeza_v2.api;

import android.content.Context;
import android.text.TextUtils;

import com.albeza.common.lib.utils.PreferenceHelper;
import com.albeza.albeza_v2_gangshua.R;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class NetUtil {

    /**
     * Path fragment that marks a public-data request; isHttpsVerifier excludes it and
     * getReplaceUrl sends it through getReplacePublicUrl.
     */
    private static String publicDataUrl = "front/pub/merPubData.do";
    /**
     * Stays empty until getInstance loads the string-array resource; getReplaceFront depends on
     * its contents.
     */
    private static String[] interfaceList = {};
    public static NetUtil mNetUtil;

    /**
     * The resource array is read only on the first call; later calls ignore the Context.
     */
    public static NetUtil getInstance(Context context) {
        if (mNetUtil == null) {
            mNetUtil = new NetUtil();
            interfaceList = context.getResources().getStringArray(R.array.fornt_interface_list);
        }
        return mNetUtil;
    }

    /**
     * 设置httpToHttps验证主机名称数组
     */
    public static void setHostNameArray() {
        try {
            // Each call re-reads and re-parses the preference, so an updated value is picked up
            // without a restart.
            String httpToHttpsHosts = PreferenceHelper.getString("key_hostCert");
            if (TextUtils.isEmpty(httpToHttpsHosts))
                return;
            JSONArray jsonArray = new JSONArray(httpToHttpsHosts);
            // The array has one slot per entry, and optString puts an empty string in a slot whose
            // entry has no "host".
            String[] hostNameArray = new String[jsonArray.length()];
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObj = jsonArray.getJSONObject(i);
                hostNameArray[i] = jsonObj.optString("host");
            }
            // The new array is handed over only after the whole loop has finished. A parse failure
            // therefore keeps RetrofitManager's previous array, and an empty preference returns
            // early with the same effect.
            RetrofitManager.getInstance().setVERIFY_HOST_NAME_ARRAY(hostNameArray);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断http是否转化为https
     */
    public static boolean isHttpsVerifier(String url) {
        //公共域名不需要验证
        if (url.contains(publicDataUrl)) {
            // Public-data URLs return false before the preference is read.
            return false;
        }
        try {
            String httpToHttpsHosts = PreferenceHelper.getString("key_hostCert");
            if (TextUtils.isEmpty(httpToHttpsHosts))
                return false;
            JSONArray jsonArray = new JSONArray(httpToHttpsHosts);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObj = jsonArray.getJSONObject(i);
                if (!TextUtils.isEmpty(jsonObj.optString("host"))) {
                    if (url.startsWith("https://" + jsonObj.optString("host"))) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取httpsutil证书
     */
    public static String getReplaceCer(String url) {
        try {
            String httpToHttpsHosts = PreferenceHelper.getString("key_hostCert");
            if (TextUtils.isEmpty(httpToHttpsHosts))
                return "";
            JSONArray jsonArray = new JSONArray(httpToHttpsHosts);
            // Uses the same matching as isHttpsVerifier, so both methods agree on which entry
            // applies; the first matching entry wins.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObj = jsonArray.getJSONObject(i);
                if (!TextUtils.isEmpty(jsonObj.optString("host"))) {
                    if (url.startsWith("https://" + jsonObj.optString("host"))) {
                        // An entry without "cer_context" yields an empty string, the same result
                        // as no match.
                        return jsonObj.optString("cer_context");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 根据http接口IP获取替换后的https地址
     */
    public static String getReplaceUrl(String chgUrl) {
        // Stripping "front/" first can remove the part of publicDataUrl that the next check looks
        // for. In that case the URL goes to the host map instead.
        String url = getReplaceFront(chgUrl);
        try {
            if (url.contains(publicDataUrl)) {
                // The stored domain choice defaults to "A" when the preference is unset.
                return getReplacePublicUrl(PreferenceHelper.getString("key_currentuse_domain", "A"), url);
            }
            String httpToHttpsHosts = PreferenceHelper.getString("key_hostmap");
            if (TextUtils.isEmpty(httpToHttpsHosts)) {
                return url;
            }
            JSONObject mapJson = new JSONObject(httpToHttpsHosts);
            Iterator<String> kIt = mapJson.keys();
            while (kIt.hasNext()) {
                String k = kIt.next();
                String v = mapJson.optString(k);
                // Only the first key, in the map's iteration order, that occurs in the URL is
                // applied. String.replace then substitutes every occurrence of that key.
                if (url.contains(k)) {
                    url = url.replace(k, v);
                    return url;
                }
            }
            return url;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return url;
    }

    /**
     * Precondition: url must contain publicDataUrl, or the indexOf of -1 makes substring throw.
     * getReplaceUrl checks this before calling.
     */
    public static String getReplacePublicUrl(String str, String url) {
        try {
            //更新服务端域名缓存
            String mPublicUrl = PreferenceHelper.getString("key_refreshuse_domain");
            if (!TextUtils.isEmpty(mPublicUrl)) {
                JSONObject mPublicObject = new JSONObject(mPublicUrl);
                Iterator<String> mKeys = mPublicObject.keys();
                while (mKeys.hasNext()) {
                    String k = mKeys.next();
                    String v = mPublicObject.optString(k);//域名地址
                    if (!TextUtils.isEmpty(v)) {
                        if (!v.endsWith("/")) {
                            v += "/";
                        }
                        // Only keys "A" and "B" are stored; any other key in the refresh JSON is
                        // ignored.
                        if (TextUtils.equals("A", k)) {
                            PreferenceHelper.putString("key_currentuse_domain_A", v.replace("front/", ""));
                        } else if (TextUtils.equals("B", k)) {
                            PreferenceHelper.putString("key_currentuse_domain_B", v.replace("front/", ""));
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The return inside finally runs even when parsing the refresh JSON failed, so the
            // rewrite still uses the last stored or default domain.
            if (TextUtils.equals("A", str)) {
                String mCurrentUrl_BakA = PreferenceHelper.getString("key_currentuse_domain_A", "https://domain-a.example");
                if (mCurrentUrl_BakA.endsWith("/")) {
                    return url.replace(url.substring(0, url.indexOf(publicDataUrl)), mCurrentUrl_BakA);
                } else {
                    return url.replace(url.substring(0, url.indexOf(publicDataUrl)), mCurrentUrl_BakA + "/");
                }
            } else if (TextUtils.equals("B", str)) {
                String mCurrentUrl_BakB = PreferenceHelper.getString("key_currentuse_domain_B", "https://domain-b.example");
                if (mCurrentUrl_BakB.endsWith("/")) {
                    return url.replace(url.substring(0, url.indexOf(publicDataUrl)), mCurrentUrl_BakB);
                } else {
                    return url.replace(url.substring(0, url.indexOf(publicDataUrl)), mCurrentUrl_BakB + "/");
                }
            }
        }
        // Reached only when str is neither "A" nor "B"; the URL is returned unchanged.
        return url;
    }


    /**
     * 替换不需要front接口
     */
    public static String getReplaceFront(String url) {
        // With an empty interfaceList the loop body never runs, so this initial empty string is
        // what gets returned.
        String newUrl = "";
        for (int i = 0; i < interfaceList.length; i++) {
            if (url.contains(interfaceList[i])) {
                return url.replace("front/", "");
            } else {
                newUrl = url;
            }
        }
        return newUrl;
    }


}
