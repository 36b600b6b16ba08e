/*
 * Shows a product's video information either as a web page or as a list of courses, and offers
 * share and receive buttons. newInstance stores the video info and the goods info as arguments.
 * initData picks the display from the video info's help-center source, and the adapter calls back
 * onCourseClick to open the player screen with the chosen course. The receive button forwards the
 * stored goods info to the order submit screen, while share only shows a toast.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.adapter.DevDatesVideoAdapter;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2.ui.view.X5WebView;
import com.albeza.albeza_v2_gangshua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.List;

/**
 * 商品详情-视频详情
 */
public class DevDatesVideoFragment extends BaseMvpFragment implements AdapterView.OnItemClickListener,DevDatesVideoAdapter.CourseClickListener {


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    CommonLinerRecyclerView listView;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.tv_device_explain)
    X5WebView webView;
    @BindView(R.id.rl_bottom_confim)
    RelativeLayout rlBottomConfim;
    @BindView(R.id.btn_share)
    Button btnShare;
    @BindView(R.id.btn_receive)
    Button btnReceive;

    private GoodsDetailsInfo.DataBean.VideoInfoBean videoInfo;
    private DevDatesVideoAdapter adapter;
    /**
     * Left null until the video info supplies a course list; initData checks it for null before
     * use.
     */
    private List<GoodsDetailsInfo.DataBean.VideoInfoBean.CoursesBean> courses;


    /**
     * initData does not read the goods info; it is kept in the arguments only for the receive
     * button to pass on.
     */
    public static DevDatesVideoFragment newInstance(GoodsDetailsInfo.DataBean.VideoInfoBean videoDO, GoodsDetailsInfo.DataBean.GoodsInfoBean goodsInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("videoInfoBean", videoDO);
        bundle.putSerializable("goodsInfo", goodsInfo);
        DevDatesVideoFragment fragment = new DevDatesVideoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initData() {
        videoInfo = (GoodsDetailsInfo.DataBean.VideoInfoBean) getArguments().getSerializable("videoInfoBean");

        // With no video info, the refresh layout that holds the list is hidden and the no-data
        // text is shown.
        if (videoInfo == null){
            refreshLayout.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }else{
            // The source code picks the display; this branch shows the help URL in the X5 web view
            // and hides the list and the no-data text.
            if ("0".contains(videoInfo.getHelpCenterSource())) {
                webView.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
                listView.setVisibility(View.GONE);
                tvNoData.setVisibility(View.GONE);
                webView.setHorizontalScrollBarEnabled(false);
                webView.setVerticalScrollBarEnabled(false);
                IX5WebViewExtension x5WebViewExtension = webView.getX5WebViewExtension();
                if (x5WebViewExtension != null) {
                    x5WebViewExtension.setScrollBarFadingEnabled(false);
                }
                webView.setWebViewClient(webViewClient);
                String url = videoInfo.getHelpCenterUrl();
                webView.loadUrl(url);//加载地址设置
            } else if ( "1".contains(videoInfo.getHelpCenterSource())) {
                refreshLayout.setVisibility(View.VISIBLE);
                listView.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.GONE);
                webView.setVisibility(View.GONE);
                // Passing this as the listener routes course taps back to onCourseClick.
                adapter = new DevDatesVideoAdapter(mContext,this);
                if (videoInfo.getCourses() != null){
                    courses = videoInfo.getCourses();
                }
                if (courses == null || courses.isEmpty()) {
                    return;
                } else {
                    if (courses.size() > 0) {
                        adapter.setCourses(courses);
                    }
                    listView.setAdapter(adapter);
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dev_video;
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int groupPosition, long id) {
    }

    /**
     * Both buttons share this handler and are told apart by view id; the binding class wires their
     * clicks here through a debouncing listener.
     */
    @OnClick({R.id.btn_share, R.id.btn_receive})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_share:
                //分享
                ToastUtils.showToast("分享");
                break;
            case R.id.btn_receive:
                // Receiving opens the order submit screen with the goods, as the goods tab does.
                mBundle = new Bundle();
                mBundle.putSerializable("goodsInfo", getArguments().getSerializable("goodsInfo"));
                goActivity("/home/DevPurDetSubmitOrderV3Act", mBundle);
                break;
        }
    }

    //创建一个WebViewClient内部类
    private WebViewClient webViewClient = new WebViewClient() {
        // 参数为系统 WebView，并未覆盖 X5 WebViewClient 的回调
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //加载的url
            view.loadUrl(url);
            return true;
        }
    };

    /**
     * Ignores a null course; otherwise opens the video player route with the course under the
     * "coursesBean" key.
     */
    @Override
    public void onCourseClick(GoodsDetailsInfo.DataBean.VideoInfoBean.CoursesBean coursesBean) {
        if (coursesBean != null){
            mBundle = new Bundle();
            mBundle.putSerializable("coursesBean", coursesBean);
            goActivity("/home/VideoPlayAct", mBundle);
        }
    }
}
