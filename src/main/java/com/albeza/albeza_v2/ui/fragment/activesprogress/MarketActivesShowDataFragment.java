/*
 * Shows the marketing-activity data for one tab bean passed in through the fragment arguments.
 * initView reads the bean, sends its market type under the key "singleString" to
 * MarketShowListPresenter, and leaves pull-to-refresh off. The result comes back through the
 * MarketShowListView callback showMarketShowList, which shows one of three panels: an empty-data
 * panel, a scroll view built row by row for a single item, or a ListView driven by
 * MarketActivesShowDateAdapter for several items. The actions that open the bill screen first pass
 * checkRealAuth, which reads the stored real-name flag and shows a dialog when it is not "1".
 * ButterKnife binds the views in onCreateView and unbinds them in onDestroyView.
 */
package com.albeza.albeza_v2.ui.fragment.activesprogress;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.albeza_v2.adapter.MarketActivesShowDateAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.MarketShowListData;
import com.albeza.albeza_v2.bean.SelectMarketShowConfigTabRsBean;
import com.albeza.albeza_v2.dashboard.MarketShowListPresenter;
import com.albeza.albeza_v2.dashboard.MarketShowListView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.CustomShowDialog;
import com.albeza.albeza_v2.ui.view.HopCustomizedProgressBar;
import com.albeza.albeza_v2.utils.BigDecimalUtils;
import com.albeza.albeza_v2.utils.DialogUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 营销活动展示页面
 */

@PresenterBinding(presenters = {
        MarketShowListPresenter.class
})
public class MarketActivesShowDataFragment extends BaseMvpFragment implements MarketShowListView {

    @BindView(R.id.ll_tohis)
    LinearLayout llTohis;
    @BindView(R.id.rl_top_count_num)
    RelativeLayout rlTopCountNum;
    @BindView(R.id.rv_list)
    ListView rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_top_msg)
    TextView tvTopMsg;
    @BindView(R.id.ll_top_container)
    LinearLayout llTopContainer;
    @BindView(R.id.ll_middle_container)
    LinearLayout llMiddleContainer;
    @BindView(R.id.tv_bottom_actives_msg)
    TextView tvBottomActivesMsg;
    @BindView(R.id.bt_tofollow)
    CustomButton btTofollow;
    @BindView(R.id.layout_actives_progress_onlyone)
    LinearLayout layoutActivesProgressOnlyone;
    @BindView(R.id.ll_only_container)
    LinearLayout llOnlyContainer;
    @BindView(R.id.ll_ondata_container)
    LinearLayout llOndataContainer;
    @BindView(R.id.ll_lv_container)
    LinearLayout llLvContainer;
    @BindView(R.id.scrollView_layout_onlydata)
    ScrollView scrollViewLayoutOnlydata;
    @BindView(R.id.iv_actives_img)
    ImageView ivActivesImg;
    // Holds the last real-name flag that checkRealAuth read from stored user data; only "1" lets
    // an action go on.
    private String beRealAuth = "";
    private MarketActivesShowDateAdapter adapter;
    // Tab bean taken from the arguments; its market name becomes the title of the detail-image
    // screen, and it stays null when there are no arguments.
    private SelectMarketShowConfigTabRsBean.DataBean dataBean;
    private String marketType;

    @PresenterField
    MarketShowListPresenter presenter;
    // Request parameters for the list load; the map is reused, so it is cleared before each load.
    private Map<String, Object> params = new HashMap<>();
    Unbinder unbinder;

    // Stores the bean under "beanData", the same key initView reads back, so the bean must be
    // Serializable to go into the Bundle.
    public static Fragment newInstance(SelectMarketShowConfigTabRsBean.DataBean bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("beanData", bean);
        MarketActivesShowDataFragment fragment = new MarketActivesShowDataFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        // The adapter is attached before any data arrives, so the ListView always has an adapter
        // even if no list is ever bound.
        adapter = new MarketActivesShowDateAdapter(getContext());
        rvList.setAdapter(adapter);
        if (getArguments() != null) {
            dataBean = (SelectMarketShowConfigTabRsBean.DataBean) getArguments().getSerializable("beanData");
            marketType = dataBean.getMarketType();
            Logger.d("=======marketType:" + marketType);
            // Clearing first means the request carries only "singleString" and no keys left from
            // an earlier call.
            params.clear();
            params.put("singleString", marketType);

            // When no presenter was injected, no load starts and none of the three panels is
            // switched on.
            if (presenter != null) {
                presenter.loadMarketShowList(params);
            }
        }
        setClickListeners();

        // Pull-to-refresh is off, so the list is loaded only once, from initView.
        refreshLayout.setEnableRefresh(false);
    }

    private void setClickListeners() {
        btTofollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the user is not verified, checkRealAuth has already shown the verification
                // dialog, so the click stops here.
                if (!checkRealAuth()) return;

                goActivity("/home/ShowBillAct");
            }
        });
        llTohis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The market type goes under "singleString", the same key the list request uses.
                bundle.putSerializable("singleString", marketType);
                goActivity("/home/HistoricalDataActs", bundle);
            }
        });
    }

    @Override
    public void showMarketShowList(List<MarketShowListData.DataBean> dataBeanList, int beAddMerchantNum) {
        // Any exception is logged and swallowed; if it is thrown after the first three lines, all
        // panels can stay hidden.
        try {
            // All three panels are hidden first, so exactly one is visible after the branch below
            // runs without error.
            llOndataContainer.setVisibility(View.GONE);
            scrollViewLayoutOnlydata.setVisibility(View.GONE);
            llLvContainer.setVisibility(View.GONE);

            // A null or empty list shows only the empty-data panel.
            if (dataBeanList == null || dataBeanList.isEmpty()) {
                llOndataContainer.setVisibility(View.VISIBLE);
                scrollViewLayoutOnlydata.setVisibility(View.GONE);
                llLvContainer.setVisibility(View.GONE);
                return;
            }
            // Exactly one item uses the single-item scroll layout, and two or more use the list;
            // for example, a size of 3 goes to bindListView.
            if (1 == dataBeanList.size()) {
                scrollViewLayoutOnlydata.setVisibility(View.VISIBLE);
                llLvContainer.setVisibility(View.GONE);
                llOndataContainer.setVisibility(View.GONE);

                showSingleItem(dataBeanList);
            } else {
                llLvContainer.setVisibility(View.VISIBLE);
                scrollViewLayoutOnlydata.setVisibility(View.GONE);
                llOndataContainer.setVisibility(View.GONE);
                bindListView(dataBeanList);
            }
        } catch (Exception e) {
            Logger.d("=============e" + e.toString());
        }

    }

    // The caller already filters out empty lists; this guard returns before the adapter is
    // touched.
    private void bindListView(List<MarketShowListData.DataBean> dataBeanList) {
        if (dataBeanList.isEmpty()) return;

        adapter.setList(dataBeanList);
        // Calling setAdapter again makes the ListView rebuild its rows from the adapter's new
        // list.
        rvList.setAdapter(adapter);

        // The listener is replaced on every bind, so only the latest one gets clicks.
        adapter.setListener(new MarketActivesShowDateAdapter.OnActiveActionListener() {
            @Override
            public void onShowClick(MarketShowListData.DataBean dxApTeam, int position) {
                if (!checkRealAuth()) return;

                // mBundle is not declared in this class, so it comes from a superclass; it is
                // overwritten on each click.
                mBundle = new Bundle();
                mBundle.putString("title", "拓展团队");
                goActivity("/home/ShowBillAct", mBundle);
            }

            @Override
            public void onDetailClick(MarketShowListData.DataBean dxApTeam, int position) {
                // The title comes from the tab bean, not from the clicked item, so nothing opens
                // while that bean is missing.
                if (dataBean == null) return;

                String title = dataBean.getMarketName();
                String showImg = dxApTeam.getShowImg();

                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                // The clicked item's image URL is passed under "canps_query", with an empty
                // "intent_flag".
                bundle.putString("canps_query", showImg);
                bundle.putString("intent_flag", "");
                goActivity("/apppages/ShowImageAct", bundle);
            }
        });
    }

    // Only the first element is used, and the local dataBean hides the field of the same name
    // inside this method.
    private void showSingleItem(List<MarketShowListData.DataBean> beanList) {
        MarketShowListData.DataBean dataBean = beanList.get(0);
        String starText = dataBean.getStarText();
        String showButton = dataBean.getShowButton();
        String showExpand = dataBean.getShowExpand();
        String endText = dataBean.getEndText();
        List<MarketShowListData.DataBean.TextsBean> textsBeanList = dataBean.getTexts();

        tvTopMsg.setText(starText);
        tvBottomActivesMsg.setText(endText);
        // The button is shown only for "1" and is never hidden here, so it stays as the layout or
        // an earlier call left it.
        if ("1".equals(showExpand)) {
            btTofollow.setVisibility(View.VISIBLE);
        }

        // Removing old rows first keeps repeated calls from adding the rows twice.
        llMiddleContainer.removeAllViews();
        if (textsBeanList != null && !textsBeanList.isEmpty()) {
            for (MarketShowListData.DataBean.TextsBean textsBean : textsBeanList) {
                // The row kind is chosen in this order: a non-empty totalValue gives a progress
                // row, otherwise widthHigh "1" gives a horizontal value row and "2" a vertical
                // bold one, and any other value adds no row; for example, totalValue "" with
                // widthHigh "2" gives the vertical row.
                if (!TextUtils.isEmpty(textsBean.getTotalValue())) {
                    //显示当前活动完成进度
                    View inflate = View.inflate(getActivity(), R.layout.layout_actives_progress_item_totalvalues, null);
                    TextView tv_title = (TextView) inflate.findViewById(R.id.tv_title);
                    tv_title.setText(textsBean.getText());

                    String currentValue = textsBean.getCurrentValue();
                    String totalValue = textsBean.getTotalValue();
                    String valueType = textsBean.getValueType();
                    String valueTypeName = textsBean.getValueTypeName();
                    HopCustomizedProgressBar hcp_progress_values = (HopCustomizedProgressBar) inflate.findViewById(R.id.hcp_progress_values);
                    hcp_progress_values.setType(1);

                    // Percentage of the target reached, e.g. 30 of 120 gives 25. It is capped at
                    // 100 but not floored; a zero total gives infinity (capped), zero of a zero
                    // total (NaN) gives 0, and a null, empty or non-numeric value counts as zero.
                    hcp_progress_values.setCurrentCount(BigDecimalUtils.percentOfTotal(currentValue, totalValue));
                    // Java string concatenation prints a null currentValue or unit name as "null".
                    hcp_progress_values.setProgressText(currentValue + valueTypeName);

                    llMiddleContainer.addView(inflate);
                } else if ("1".equals(textsBean.getWidthHigh())) {
                    //显示当前活动已完成总金额高低宽模式
                    View inflate = View.inflate(getActivity(), R.layout.layout_actives_progress_item_hvalues, null);
                    TextView tv_title = (TextView) inflate.findViewById(R.id.tv_title);
                    TextView tv_values = (TextView) inflate.findViewById(R.id.tv_values);

                    tv_title.setText(textsBean.getText());
                    String valueTypeName = textsBean.getValueTypeName();
                    // Here the current value is shown with its unit name appended.
                    tv_values.setText(textsBean.getCurrentValue() + valueTypeName);

                    llMiddleContainer.addView(inflate);
                } else if ("2".equals(textsBean.getWidthHigh())) {

                    View inflate = View.inflate(getActivity(), R.layout.layout_actives_progress_item_vervalues, null);
                    TextView tv_title = (TextView) inflate.findViewById(R.id.tv_title);
                    TextView tv_values = (TextView) inflate.findViewById(R.id.tv_total_reward);
                    tv_title.setText(textsBean.getText());
                    // Fake bold draws the text bold through the Paint without needing a bold
                    // typeface.
                    tv_values.getPaint().setFakeBoldText(true);//字体加粗
                    // Unlike the horizontal row, this row shows the value without a unit name.
                    tv_values.setText(textsBean.getCurrentValue());
                    llMiddleContainer.addView(inflate);
                }
            }
        }

        // dataBean here is the local first item, not the tab bean; the image is shown only when a
        // URL is present and is never hidden here.
        if (dataBean != null && !TextUtils.isEmpty(dataBean.getShowImg())) {
            ivActivesImg.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(dataBean.getShowImg()).into(ivActivesImg);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_marketactives_showdata;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // The binding is made on the view the base class returns, and the Unbinder is kept so
        // onDestroyView can release it.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls every bound view field; a second call on the same Unbinder throws
        // IllegalStateException.
        unbinder.unbind();
    }

    // Kept as a field so the dialog's own button listener can dismiss it; each failed check
    // creates a new dialog.
    CustomShowDialog dialog = null;

    /**
     * 判断实名认证标志位
     */
    private boolean checkRealAuth() {
        boolean isCorrectId = true;
        // The flag is read again from stored user data on every call, so a change made after
        // verification takes effect on the next click.
        beRealAuth = UserData.getUserDataInSP().getBeRealAuth();
        if (!"1".equals(beRealAuth)) {
            isCorrectId = false;
            dialog = DialogUtils.createOneButtonDialog(mContext, "温馨提示", "实名认证后才可以使用该功能，请先进行实名认证！", "去认证", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The verification screen opens first, and then the dialog is dismissed if it
                    // is still showing.
                    goActivity("/me/AuthBindCardAct");
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            });
            // The dialog is shown only if it is not already on screen.
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
        }
        return isCorrectId;
    }

}
