/*
 * View contract for the achievement screen, adding one callback that receives the loaded
 * achievement data.
 */
package com.albeza.albeza_v2.dashboard2;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.MountAchievementInfo;

public interface MountAchievementView extends MvpView {

    /**
     * 显示业绩数据
     */
    void showMountAchievement(MountAchievementInfo.Data mountAchievement);
}
