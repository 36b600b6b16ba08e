package com.albeza.albeza_v2.ui.activity.me;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.bean.CountUnReadMsgRsBean;
import com.albeza.albeza_v2.mvp.news.UnreadMsgPresenter;
import com.albeza.albeza_v2.mvp.news.UnreadMsgView;
import com.albeza.albeza_v2_gangshua.R;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

@PresenterBinding(presenters = {UnreadMsgPresenter.class})
@Route(path = "/me/NewsCenterDataAct")
public class NewsCenterDataAct extends BaseMvpActivity implements UnreadMsgView {

    private Map<String, Object> params = new HashMap<>();
    @PresenterField()
    UnreadMsgPresenter presenter;

    @BindView(R.id.iv_news_zjbd_right)
    ImageView ivNewsZjbdRight;
    @BindView(R.id.view_news_zjbd_point)
    View viewNewsZjbdPoint;
    @BindView(R.id.rl_news_zjbd)
    RelativeLayout rlNewsZjbd;

    @BindView(R.id.iv_news_jfbd_right)
    ImageView ivNewsJfbdRight;
    @BindView(R.id.view_news_jfbd_point)
    View viewNewsJfbdPoint;
    @BindView(R.id.rl_news_jfbd)
    RelativeLayout rlNewsJfbd;

    @BindView(R.id.iv_news_djbd_right)
    ImageView ivNewsDjbdRight;
    @BindView(R.id.view_news_djbd_point)
    View viewNewsDjbdPoint;
    @BindView(R.id.rl_news_djbd)
    RelativeLayout rlNewsDjbd;

    @BindView(R.id.iv_news_sysinfobd_right)
    ImageView ivNewsSysinfobdRight;
    @BindView(R.id.view_news_sysinfobd_point)
    View viewNewsSysinfobdPoint;
    @BindView(R.id.rl_news_sysinfobd)
    RelativeLayout rlNewsSysinfobd;

    @BindView(R.id.iv_news_sysggbd_right)
    ImageView ivNewsSysggbdRight;
    @BindView(R.id.view_news_sysggbd_point)
    View viewNewsSysggbdPoint;
    @BindView(R.id.rl_news_sysggbd)
    RelativeLayout rlNewsSysggbd;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void eventOnClick() {

    }

    // 获取未读消息
    @Override
    protected void onResume() {
        super.onResume();
        Logger.d("=============onResume");
        presenter.loadUnreadMsgCount(params);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Logger.d("=============onStart");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected String setTitle() {
        return "消息中心";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_news_center_data;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.rl_news_zjbd, R.id.rl_news_jfbd, R.id.rl_news_djbd, R.id.rl_news_sysinfobd, R.id.rl_news_sysggbd})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.rl_news_zjbd:
                bundle = new Bundle();
                bundle.putString("type", "fund");
                bundle.putString("title", "资金变动通知");
                goActivity("/me/NewsFoundChangeDataAct", bundle);
                break;
            case R.id.rl_news_jfbd:
                bundle = new Bundle();
                bundle.putString("type", "integral");
                bundle.putString("title", "积分变动通知");
                goActivity("/me/NewsFoundChangeDataAct", bundle);
                break;
            case R.id.rl_news_djbd:
                bundle = new Bundle();
                bundle.putString("type", "level");
                bundle.putString("title", "等级变更通知");
                goActivity("/me/NewsFoundChangeDataAct", bundle);
                break;
            case R.id.rl_news_sysinfobd:
                bundle = new Bundle();
                bundle.putString("type", "system");
                bundle.putString("title", "系统消息通知");
                goActivity("/me/NewsFoundChangeDataAct", bundle);
                break;
            case R.id.rl_news_sysggbd:
                goActivity("/me/NewsSystemAnnDataAct");
                break;
        }
    }

    @Override
    public void showUnreadMsgCount(CountUnReadMsgRsBean.DataBean dataBean) {
        if (dataBean == null) {
            return;
        }
        String bizTypeFund = dataBean.getFundNum();
        String bizTypeIntegral = dataBean.getIntegralNum();
        String bizTypeLevel = dataBean.getLevelNum();
        String bizTypeNotice = dataBean.getNoticeNum();
        String bizTypeSys = dataBean.getSysNum();

        if (TextUtils.isEmpty(bizTypeFund) || TextUtils.equals("0", bizTypeFund)) {
            viewNewsZjbdPoint.setVisibility(View.GONE);
        } else {
            viewNewsZjbdPoint.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(bizTypeIntegral) || TextUtils.equals("0", bizTypeIntegral)) {
            viewNewsJfbdPoint.setVisibility(View.GONE);
        } else {
            viewNewsJfbdPoint.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(bizTypeLevel) || TextUtils.equals("0", bizTypeLevel)) {
            viewNewsDjbdPoint.setVisibility(View.GONE);
        } else {
            viewNewsDjbdPoint.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(bizTypeSys) || TextUtils.equals("0", bizTypeSys)) {
            viewNewsSysinfobdPoint.setVisibility(View.GONE);
        } else {
            viewNewsSysinfobdPoint.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(bizTypeNotice) || TextUtils.equals("0", bizTypeNotice)) {
            viewNewsSysggbdPoint.setVisibility(View.GONE);
        } else {
            viewNewsSysggbdPoint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError2(int i, String errorMsg) {

    }
}
