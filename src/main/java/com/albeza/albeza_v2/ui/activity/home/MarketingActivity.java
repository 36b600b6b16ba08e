/*
 * Shows marketing campaigns as tabs over a pager of images, with a button that opens the selected
 * campaign's own screen. initView builds the pager with no pages and requests the list from
 * MarketShowPresenter. showMarketShowList hands the result to buildTabs, which creates one title
 * and one rounded image view per campaign. Both the pager listener and tab selection keep
 * currentPage in step, and the button reads it to pick which campaign to open. The button is shown
 * only when the current campaign's showButton equals "1".
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.albeza_v2.adapter.DevPurcDetAdapter;
import com.albeza.albeza_v2.bean.MarketShowInfo;
import com.albeza.albeza_v2.market2.MarketShowPresenter;
import com.albeza.albeza_v2.market2.MarketShowView;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2.ui.view.X5WebView;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.utils.LogUtils;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@PresenterBinding(presenters = {MarketShowPresenter.class})
@Route(path = "/home/MarketingActivity")
public class MarketingActivity extends BaseMvpActivity implements OnTabSelectListener, MarketShowView {

    @PresenterField
    MarketShowPresenter presenter;

    @BindView(R.id.sliding_tablayout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.tv_market)
    TextView tv_market;
    @BindView(R.id.market_webview)
    X5WebView webView;
    @BindView(R.id.id_viewpager)
    NoScrollViewPager idViewpager;

    // Pages come from pageViews; the adapter gets the list now and again in buildTabs once the
    // image views exist.
    private DevPurcDetAdapter pageAdapter;
    private String[] tabTitles = null;//标题名称
    private Map<String, Object> params = new HashMap<>();//参数
    private List<MarketShowInfo.DataBean> marketList = new ArrayList<>();//营销活动
    private List<CustomRoundAngleImageView> pageViews = new ArrayList<>();//ViewPager页面
    // Index into marketList of the campaign on screen; swiping and tab taps both change it.
    private int currentPage = 0;

    @Override
    protected int getContentView() {
        return R.layout.activity_marketing;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        tv_market.setText("完成情况");
        // Gap between pages at start; buildTabs narrows it to 20 once data arrives.
        idViewpager.setPageMargin(40);
        pageAdapter = new DevPurcDetAdapter(mContext, pageViews);
        idViewpager.setAdapter(pageAdapter);
        idViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps currentPage correct when the user swipes instead of tapping a tab.
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Sends empty params; the list comes back through showMarketShowList.
        presenter.loadMarketShowList(params);

        slidingTabLayout.setViewPager(idViewpager);
    }

    /**
     * 创建tab导航
     */
    private void buildTabs(List<MarketShowInfo.DataBean> marketList) {

        // With no campaigns nothing is built, and the previous list and pages stay as they were.
        if (marketList == null || marketList.isEmpty()) {
            return;
        }
        this.marketList = marketList;

        //创建tab
        tabTitles = new String[marketList.size()];
        for (int i = 0; i < marketList.size(); i++) {
            tabTitles[i] = marketList.get(i).getMarketName();
            CustomRoundAngleImageView imageView = new CustomRoundAngleImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // A campaign with no image URL still gets a blank image view, so pages still line up
            // with tab titles by index.
            if (!TextUtils.isEmpty(marketList.get(i).getShowImg())) {
                Glide.with(mContext).load(marketList.get(i).getShowImg()).into(imageView);
            }
            pageViews.add(imageView);
        }
        //初始化是否显示营销活动
        if ("1".equals(this.marketList.get(0).getShowButton())) {
            tv_market.setVisibility(View.VISIBLE);
        } else {
            tv_market.setVisibility(View.GONE);
        }

        // Up to five titles share the bar equally; six or more get tabs sized to their own width,
        // so 6 campaigns leads to setTabSpaceEqual(false).
        if (tabTitles.length > 5) {
            slidingTabLayout.setTabSpaceEqual(false);
        } else {
            slidingTabLayout.setTabSpaceEqual(true);
        }
        slidingTabLayout.setNotViewPager(tabTitles); //设置标题
        slidingTabLayout.setOnTabSelectListener(this);

        idViewpager.setPageMargin(20);
        // Keeps every campaign page alive off screen; with 4 campaigns the limit is 4.
        idViewpager.setOffscreenPageLimit(marketList.size());
        pageAdapter.setData(pageViews);
    }

    @OnClick({R.id.tv_market})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_market:
                // 判断当前营销活动
                MarketShowInfo.DataBean dataBean = marketList.get(currentPage);
                if ("wage".equals(dataBean.getMarketType())) { //跳转到月薪活动
                    goActivity("/home/MonthlySalaryAct");
                } else if ("extend".equals(dataBean.getMarketType())) { //跳转到邀请盟友活动
                    goActivity("/home/MonthlySalaryInvitealliesAct");
                }
                break;
        }
    }

    /**
     * Tab选中的时候
     */
    @Override
    public void onTabSelect(int position) {
        // currentPage is updated first, so a button click right after the tap uses the tapped
        // campaign.
        currentPage = position;
        idViewpager.setCurrentItem(position);

        // The size check stops a tap that comes before any data from reading an empty list.
        if (marketList.size() > 0) {
            String marketType = marketList.get(position).getMarketType();
            if ("1".equals(marketList.get(position).getShowButton())) { //判断是否显示跳转到哪个营销活动
                tv_market.setVisibility(View.VISIBLE);
            } else {
                tv_market.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Tab 重新选中的时候
     */
    @Override
    public void onTabReselect(int position) {
        LogUtils.d("onTabReselect");
    }

    /**
     * 开始创建Tab
     */
    @Override
    public void showMarketShowList(List<MarketShowInfo.DataBean> data) {
        buildTabs(data);
    }

    private WebViewClient webViewClient = new WebViewClient() {
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    };

    @Override
    protected void eventOnClick() {
    }

    @Override
    protected String setTitle() {
        return "营销活动";
    }

}
