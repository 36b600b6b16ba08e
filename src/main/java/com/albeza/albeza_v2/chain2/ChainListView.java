/*
 * View contract for a paged account chain list; its presenter passes the callback's count as
 * total_page.
 */
package com.albeza.albeza_v2.chain2;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.AccountChainListRsBean;

import java.util.List;

public interface ChainListView extends MvpView {

    void showChainList(List<AccountChainListRsBean.DataBean> list,int total_page);
}
