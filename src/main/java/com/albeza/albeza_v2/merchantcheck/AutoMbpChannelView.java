package com.albeza.albeza_v2.merchantcheck;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.AutoMbpChannelInfo;

/**
 * Screen contract that receives the automatic channel information loaded by its presenter.
 */
public interface AutoMbpChannelView extends MvpView {
    void showAutoMbpChannel(AutoMbpChannelInfo info);
}
