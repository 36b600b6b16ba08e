/*
 * Shows one image from a URL under a title, both read from the extras bundle in initView, with
 * Glide loading the image into the image view.
 */
package com.albeza.albeza_v2.ui.activity.apppages;

import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2_gangshua.R;

@Route(path = "/apppages/ShowImageAct")
public class ShowImageAct extends BaseMvpActivity {
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_about_us)
    ImageView ivAboutUs;

    /**
     * These start empty but are replaced by the bundle values, which are null when a key is
     * absent.
     */
    private String imageUrl = "";
    private String title = "";
    private String intentFlag = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_showiamge;
    }

    @Override
    protected String setTitle() {
        return getResources().getString(R.string.lib_app_name);
    }

    @Override
    protected void initView() {
        title = bundle.getString("title");
        // The image address arrives under the canps_query key rather than a key named after the
        // image.
        imageUrl = bundle.getString("canps_query");//这个图片url
        intentFlag = bundle.getString("intent_flag");

        tvTitle.setText(title);

        // Glide loads asynchronously, so the image appears after initView has returned.
        Glide.with(mContext).load(imageUrl).into(ivAboutUs);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void eventOnClick() {

    }
}
