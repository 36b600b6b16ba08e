package com.albeza.albeza_v2.mvp.hardware;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.ListTerminalChangeRateLogRsBean;

import java.util.List;

/**
 * Paged contract: the list plus the callback's count, arriving in the parameter named page, and a
 * separate error callback that takes only the text.
 */
public interface TerminalChangeRateLogView extends MvpView{
    void showChangeRateLog(List<ListTerminalChangeRateLogRsBean.DataBean> list, int page);
    void showChangeRateError( String msg);
}
