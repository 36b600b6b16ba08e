/*
 * Shows one activity image for a tab bean passed in through the fragment arguments under
 * "beanData". initView loads the bean's showImg URL into ivShowImg with Glide, using the same
 * drawable as placeholder and error image, and sets all four corner radii of craivImg to 30. Views
 * are bound with ButterKnife in onCreateView and released in onDestroyView; the presenter binding
 * annotation lists two presenters, but this code makes no calls to them.
 */
package com.albeza.albeza_v2.ui.fragment.activesprogress;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.SelectMarketShowConfigTabRsBean;
import com.albeza.albeza_v2.mvp.dev.TerminalActiveListPresenter;
import com.albeza.albeza_v2.mvp.hardware.ComHardwareTypePresenter;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2_gangshua.R;

import java.util.List;

/**
 * 营销活动展示页面
 */

@PresenterBinding(presenters = {
        TerminalActiveListPresenter.class,
        ComHardwareTypePresenter.class
})
public class MarketActivesShowImgFragment extends BaseMvpFragment {

    @BindView(R.id.craiv_img)
    CustomRoundAngleImageView craivImg;
    @BindView(R.id.iv_show_img)
    ImageView ivShowImg;
    private List<ComHardwareTypeListRsBean.DataBean> hardwareTypeList;
    // Starts empty and is replaced by the bean's image URL in initView.
    private String showImg = "";
    Unbinder unbinder;

    SelectMarketShowConfigTabRsBean.DataBean dataBean;
    // Uses the key "beanData", which initView reads back; the bean must be Serializable to go into
    // the Bundle.
    public static Fragment newInstance(SelectMarketShowConfigTabRsBean.DataBean bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("beanData", bean);
        MarketActivesShowImgFragment fragment = new MarketActivesShowImgFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            dataBean = (SelectMarketShowConfigTabRsBean.DataBean) getArguments().getSerializable("beanData");
            showImg = dataBean.getShowImg();
            // The placeholder shows while the image loads, and the same drawable replaces it if
            // loading fails.
            Glide.with(mContext)
                    .load(showImg)
                    .apply(RequestOptions.placeholderOf(R.mipmap.item_dev_img))
                    .apply(RequestOptions.errorOf(R.mipmap.item_dev_img))
                    .into(ivShowImg);
            // The radii apply to craivImg; the loaded picture goes into ivShowImg.
            craivImg.setLeftTopRadius(30);
            craivImg.setRightTopRadius(30);
            craivImg.setLeftBottomRadius(30);
            craivImg.setRightBottomRadius(30);
        }


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // Binding uses the view from the base class, and the Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; calling it twice on the same Unbinder throws.
        unbinder.unbind();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_marketactives_showimg;
    }

}
