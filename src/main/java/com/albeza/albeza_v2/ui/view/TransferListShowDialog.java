/*
 * Shows a dialog with a paged list of serial-number strings for one order number. The constructor
 * inflates the layout, creates the presenter and adapter, and requests page 1 at once. Each
 * load-more gesture requests the next page, or the page that last failed. The presenter answers
 * through showSnListSuccess or showSnListFailed, which replace or extend the rows, or switch to
 * the no-data text. The paging state kept in pageNo and mTempcurrPage is shared between the
 * request code and these callbacks.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.albeza_v2.mvp.hardware.SnListPresenter;
import com.albeza.albeza_v2.mvp.hardware.SnListView;
import com.albeza.albeza_v2_gangshua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@PresenterBinding(presenters = {SnListPresenter.class})
public class TransferListShowDialog extends Dialog implements SnListView {
    private TextView title;
    private ImageView iv_close;
    private View inflaterLayout;
    private Context mContext = null;
    // When true, a tap on the close icon dismisses the dialog after the caller's listener has run.
    private boolean isDismissOnclick = true;//点击关闭后即关闭弹框

    private CommonLinerRecyclerView listView;
    private DevListShowAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    // pageNo is the 1-based page most recently requested.
    private int pageNo = 1;
    // -1 means no failed page is waiting. Any other value is the page number to request again on
    // the next load more.
    private int mTempcurrPage = -1;
    private int pageSize = 10;
    private String mOrderNo = "";
    @PresenterField
    SnListPresenter listDevTransferOrderSnPresenter;
    // Rows gathered across pages. On page 1 they are replaced by the presenter's list.
    private List<String> groupEntities = new ArrayList<>();

    private TextView tv_no_data;


    public TransferListShowDialog(Context context, String orderNo) {
        super(context);
        mContext = context;
        mOrderNo = orderNo;
        inflaterLayout = LayoutInflater.from(context).inflate(R.layout.dialog_dev_list_layout, null);
        title = inflaterLayout.findViewById(R.id.tv_dialog_title);
        iv_close = inflaterLayout.findViewById(R.id.iv_close);
        refreshLayout = inflaterLayout.findViewById(R.id.refreshLayout);
        listView = inflaterLayout.findViewById(R.id.rv_list);
        tv_no_data = inflaterLayout.findViewById(R.id.tv_no_data);
        // The presenter is created here because the first request is sent from this constructor,
        // before onCreate runs.
        listDevTransferOrderSnPresenter = new SnListPresenter();

        adapter = new DevListShowAdapter(mContext);
        listView.setAdapter(adapter);
        title.setText("机具详情");
        // Page 1 is requested during construction, so loading starts before show() is called.
        reqlistPurchaseOrderSn();
        // Pull-to-refresh is disabled, so the refresh listener below only matters if refresh is
        // turned on later. It restarts at page 1.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                reqlistPurchaseOrderSn();
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after pages 1 and 2 have loaded, pageNo is 2 and a load more asks for
                // 3. If page 3 failed, mTempcurrPage is 3, so the next load more asks for 3 again
                // instead of 4.
                if (mTempcurrPage == -1) pageNo++;
                else pageNo = mTempcurrPage;
                reqlistPurchaseOrderSn();
                // The indicator closes after one second, whether or not the response has arrived
                // by then.
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the view inflated in the constructor, so its fields are already bound.
        setContentView(inflaterLayout);
        setCanceledOnTouchOutside(false);

        Window dialogWindow = getWindow();
        DisplayMetrics outMetrics = new DisplayMetrics();
        dialogWindow.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        int screenWidth = outMetrics.widthPixels;
        WindowManager.LayoutParams layoutParams = TransferListShowDialog.this.getWindow().getAttributes();
        // Example: a 1080 px wide screen gives an 864 px wide dialog.
        layoutParams.width = (int) (screenWidth * 0.8f);
        TransferListShowDialog.this.getWindow().setAttributes(layoutParams);
    }

    private void reqlistPurchaseOrderSn() {
        listDevTransferOrderSnPresenter.loadSnList(this, mOrderNo, pageNo, pageSize);
    }

    // The close icon responds only after this is called. It returns the dialog so calls can be
    // chained.
    public TransferListShowDialog setCloseListener(final View.OnClickListener listener) {
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClick(view);
                }
                if (isDismissOnclick) {
                    dismiss();
                }
            }
        });
        return this;
    }

    @Override
    public void showSnListSuccess(List<String> entities) {
        // Any success clears the retry marker, so the next load more moves on to a new page.
        mTempcurrPage = -1;
        // An empty later page keeps the rows already shown. Example: with 20 rows loaded, an empty
        // page 3 leaves those 20 on screen. Only an empty page 1 shows the no-data text.
        if (entities.size() == 0) {
            if (pageNo == 1) {
                refreshLayout.setVisibility(View.GONE);
                tv_no_data.setVisibility(View.VISIBLE);
            }
            return;
        }
        refreshLayout.setVisibility(View.VISIBLE);
        tv_no_data.setVisibility(View.GONE);
        if (pageNo == 1) {
            groupEntities.clear();
            // The presenter's list becomes the backing list, and later pages are appended to it.
            groupEntities = entities;
        } else {
            groupEntities.addAll(entities);
        }
        // setList copies the rows into the adapter's own list, so the adapter never holds
        // groupEntities itself.
        adapter.setList(groupEntities);
    }

    @Override
    public void showSnListFailed(String msg) {
        // A failure on a later page keeps the loaded rows and marks that page for the next load
        // more; a failure on the first page hides the list and shows the no-data text.
        if (pageNo > 1) {
            mTempcurrPage = pageNo;
            return;
        }
        refreshLayout.setVisibility(View.GONE);
        tv_no_data.setVisibility(View.VISIBLE);
    }

    // Puts every row in one group with no header or footer. Each child shows one serial string.
    private class DevListShowAdapter extends GroupedRecyclerViewAdapter {
        private List<String> mDatas = new ArrayList<>();

        public DevListShowAdapter(Context context) {
            super(context);
        }

        public List<String> getDatas() {
            return mDatas;
        }

        public void addAll(List<String> list) {
            // A null list is ignored and leaves the current rows unchanged.
            if (list != null) {
                mDatas.addAll(list);
                notifyDataSetChanged();
            }
        }

        // 替换为新的数据
        public void setList(List<String> list) {
            if (list != null) {
                mDatas.clear();
                mDatas.addAll(list);
                notifyDataSetChanged();
            }
        }

        // 清除所有的数据
        @Override
        public void removeAll() {
            mDatas.clear();
            notifyDataSetChanged();
        }

        public List<String> getList() {
            return mDatas;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // All rows belong to the single group, so groupPosition is not used.
            return mDatas.size();
        }

        @Override
        public boolean hasHeader(int groupPosition) {
            return false;
        }

        @Override
        public boolean hasFooter(int groupPosition) {
            return false;
        }

        @Override
        public int getHeaderLayout(int viewType) {
            return 0;
        }

        @Override
        public int getFooterLayout(int viewType) {
            return 0;
        }

        @Override
        public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {

        }

        @Override
        public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

        }

        // 指定子List项布局
        @Override
        public int getChildLayout(int viewType) {
            return R.layout.item_dev_list_show;
        }

        // 填充子 View 的方法，被指定 child 的布局填充后会调用这个方法。
        @Override
        public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
            // childPosition indexes mDatas directly, because there is only one group.
            holder.setText(R.id.tv_dev_sn, mDatas.get(childPosition));
        }

        @Override
        public int getGroupCount() {
            // There is always exactly one group. When no rows are loaded it has zero children.
            return 1;
        }

    }
}
