package com.albeza.albeza_v2.ui.activity.home;

import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout2;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2.ui.fragment.DevDatesAppDownloadFragment;
import com.albeza.albeza_v2.ui.fragment.DevDatesCommodityFragment;
import com.albeza.albeza_v2.ui.fragment.DevDatesQuestionsFragment;
import com.albeza.albeza_v2.ui.fragment.DevDatesRewardFragment;
import com.albeza.albeza_v2.ui.fragment.DevDatesVideoFragment;
import com.albeza.albeza_v2_gangshua.R;

import java.util.ArrayList;

/**
 * 拓展,购买机具--活动详情: the goods details that DevDatesFragment / PurchaseDatesFragment loaded,
 * passed as "goods_details_info", shown in five tabs (goods, reward, questions, videos, app).
 */
@Route(path = "/home/DevPurchaseDetailsActivity")
public class DevPurchaseDetailsActivity extends AbstractCommonTabLayout2 {

    /**
     * Five tabs, in the same order as the fragments in getFragmentList. getCurrentTab relies on
     * index 0 being the goods (commodity) fragment.
     */
    private String[] titles = {"商品详情", "奖励政策", "常见问题", "教学视频", "APP下载"};
    private ArrayList<Fragment> fragments;
    /**
     * Read from the intent once. After that, later calls to getFragmentList reuse the same bean.
     */
    private GoodsDetailsInfo.DataBean goodsDetails;

    @Override
    protected String[] getTitles() {
        return titles;
    }

    @Override
    protected int[] getIconSelectIds() {
        return new int[titles.length];
    }

    @Override
    protected int[] getIconUnselectIds() {
        return new int[titles.length];
    }

    @Override
    protected ArrayList<Fragment> getFragmentList() {
        // Read here because the tab base asks for the fragments while the activity is created.
        if (goodsDetails == null && getIntent().getExtras() != null) {
            goodsDetails = (GoodsDetailsInfo.DataBean) getIntent().getExtras().getSerializable("goods_details_info");
        }
        // With no extras, or no "goods_details_info" entry, an empty bean is used so that the
        // getter calls below cannot fail on a null goodsDetails.
        if (goodsDetails == null) {
            goodsDetails = new GoodsDetailsInfo.DataBean();
        }
        // A new list on each call. getCurrentTab reads whatever list was built last.
        fragments = new ArrayList<>(titles.length);
        fragments.add(DevDatesCommodityFragment.newInstance(goodsDetails.getGoodsInfo(), goodsDetails.getShareLink(), 0));
        fragments.add(DevDatesRewardFragment.newInstance(goodsDetails.getRewardInfo()));
        fragments.add(DevDatesQuestionsFragment.newInstance(goodsDetails.getHelpInfo()));
        fragments.add(DevDatesVideoFragment.newInstance(goodsDetails.getVideoInfo(), goodsDetails.getGoodsInfo()));
        // The download tab reads its bean without a null check, so it gets an empty one when the
        // goods have no app info.
        GoodsDetailsInfo.DataBean.AppInfoBean appInfo = goodsDetails.getAppInfo();
        fragments.add(DevDatesAppDownloadFragment.newInstance(appInfo != null ? appInfo : new GoodsDetailsInfo.DataBean.AppInfoBean(), goodsDetails.getGoodsInfo()));
        return fragments;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    @Override
    protected int getCommonViewPager() {
        return R.id.viewpager;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_purchase_details;
    }

    @Override
    protected void getCurrentTab(int position) {
        // Coming back to the goods tab starts it from the top again.
        if (position == 0 && fragments != null && !fragments.isEmpty()) {
            ((DevDatesCommodityFragment) fragments.get(0)).scrollToTop();
        }
    }

    @Override
    protected String setTitle() {
        return "活动详情";
    }
}
