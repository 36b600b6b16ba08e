package com.albeza.albeza_v2.presenter2.home;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.StoreQueryIndexInfo;

/**
 * View contract that receives the store index result of a successful query.
 */
public interface StoreQueryView extends MvpView {

    void showStoreQueryIndex(StoreQueryIndexInfo info);

}
