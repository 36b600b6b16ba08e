/*
 * Looks up a bank's logo and background image values in the bank list cached in preferences under
 * "bankInfoList". It also picks a random branch from a list, preferring entries whose name
 * contains "分行".
 */
package com.albeza.albeza_v2.utils;

import android.text.TextUtils;

import com.albeza.common.lib.utils.PreferenceHelper;
import com.albeza.albeza_v2.bean.BankAndCnapInfo;
import com.albeza.albeza_v2.bean.BankInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BankUtils {

    //银行列表缓存
    private static List<BankInfo.DataBean> cachedBankInfos = new ArrayList<>();

    /**
     * Reloads the list from preferences on every call and returns "" when no entry matches; if
     * several match, the last one wins. bankCode must not be null, since equals is called on it.
     */
    public static String getBankLogo(String bankCode) {
        String logo = "";
        //从缓存读取银行列表
        cachedBankInfos = PreferenceHelper.getList("bankInfoList");
        if (!AppUtils.isListEmpty(cachedBankInfos)) {
            for (BankInfo.DataBean info : cachedBankInfos) {
                if (info != null && bankCode.equals(info.getBankCode())) {
                    logo = info.getLogo();
                }
            }
        }
        return logo;
    }


    /**
     * Same lookup as getBankLogo, but returns the backgroundImg field instead.
     */
    public static String getBankBackgroundImg(String bankCode) {
        String backgroundImg = "";
        //从缓存读取银行列表
        cachedBankInfos = PreferenceHelper.getList("bankInfoList");
        if (!AppUtils.isListEmpty(cachedBankInfos)) {
            for (BankInfo.DataBean info : cachedBankInfos) {
                if (info != null && bankCode.equals(info.getBankCode())) {
                    backgroundImg = info.getBackgroundImg();
                }
            }
        }
        return backgroundImg;
    }
    /**
     * 从联行号列表中随机选择一个包含“分行”的项；没有匹配项时从整个列表中随机选择，列表为空则返回null。
     * @param branches 联行号列表
     * @return 随机选择的BankAndCnapInfo.BodyBean对象，列表为空时返回null
     */
    public static BankAndCnapInfo.BodyBean pickRandomBranch(List<BankAndCnapInfo.BodyBean> branches) {
        // 过滤包含"分行"的项
        List<BankAndCnapInfo.BodyBean> filteredBranches = new ArrayList<>();
        // branches must not be null, because it is iterated before any null check. Entries with an
        // empty name are skipped.
        for (BankAndCnapInfo.BodyBean branch : branches) {
            if (!TextUtils.isEmpty(branch.getBank_name()) && branch.getBank_name().contains("分行")) {
                filteredBranches.add(branch);
            }
        }

        // Example: if 3 of 5 entries contain "分行", nextInt(3) picks one of those 3; if none does,
        // any of the 5 can be picked.
        int size = filteredBranches.size();
        if (size > 0) {
            // 如果有匹配的分行项，随机选择一个并返回
            return filteredBranches.get(new Random().nextInt(size));
        } else {
            // 如果没有匹配的分行项，判断联行号列表是否不为空，如果不为空则再次进行随机返回
            if (branches != null && branches.size() > 0) {
                int count = branches.size();
                return branches.get(new Random().nextInt(count));
            }
            // 如果联行号列表为空，返回 null
            return null;
        }
    }

}
