/*
 * Maps server status codes to display strings and maps a wallet type to an icon resource. Unknown
 * codes give a single space, except in getTaskStatusTextBlank, which gives an empty string, and
 * getAccountIconRes, which falls back to the other-account icon.
 */
package com.albeza.albeza_v2.utils;

import com.albeza.albeza_v2_gangshua.R;

public class StatusFormatter {

    //==========================任务相关======================================
    //账户账期状态
    public static String getPeriodName(String number) {
        String str = " ";
        // A null number is switched as an empty value; unknown periods give a single space.
        switch (number == null ? "" : number) {
            case "1":
                str = "第一期";
                break;
            case "2":
                str = "第二期";
                break;
            case "3":
                str = "第三期";
                break;
            case "4":
                str = "第四期";
                break;
            default:
                break;
        }
        return str;
    }

    //==========================账户相关======================================
    //账户激活状态
    public static String getActivationStatusText(String status) {
        String str = " ";
        // A null status is handled because equals is called on the literal; "0" and "1" are the
        // only codes recognised.
        if ("0".equals(status)) {
            str = "未激活";
        } else if ("1".equals(status)) {
            str = "已激活";
        }
        return str;
    }

    //获取状态值
    public static String getTaskStatusText(String status) {
        String str = " ";
        // Checks run in the order 0, 1, 3, 2, but the codes are distinct, so the order does not
        // change the result; "3" maps to the not-reached text, for example.
        if ("0".equals(status)) {
            str = "未开始";
        } else if ("1".equals(status)) {
            str = "考核中";
        } else if ("3".equals(status)) {
            str = "未达标";
        } else if ("2".equals(status)) {
            str = "已达标";
        }
        return str;
    }
    //获取状态值
    public static String getTaskStatusTextBlank(String status) {
        // Uses the same mapping as getTaskStatusText, but an unknown or null status gives ""
        // instead of " ".
        String str = "";
        if ("0".equals(status)) {
            str = "未开始";
        } else if ("1".equals(status)) {
            str = "考核中";
        } else if ("3".equals(status)) {
            str = "未达标";
        } else if ("2".equals(status)) {
            str = "已达标";
        }
        return str;
    }

    public static int getAccountIconRes(String walletType) {
        int resAccount = R.mipmap.icon_account_other;
        // Unlike getPeriodName, a null walletType is not guarded here, so switching on it throws
        // NullPointerException.
        switch (walletType) {
            case "1001":
                resAccount = R.mipmap.icon_account_ckzh;
                break;
            case "1005":
                resAccount = R.mipmap.icon_account_skzh;
                break;
            case "1002":
                resAccount = R.mipmap.icon_account_zjzh;
                break;
            case "1003":
                resAccount = R.mipmap.icon_account_jyfrzh;
                break;
            case "1004":
                resAccount = R.mipmap.icon_account_qtfrzh;
                break;
            // "1006" keeps the default other-account icon, the same result as an unlisted code.
            case "1006":
                break;

        }
        return resAccount;
    }

}
