/*
 * Holds string keys for attaching and reading back merchant, settlement, rate, service and file
 * data; a value stored under one of these keys is only found by reading with the same string.
 */
package com.albeza.albeza_v2.constant;

/**
 * Some values repeat the constant name in upper case and others use lower case; lookups are
 * case-sensitive, so copy the value, not the name.
 */
public class ExtraKeys {

    //资信材料File
    public static final String KEY_PAPERS_FILE = "KEY_PAPERS_FILE";
    //基本信息
    public static final String KEY_BASIC_INFO = "KEY_BASIC_INFO";
    //业务信息
    public static final String KEY_BUSINESS_INFO = "KEY_BUSINESS_INFO";
    //结算信息
    public static final String KEY_SETTLE_INFO = "KEY_SETTLE_INFO";
    //服务费率
    public static final String KEY_SERVICE_RATE = "KEY_SERVICE_RATE";
    //服务限额
    public static final String KEY_SERVICE_QUOTA = "KEY_SERVICE_QUOTA";

    //商户信息
    public static final String KEY_MER_INFO = "KEY_MER_INFO";
    //商户刷卡费率
    public static final String KEY_MER_CARD_INFO = "KEY_MER_CARD_INFO";

    //开户行/服务时间
    public static final String KEY_SERVICE_INFO = "KEY_SERVICE_INFO";

    //提交商户页面传递的手机号
    public static final String INSERT_MERCHANT_PHONE = "insert_merchant_phone";

    //filepath
    public static final String FILE_PATH = "filePath";
    //imgFile
    public static final String IMG_FILE = "imgFile";
    //fileName
    public static final String FILE_NAME = "fileName";
    //商户类型
    public static final String MER_TYPE = "mer_type";
}
