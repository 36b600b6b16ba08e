/*
 * View contract that receives a GetBankNameInfo when a bank name lookup succeeds.
 */
package com.albeza.albeza_v2.presenter2.creditcard;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.GetBankNameInfo;

public interface GetBankNameView extends MvpView {

    void showBankName(GetBankNameInfo getBankNameInfo);

}
