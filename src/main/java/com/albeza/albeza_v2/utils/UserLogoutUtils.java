/*
 * Clears local login state by removing the stored bankInfoList preference and then UserData's user
 * information.
 */
package com.albeza.albeza_v2.utils;

import com.albeza.common.lib.utils.PreferenceHelper;
import com.albeza.albeza_v2.api.UserData;

public class UserLogoutUtils{
    public static void clearUserData(){
        PreferenceHelper.removeList("bankInfoList");
        UserData.getInstance().removeUserInfo();
    }
}
