/*
 * String codes that choose which orders or transactions a query covers, such as all, children,
 * self, quality or current-month top trades; each value is spelled like its constant name in upper
 * case, and matching is exact.
 */
package com.albeza.albeza_v2.constant;

public class OrderScope {

    public @interface ScopeAnnotation {
    }

    //交易查询类型收益查询
    public static final String ALL = "ALL";
    public static final String OFFICAL = "OFFICAL";
    //交易查询类型为下级交易查询
    public static final String CHILDREN = "CHILDREN";
    //交易查询类型为直属或下级交易查询
    public static final String QUERY = "QUERY";
    //质量查询
    public static final String SELF = "SELF";
    //质量查询
    public static final String OTHERALL = "OTHERALL";

    public static final String DEFAULT_ORDER = "DEFAULT_ORDER";
    //按照交易成功数，查询当月交易量
    public static final String QUALITY = "QUALITY";
    //当月TOP5交易数
    public static final String CUR_MONTH_TRANS_DESC = "CUR_MONTH_TRANS_DESC";
}
