/*
 * View contract for terminal count statistics, with one callback for the counts and the int the
 * presenter passes.
 */
package com.albeza.albeza_v2.mvp.dev;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.ShowTerminalNumRsBean;

public interface TerminalNumView extends MvpView {

    /**机具个数统计*/
    void showTerminalNum(ShowTerminalNumRsBean.DataBean terminalNum, int code);

}
