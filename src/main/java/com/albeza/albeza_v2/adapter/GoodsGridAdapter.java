/*
 * Fills a grid cell for each product. The cell shows a bold name, a price with trailing zeros
 * stripped, a main image, a subtitle, and two flag labels that appear only when the product
 * supports an activity change or a rate change. The ListDataAdapter base calls convert for each
 * product, with item_dev_dates as the cell layout.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.albeza.common.lib.utils.MoneyUtils;
import com.albeza.albeza_v2.bean.BaseGoodsInfo;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.adapter.ListDataAdapter;
import com.albeza.shop_library.adapter.ViewHolder;

public class GoodsGridAdapter extends ListDataAdapter<BaseGoodsInfo.DataBean.GoodsInfosBean> {
    public GoodsGridAdapter(Context context) {
        super(context);
    }

    @Override
    public void convert(ViewHolder helper, BaseGoodsInfo.DataBean.GoodsInfosBean item, int pos) {
        TextView textView = (TextView) helper.findView(R.id.name);
        // setFakeBoldText makes the paint draw a synthetic bold, so the name looks bold whatever
        // typeface the view uses.
        textView.getPaint().setFakeBoldText(true);//加粗
        helper.setText2(R.id.name, item.getGoodsName());
        helper.setText2(R.id.money, MoneyUtils.stripZeros(item.getSellPrice()));
        // The image view is looked up by the support library's icon id rather than an id of this
        // app, so the cell layout has to declare the view with that id.
        CustomRoundAngleImageView iv = (CustomRoundAngleImageView) helper.findView(android.support.v4.R.id.icon);
        // A null or empty image address skips Glide and shows the default item image directly.
        // Otherwise, that same image is the placeholder while Glide loads the real one.
        if (!TextUtils.isEmpty(item.getMainImg())) {
            ((RequestBuilder) Glide.with(context).load(item.getMainImg()).apply(RequestOptions.placeholderOf(R.mipmap.item_dev_img))).into(iv);
        } else {
            iv.setImageResource(R.mipmap.item_dev_img);
        }
        TextView tv_date_subtitle = (TextView) helper.findView(R.id.tv_date_subtitle);
        tv_date_subtitle.setText(item.getGoodsSubtitle());
        TextView tv_support_change_actives_flag = (TextView) helper.findView(R.id.tv_support_change_actives_flag);
        // Both flags set their visibility in each branch, so each label reflects only the product
        // bound now.
        if (item.isChangeActivity()) {
            tv_support_change_actives_flag.setVisibility(View.VISIBLE);
        } else {
            tv_support_change_actives_flag.setVisibility(View.GONE);
        }
        TextView tv_support_change_rate_flag = (TextView) helper.findView(R.id.tv_support_change_rate_flag);
        if (item.isChangeRate()) {
            tv_support_change_rate_flag.setVisibility(View.VISIBLE);
        } else {
            tv_support_change_rate_flag.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_dev_dates;
    }

}
