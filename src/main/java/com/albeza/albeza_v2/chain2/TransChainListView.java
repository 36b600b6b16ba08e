/*
 * View contract for a paged transaction chain list; its presenter passes the callback's count as
 * total_page.
 */
package com.albeza.albeza_v2.chain2;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.TransChainListRsBean;

import java.util.List;

public interface TransChainListView extends MvpView {

    void showTransChainList(List<TransChainListRsBean.DataBean> dataList,int total_page);

}
