/*
 * Shows a list of popup notices as swipeable pages in a dialog that the back key and outside
 * touches cannot cancel, with one dot indicator per notice. The constructor inflates the layout
 * and sizes the pager from the Activity's screen width. onCreate then sizes the window, builds the
 * dots and attaches the adapter. Page swipes and dot taps are kept in step with each other. The
 * close button, page changes and rich-text taps inside a page are passed out through optional
 * listeners.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.albeza.common.lib.view.CustomViewPager;
import com.albeza.shop_library.util.DensityUtils;
import com.albeza.albeza_v2.adapter.HomeMsgAdapter;
import com.albeza.albeza_v2.bean.PopupNoticeListRsBean;
import com.albeza.albeza_v2_gangshua.R;

import java.math.BigDecimal;
import java.util.List;

public class PublicImageDialog extends Dialog implements View.OnClickListener {

    private OnItemToCheckRichTXTListener mOnItemToCheckRichTXTListener;

    /**
     * Receives rich-text taps that the pager adapter reports for a notice; if none is set, those
     * taps are ignored.
     */
    public void setOnItemToCheckRichTXTListener(OnItemToCheckRichTXTListener mOnItemToCheckRichTXTListener) {
        this.mOnItemToCheckRichTXTListener = mOnItemToCheckRichTXTListener;
    }

    private Context mContext;
    protected View view;
    private ImageView iv_close;
    private CustomViewPager viewPager;
    private RadioGroup radioGroup;
    private HomeMsgAdapter homeMsgAdapter;

    /**
     * Page data: its size fixes the number of pages and dots, and its indices match the dot ids.
     */
    private List<PopupNoticeListRsBean.DataBean> contentList;
    private OnImagePageChangeListener onImagePageChangeListener;
    private View.OnClickListener onCloseListener;


    /**
     * Views are looked up here rather than in onCreate, so the pager already carries its size
     * before the dialog is first shown.
     */
    public PublicImageDialog(Context context, List<PopupNoticeListRsBean.DataBean> list) {
        super(context, R.style.dialog_custom_style);
        mContext = context;
        contentList = list;
        view = LayoutInflater.from(context).inflate(R.layout.dialog_public_image_content, null);
        iv_close = (ImageView) view.findViewById(R.id.iv_close);
        viewPager = (CustomViewPager) view.findViewById(R.id.viewPager);
        radioGroup = (RadioGroup) view.findViewById(R.id.radioGroup);
        measureHeight(viewPager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content is set first because the window sizing and data steps that follow act on the
        // inflated views and the window.
        setContentView(view);
        initDialogSetting();
        initData();
        setListener();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                if (onCloseListener != null) {
                    onCloseListener.onClick(v);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * 初始化DIALOG设置
     */
    private void initDialogSetting() {
        // With both flags off, the user can only dismiss the dialog through the close button.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window dialogWindow = getWindow();
        DisplayMetrics dsm = new DisplayMetrics();
        dialogWindow.getWindowManager().getDefaultDisplay().getMetrics(dsm);
        // width,height 表示屏幕宽度、高度
        int width = dsm.widthPixels;
        int height = dsm.heightPixels;
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();

        // Window width is 300/375 of the screen width, so a 1080 px screen gives 864 px.
        layoutParams.width = 300 * width / 375;
        // Height uses 375/300, rounded to 1.25, so a 1080 px wide screen gives a 1350 px tall
        // window.
        layoutParams.height = (int) (new BigDecimal(375).divide(new BigDecimal(300),2,BigDecimal.ROUND_HALF_UP).doubleValue() * width);
        getWindow().setAttributes(layoutParams);
    }

    private void initData() {
        homeMsgAdapter = new HomeMsgAdapter(mContext);
        // 设置指示器
        radioGroup.removeAllViews();
        // Adds one dot per notice. The first dot is then checked and widened to 18 dp, so the list
        // needs at least one item.
        for (int i = 0; i < contentList.size(); i++) {
            RadioButton radio = new RadioButton(getContext());
            // 设置指示器的选择器, 点击点的颜色改变
            radio.setBackground(mContext.getResources().getDrawable(R.drawable.public_image_dialog_selector));
            radio.setButtonDrawable(mContext.getResources().getDrawable(android.R.color.transparent));
            // Dot ids equal page indices, which lets the checked-change listener pass checkedId
            // straight to setCurrentItem.
            radio.setId(i);
            radio.setHeight(DensityUtils.dp2px(6.0f));
            radio.setWidth(DensityUtils.dp2px(6.0f));
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(DensityUtils.dp2px(5.0f), 0, DensityUtils.dp2px(5.0f), 0);
            radio.setLayoutParams(params);
            radioGroup.addView(radio);
        }
        // 设置第一页被选中
        ((RadioButton) radioGroup.getChildAt(0)).setChecked(true);
        ((RadioButton) radioGroup.getChildAt(0)).setHeight(DensityUtils.dp2px(6.0f));
        ((RadioButton) radioGroup.getChildAt(0)).setWidth(DensityUtils.dp2px(18.0f));
        // The data goes into the adapter before it is attached, so the pager builds its pages from
        // the full list.
        homeMsgAdapter.setData(contentList);
        viewPager.setAdapter(homeMsgAdapter);

     //处理富文本点击事件
        homeMsgAdapter.setOnItemCheckListener(new HomeMsgAdapter.OnItemCheckListener() {
            @Override
            public void onItemToCheck(PopupNoticeListRsBean.DataBean dataBean,String imgUrl) {
               if(null!=mOnItemToCheckRichTXTListener){
                   mOnItemToCheckRichTXTListener.onItemToCheck(dataBean,imgUrl);
               }
            }
        });
    }

    private void setListener() {
        iv_close.setOnClickListener(this);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            //页面滚动事件
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only the selected dot is checked and drawn 18 dp wide; every other dot goes back
                // to a 6 dp square.
                for (int i = 0; i < contentList.size(); i++) {
                    RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
                    if (i == position) {
                        radioButton.setChecked(true);
                        radioButton.setHeight(DensityUtils.dp2px(6.0f));
                        radioButton.setWidth(DensityUtils.dp2px(18.0f));
                    } else {
                        radioButton.setChecked(false);
                        radioButton.setHeight(DensityUtils.dp2px(6.0f));
                        radioButton.setWidth(DensityUtils.dp2px(6.0f));
                    }
                }
                // Reports the whole list together with the new index, so the caller can look up
                // the notice now shown.
                if (onImagePageChangeListener != null) {
                    onImagePageChangeListener.onImagePageChangeListener(contentList, position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // 选中指示器时切换到对应页
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> viewPager.setCurrentItem(checkedId));
    }

    /**
     * 关闭图片回调
     *
     * @param listener
     */
    public void setOnCloseListener(View.OnClickListener listener) {
        // This listener runs before dismiss when the close button is tapped.
        onCloseListener = listener;
    }

    /**
     * 页面切换时回调内容列表和当前位置
     *
     * @param listener
     */
    public void setOnImagePageChangeListener(OnImagePageChangeListener listener) {
        onImagePageChangeListener = listener;
    }


    /**
     * 对外回调事件
     */
    public interface OnImagePageChangeListener {
        void onImagePageChangeListener(List<PopupNoticeListRsBean.DataBean> contentList, int position);
    }

    /**
     * Sizes the given view from the screen width. The context must be an Activity, because it is
     * cast to one.
     */
    private void measureHeight(View layout) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity)mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.width=(300*width)/375;
        // 310/300 rounds to 1.03, so a 1080 px width gives an 864 by 1112 px view (1112.4
        // truncated).
        layoutParams.height=(int)(new BigDecimal(310).divide(new BigDecimal(300),2,BigDecimal.ROUND_HALF_UP).doubleValue()*width);
        layout.setLayoutParams(layoutParams);
    }
    /**
     * 处理富文本点击事件
     */
    public interface OnItemToCheckRichTXTListener{
         /**
          * imgUrl comes from the adapter together with the tapped notice.
          */
         void onItemToCheck(PopupNoticeListRsBean.DataBean dataBean, String imgUrl);
    }
}
