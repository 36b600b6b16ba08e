/*
 * Picks the alliance contact text from string resources by the integer saved under the "test_key"
 * preference. The preference is read on each call, so changing it changes the next result without
 * a restart.
 */
package com.albeza.albeza_v2.utils;

import com.albeza.common.lib.utils.AppContext;
import com.albeza.common.lib.utils.PreferenceHelper;
import com.albeza.albeza_v2_gangshua.R;

public class AllianceMessageUtils {

    public static String getAllianceMessage() {//联系联盟添加说明
        String allianceText = AppContext.getContext().getResources().getString(R.string.lib_alliance_no_online);
        // A missing key reads as 0. Values 0, 1, 2 and 4 each select their own resource, and any
        // other value, such as 3, keeps the initial lib_alliance_no_online text.
        int test_key = PreferenceHelper.getInt("test_key", 0);
        switch (test_key) {
            case 0://正式环境
                allianceText = AppContext.getContext().getResources().getString(R.string.lib_alliance_no_online);
                break;
            case 1://测试环境
                allianceText = AppContext.getContext().getResources().getString(R.string.lib_alliance_no_test);
                break;
            case 2://zsc环境
                allianceText = AppContext.getContext().getResources().getString(R.string.lib_alliance_no_zsc);
                break;
            case 4://zsc测试环境
                allianceText = AppContext.getContext().getResources().getString(R.string.lib_alliance_no_zsc_test);
                break;
        }
        return allianceText;
    }

}
