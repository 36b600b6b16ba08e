/*
 * View contract for a list of TerminalListPersonStandardEndRsBean.DataBean items plus an int code,
 * on top of the MvpView methods.
 */
package com.albeza.albeza_v2.mvp.dev;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.TerminalListPersonStandardEndRsBean;

import java.util.List;

public interface  TerminalListPersonStandardEndView extends MvpView{

    void showStandardEndList( List<TerminalListPersonStandardEndRsBean.DataBean> list, int code);

}
