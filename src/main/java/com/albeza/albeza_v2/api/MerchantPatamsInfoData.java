/*
 * Keeps merchant parameter data as a process-wide singleton and saves it to shared preferences in
 * encrypted form. Saving serializes the instance and derives an AES key as the MD5 of the Base64
 * serialized text followed by a fixed salt string. The key is stored under l_a_p and the
 * ciphertext under merchantparamsinfo. Restoring reads both entries back, decrypts the data and
 * deserializes it, and removeMerchantParamsinfo drops the instance and the ciphertext.
 */
package com.albeza.albeza_v2.api;

import com.albeza.common.lib.crypto.AesUtil;
import com.albeza.common.lib.crypto.Base64Encoder;
import com.albeza.common.lib.crypto.Md5Util;
import com.albeza.common.lib.utils.ObjectSerializer;
import com.albeza.common.lib.utils.PreferenceHelper;
import com.albeza.albeza_v2.bean.MerchantParamsInfo;
import com.orhanobut.logger.Logger;

import java.io.Serializable;

/**
 * 商户参数信息，加密保存在本地
 */

public final class MerchantPatamsInfoData implements Serializable {


    private MerchantParamsInfo.DataBean merchantParamsInfoBean;
    private static final String MERCHANTPATAMSINFODATA = "merchantparamsinfo";
    private static volatile MerchantPatamsInfoData instance = null;


    public MerchantParamsInfo.DataBean getMerchantParamsInfoBean() {
        return merchantParamsInfoBean;
    }

    public void setMerchantParamsInfoBean(MerchantParamsInfo.DataBean merchantParamsInfoBean) {
        this.merchantParamsInfoBean = merchantParamsInfoBean;
    }

    /**
     * Private, so instances come only from getInstance or from deserialization.
     */
    private MerchantPatamsInfoData() {
    }

    /**
     * 进行DCL的单例处理
     */
    public static MerchantPatamsInfoData getInstance() {

        if (instance == null) {
            synchronized (MerchantPatamsInfoData.class) {
                if (instance == null) {
                    instance = new MerchantPatamsInfoData();
                }
            }

        }
        return instance;
    }

    /**
     * 得到SP(sharedPreferences)中保存数据
     */

    public static MerchantPatamsInfoData getMerchantPatamsInfoDataInSP() {
        // Decrypts with the key stored next to the data, so both preference entries must come from
        // the same save.
        if (instance == null) {
            String json = PreferenceHelper.getString(MERCHANTPATAMSINFODATA);
            String key = PreferenceHelper.getString("l_a_p");
            String JsonObj = AesUtil.decrypt(key, json);
            instance = (MerchantPatamsInfoData) ObjectSerializer.deserialize(JsonObj);
            // If nothing can be restored, an empty instance is created instead.
            if (instance == null) {
                getInstance();
            }
        }
        return instance;
    }

    /**
     * 保存商户需要的参数信息到SP(sharedPreferences)文件中,做加密处理
     */
    public void saveMerchantParamsinfo() {
        if (!(instance == null)) {
            // 序列化并加密
            String serialize = ObjectSerializer.serialize(instance);
            String md5 = Base64Encoder.encode(serialize) + "key=" + "SALT_PLACEHOLDER";
            String md5SecParams = Md5Util.md5(md5);
            // The derived key changes whenever the serialized data changes, which is why it is
            // stored again alongside each save.
            String encrypt = AesUtil.encrypt(md5SecParams, serialize);
            PreferenceHelper.putString("l_a_p", md5SecParams);
            PreferenceHelper.putString(MERCHANTPATAMSINFODATA, encrypt);


        } else {
            Logger.d("保存商户需要的参数失败");

        }

    }

    /**
     * 清除数据保存到SP(sharedPreferences)文件中的数据
     */
    public void removeMerchantParamsinfo() {
        // Only the ciphertext entry is removed, and the key stored under l_a_p stays in
        // preferences.
        instance = null;
        PreferenceHelper.remove(MERCHANTPATAMSINFODATA);
    }


}
