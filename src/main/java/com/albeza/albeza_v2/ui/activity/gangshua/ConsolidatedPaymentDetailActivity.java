/*
 * Shows the orders merged into one settlement. initData sends the merchant number and the bundle's
 * "settleOrder" to the presenter, which answers through showMergeDetails. With rows, that method
 * fills the list and a header built from the first row and the row count; with none, it hides the
 * header. The generated binding class fills the view fields, and initView must run before the
 * first result arrives, because showMergeDetails uses emptyView. Tapping a row opens the record
 * detail route for that row's order number.
 */
package com.albeza.albeza_v2.ui.activity.gangshua;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.MergeDetailsAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.MergeDetailsInfo;
import com.albeza.albeza_v2.presenter.merchant2.MergeDetailsPresenter;
import com.albeza.albeza_v2.presenter.merchant2.MergeDetailsView;
import com.albeza.albeza_v2.utils.BigDecimalUtils;
import com.albeza.albeza_v2.utils.DateUtils;
import com.albeza.albeza_v2.utils.EmptyViewUtils;
import com.albeza.albeza_v2_gangshua.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.a.a.a.f_2;

/**
 * 合并detail
 */
@Route(path = "/ui/activity/gangshua/ConsolidatedPaymentDetailActivity")
@PresenterBinding(presenters = {MergeDetailsPresenter.class})
public class ConsolidatedPaymentDetailActivity extends BaseMvpActivity implements MergeDetailsView {


    // Injected according to @PresenterBinding; its loadMergeDetails result comes back through
    // showMergeDetails.
    @PresenterField
    MergeDetailsPresenter presenter;

    // Stays null until the first non-empty result, and a new adapter replaces it on each one; the
    // row click handler reads its items.
    MergeDetailsAdapter mergeAdapter;

    String settleNo;
    // These view fields are assigned by ConsolidatedPaymentDetailActivity_ViewBinding from the
    // layout ids and set back to null by its unbind.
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
    @BindView(R.id.layout_head)
    LinearLayout layoutHead;
    @BindView(R.id.txt_date)
    TextView txtDate;
    @BindView(R.id.txt_amount)
    TextView txtAmount;
    @BindView(R.id.txt_num)
    TextView txtNum;
    @BindView(R.id.listView)
    ListView listView;


    @Override
    protected int getContentView() {
        return R.layout.activity_record_conslidatedpayment_detail;
    }

    @Override
    protected String setTitle() {
        return "合并详情";
    }

    // Built once over listView in initView; initView and the empty branch of showMergeDetails call
    // e(), and the non-empty branch calls a().
    private f_2 emptyView;

    // Runs before data loads: it attaches the empty view with its drawable and text, and hides the
    // summary header until rows arrive.
    @Override
    protected void initView() {
        Drawable emptyDrawable = getResources().getDrawable(R.mipmap.not_available);
        emptyView = EmptyViewUtils.showCustomEmptyView(listView, emptyDrawable, "暂无记录~");
        emptyView.e();
        // INVISIBLE rather than GONE keeps the header's space reserved, so the list does not move
        // when showMergeDetails reveals it.
        layoutHead.setVisibility(View.INVISIBLE);
    }


    @Override
    protected void eventOnClick() {
        // Rows are clickable only after showMergeDetails has set an adapter, so mergeAdapter is
        // non-null here, and position indexes its items directly.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MergeDetailsInfo.BodyBean body= mergeAdapter.getItems().get(position);
                Bundle bundles = new Bundle();
                // The detail screen receives selectType 1, the "settleId" value from this
                // activity's bundle, and the tapped row's order number.
                bundles.putInt("selectType",1);
                bundles.putString("settleId",bundle.getString("settleId"));
                bundles.putString("mergeDetailOrderNo",body.getOrderNo());
                goActivity("/resterpwd/RecordDetailActivity",bundles);
            }
        });
    }

    // Builds the query from the stored user's merchant number and the "settleOrder" passed in; the
    // reply arrives asynchronously in showMergeDetails.
    @Override
    protected void initData() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("merchantNo", UserData.getUserDataInSP().getMerchantNo());
        maps.put("settleOrder", bundle.getString("settleOrder"));
        presenter.loadMergeDetails(maps);
    }

    // Null and empty lists both take the else branch. Otherwise the list gets a fresh adapter, and
    // the header date and amount come only from row 0.
    @Override
    public void showMergeDetails(List<MergeDetailsInfo.BodyBean> data) {
        if (data != null && data.size() > 0) {
            layoutHead.setVisibility(View.VISIBLE);
            emptyView.a();
            mergeAdapter = new MergeDetailsAdapter(mContext);
            mergeAdapter.replaceItems(data);
            listView.setAdapter(mergeAdapter);
            // createTime is expected to be epoch milliseconds held as a string; a non-numeric
            // value makes Long.parseLong throw NumberFormatException.
            String date = DateUtils.formatMillis(Long.parseLong(data.get(0).getCreateTime()), "yyyy-MM-dd HH:mm:ss");

            txtDate.setText(date);
            // Row 0's mergeOutAmount goes through BigDecimalUtils.truncateTwoDecimals and is shown
            // as the amount for the whole settlement.
            txtAmount.setText(String.format("到账金额：￥%s", BigDecimalUtils.truncateTwoDecimals(data.get(0).getMergeOutAmount())));
            // The count is the number of rows received; for example, 3 rows display "共3笔".
            txtNum.setText(String.format("共%s笔", data.size()));

        } else {
            layoutHead.setVisibility(View.INVISIBLE);
            emptyView.e();
        }
    }


}
