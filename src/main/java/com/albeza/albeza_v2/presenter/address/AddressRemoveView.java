/*
 * View contract that receives the text result of an address deletion.
 */
package com.albeza.albeza_v2.presenter.address;

import com.albeza.common.lib.mvp.view.MvpView;

public interface AddressRemoveView extends MvpView {

    void showRemoveResult(String result);

}
