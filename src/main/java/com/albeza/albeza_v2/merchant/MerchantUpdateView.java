/*
 * View contract that receives the MerchantUpdateMerInfo returned after a merchant information
 * update.
 */
package com.albeza.albeza_v2.merchant;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.MerchantUpdateMerInfo;

/*
 * 修改用户信息
 * */
public interface MerchantUpdateView extends MvpView {

    void showMerchantUpdate(MerchantUpdateMerInfo result);

}
