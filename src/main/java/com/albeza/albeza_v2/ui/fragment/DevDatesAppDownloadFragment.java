/*
 * Shows an app-download banner within the device purchase screens. newInstance packs the app info
 * and the goods info into the fragment arguments. initView reads the app info back into appInfo
 * and loads its background image with Glide. The click handler later opens appInfo's download URL,
 * and reads the goods info straight from the arguments only when the receive button is pressed.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2_gangshua.R;

/**
 * 设备选购
 * App下载展示
 */
public class DevDatesAppDownloadFragment extends BaseMvpFragment {
    @BindView(R.id.iv_down_app)
    ImageView iv_down_app;
    @BindView(R.id.rl_bottom_confim)
    RelativeLayout rlBottomConfim;
    @BindView(R.id.btn_share)
    Button btnShare;
    @BindView(R.id.btn_receive)
    Button btnReceive;

    /**
     * Set only in initView, and onViewClicked reads its download URL, so it stays null until
     * initView has run.
     */
    private GoodsDetailsInfo.DataBean.AppInfoBean appInfo = null;

    /**
     * Both beans go in as Serializable arguments, so a recreated fragment gets them back; only
     * appInfo is unpacked in initView, while goodsInfo is forwarded unchanged to the order screen.
     */
    public static DevDatesAppDownloadFragment newInstance(GoodsDetailsInfo.DataBean.AppInfoBean appInfo, GoodsDetailsInfo.DataBean.GoodsInfoBean goodsInfo) {
        Bundle args = new Bundle();
        args.putSerializable("appInfo", appInfo);
        args.putSerializable("goodsInfo", goodsInfo);
        DevDatesAppDownloadFragment fragment = new DevDatesAppDownloadFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_app_download;
    }

    @Override
    protected void initView() {
        Bundle args = getArguments();
        appInfo = (GoodsDetailsInfo.DataBean.AppInfoBean) args.getSerializable("appInfo");

        //展示图片数据
        if (!TextUtils.isEmpty(appInfo.getBackgroundImg())) {
            Glide.with(mContext).load(appInfo.getBackgroundImg()).into(iv_down_app);
        }
    }


    @OnClick({R.id.iv_down_app, R.id.btn_share, R.id.btn_receive})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_down_app:
                // An empty or null download URL makes the tap do nothing; otherwise the URL goes
                // to whichever activity handles a browsable ACTION_VIEW for it.
                if (!TextUtils.isEmpty(appInfo.getDownloadUrl())) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri uri = Uri.parse(appInfo.getDownloadUrl());
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setData(uri);
                    mContext.startActivity(intent);
                }
                break;
            case R.id.btn_receive:
                // The receive button opens the order screen with the goods, as the commodity page
                // does.
                mBundle = new Bundle();
                mBundle.putSerializable("goodsInfo", getArguments().getSerializable("goodsInfo"));
                goActivity("/home/DevPurDetSubmitOrderV3Act", mBundle);
                break;
            case R.id.btn_share:
                // Share only shows a toast with fixed text; nothing is sent.
                ToastUtils.showToast("分享");
                break;
        }
    }
}
