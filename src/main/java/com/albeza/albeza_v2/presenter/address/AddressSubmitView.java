/*
 * View contract that receives the saved address returned after a submission.
 */
package com.albeza.albeza_v2.presenter.address;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.AddressInfo;

/**
 * 提交的地址信息
 */
public interface AddressSubmitView extends MvpView {

    void showAddress(AddressInfo.DataBean result);

}
