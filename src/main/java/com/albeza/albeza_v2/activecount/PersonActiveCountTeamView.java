package com.albeza.albeza_v2.activecount;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.PersonActiveCountTeamInfo;

/**
 * 团队激活量
 */
public interface PersonActiveCountTeamView extends MvpView {
    /**
     * 显示团队激活量信息
     *
     * @param data
     */
    void showTeamCount(PersonActiveCountTeamInfo.Data data, int dataSize);
}
