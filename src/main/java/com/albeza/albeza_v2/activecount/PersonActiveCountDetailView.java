package com.albeza.albeza_v2.activecount;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.PersonActiveCountDetailInfo;

import java.util.List;

/**
 * 个人激活量-激活明细
 */
public interface PersonActiveCountDetailView extends MvpView {
    /**
     * 显示个人激活量详情信息
     *
     * @param data
     */
    void showActiveDetails(List<PersonActiveCountDetailInfo.Data> data,int dataSize);
}
