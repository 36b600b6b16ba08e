package com.albeza.albeza_v2.activecount;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.PersonActiveCountInfo;

import java.util.List;

/**
 * 个人激活量-总计
 */
public interface PersonActiveCountView extends MvpView {
    /**
     * 显示个人激活量详情信息
     *
     * @param data
     */
    void showActiveCount(List<PersonActiveCountInfo.Data> data,int dataSize);
}
