/*
 * Reports whether the saved user's mobile number equals one fixed test number, loading the user
 * record through UserData.getUserDataInSP on every call.
 */
package com.albeza.albeza_v2.utils;

import android.text.TextUtils;

import com.albeza.albeza_v2.api.UserData;

public class AccountUtils {

    //根据手机号判断是否是测试账号
    public static boolean isTestAccount() {

        // Any exception while loading the user is printed, and the account is then treated as not
        // a test account.
        try {
            UserData userData = UserData.getUserDataInSP();
            if (userData != null) {
                String mobile = userData.getMobileNo();
                if (!TextUtils.isEmpty(mobile)) {
                    if ("10000000000".equals(mobile)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


}
