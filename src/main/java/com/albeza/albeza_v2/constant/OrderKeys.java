/*
 * String keys for order type, service code, reply and deal status, pay method, transaction status
 * and reply result; each value is spelled exactly like its constant name.
 */
package com.albeza.albeza_v2.constant;

public class OrderKeys {
    public @interface OrderKeyAnnotation {
    }

    public static final String ORDER_TYPE_CODE = "ORDER_TYPE_CODE";
    public static final String ORDER_SERVICE_CODE = "ORDER_SERVICE_CODE";
    public static final String REPLY_STATUS_CODE = "REPLY_STATUS_CODE";
    public static final String ORDER_DEAL_STATUS = "ORDER_DEAL_STATUS";
    public static final String PAY_METHOD_TYPE = "PAY_METHOD_TYPE";
    public static final String TRANS_STATUS = "TRANS_STATUS";
    public static final String ORDER_REPLY_RESULT = "ORDER_REPLY_RESULT";
}
