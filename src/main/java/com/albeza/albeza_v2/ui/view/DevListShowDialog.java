/*
 * Shows a dialog listing the device serial numbers of one order, fetched page by page. The
 * constructor inflates the layout, creates a SnListPresenter and a one-group adapter, and requests
 * page 1 at once. It also enables only load-more on the refresh layout. Each load-more moves
 * pageNo on and asks the presenter again. The presenter answers through showSnListSuccess or
 * showSnListFailed, which choose between the list and the empty-state text and replace or extend
 * the items depending on pageNo. onCreate sizes the window, and callers attach close behaviour
 * through setCloseListener.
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
import com.albeza.albeza_v2.contract.order.SnListPresenter;
import com.albeza.albeza_v2.contract.order.SnListView;
import com.albeza.albeza_v2_gangshua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页展示订单设备SN的弹窗
 */
@PresenterBinding(presenters = {
        SnListPresenter.class
})
public class DevListShowDialog extends Dialog implements SnListView {
    private TextView title;
    private ImageView iv_close;
    private SmartRefreshLayout refreshLayout;
    private CommonLinerRecyclerView listView;
    private TextView tv_no_data;
    private View inflaterLayout;

    // Annotated for presenter binding but also assigned in the constructor, so it is set before
    // the first request.
    @PresenterField
    SnListPresenter listPurchaseOrderSnPresenter;

    private Context mContext = null;
    private DevListShowAdapter adapter;
    // Stays true as initialised, so the close icon always dismisses the dialog after the caller's
    // listener runs.
    private boolean isDismissOnclick = true;
    // 1-based page sent with each request; showSnListSuccess reads it to tell the first page
    // (replace) from a later one (append).
    private int pageNo = 1;
    // While it holds -1, its initial value, load-more asks for the next page; any other value
    // would be requested directly as the page number.
    private int mTempcurrPage = -1;
    private int pageSize = 10;
    private String mOrderNo = "";

    // Serial numbers accumulated across pages; the adapter receives the whole list after each
    // successful response.
    private List<String> groupEntities = new ArrayList<>();

    public DevListShowDialog(final Context context, String orderNo) {
        super(context);
        mContext = context;
        mOrderNo = orderNo;
        inflaterLayout = LayoutInflater.from(context).inflate(R.layout.dialog_dev_list_layout, null);
        title = inflaterLayout.findViewById(android.support.v4.R.id.title);
        iv_close = inflaterLayout.findViewById(R.id.iv_close);
        refreshLayout = inflaterLayout.findViewById(R.id.refreshLayout);
        listView = inflaterLayout.findViewById(R.id.rv_list);
        tv_no_data = inflaterLayout.findViewById(R.id.tv_no_data);

        listPurchaseOrderSnPresenter = new SnListPresenter();
        adapter = new DevListShowAdapter(mContext);
        listView.setAdapter(adapter);

        // The first page is requested here, in the constructor, before onCreate runs.
        reqlistPurchaseOrderSn();


        // Pull-to-refresh is disabled, so the user cannot trigger the refresh listener below; only
        // loading more pages is possible.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                pageNo = 1;
                reqlistPurchaseOrderSn();
                layout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // For example, after page 1, pageNo becomes 2 and the next ten serials are
                // requested.
                if (mTempcurrPage == -1) {
                    pageNo += 1;
                } else {
                    pageNo = mTempcurrPage;
                }
                reqlistPurchaseOrderSn();
                // The loading indicator closes after 1000 ms whether or not the response has
                // arrived.
                layout.finishLoadMore(1000);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(inflaterLayout);
        // Outside taps do not close the dialog, which leaves the close icon as the on-screen way
        // out.
        setCanceledOnTouchOutside(false);

        Window dialogWindow = getWindow();
        // 获取屏幕信息
        DisplayMetrics dm = new DisplayMetrics();
        dialogWindow.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // On a screen 1080 pixels wide, the dialog becomes 864 pixels wide.
        lp.width = (int) (screenWidth * 0.8F); // 宽度设置为屏幕的0.8

        getWindow().setAttributes(lp);
    }

    private void reqlistPurchaseOrderSn() {
        listPurchaseOrderSnPresenter.loadSnList(DevListShowDialog.this, mOrderNo, pageNo, pageSize);
    }

    // The close icon only responds after this is called, because this is the only place its click
    // listener is set; returns the dialog for chaining.
    public DevListShowDialog setCloseListener(final View.OnClickListener listener) {
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                if (isDismissOnclick) {
                    dismiss();
                }
            }
        });
        return this;
    }

    @Override
    public void showSnListSuccess(List<String> bean) {
        // An empty page after page 1 is ignored, so the items already loaded stay shown; only an
        // empty first page switches to the no-data text.
        if (bean.size() == 0) {
            if (pageNo == 1) {
                refreshLayout.setVisibility(View.GONE);
                tv_no_data.setVisibility(View.VISIBLE);
            }
            return;
        }

        refreshLayout.setVisibility(View.VISIBLE);
        tv_no_data.setVisibility(View.GONE);

        // On page 1 the old list is cleared and then replaced by the received list object itself,
        // so later pages are appended to that same object.
        if (pageNo == 1) {
            groupEntities.clear();
            groupEntities = bean;
        } else {
            groupEntities.addAll(bean);
        }

        // setList copies the items into the adapter's own list, so the adapter keeps that snapshot
        // until the next call.
        adapter.setList(groupEntities);
    }

    @Override
    public void showSnListFailed(String message) {
        refreshLayout.setVisibility(View.GONE);
        tv_no_data.setVisibility(View.VISIBLE);
    }

    // Shows the serial numbers as the children of one group, with no header or footer; after 10
    // items from page 1 and 4 from page 2, getChildrenCount returns 14.
    private class DevListShowAdapter extends GroupedRecyclerViewAdapter {
        private List<String> mDatas = new ArrayList<>();

        public DevListShowAdapter(Context context) {
            super(context);
        }

        public List<String> getDatas() {
            return mDatas;
        }

        public void addAll(List<String> groupInfoBeans) {
            if (groupInfoBeans == null) {
                return;
            }
            mDatas.addAll(groupInfoBeans);
            notifyDataSetChanged();
        }

        /**
         * A null argument leaves the current items and display untouched.
         */
        public void setList(List<String> groupInfoBeans) {
            if (groupInfoBeans != null) {
                mDatas.clear();
                mDatas.addAll(groupInfoBeans);
                notifyDataSetChanged();
            }
        }

        @Override
        public void removeAll() {
            mDatas.clear();
            notifyDataSetChanged();
        }

        public List<String> getList() {
            return mDatas;
        }

        @Override
        public int getGroupCount() {
            return 1;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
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
        public int getChildLayout(int viewType) {
            return R.layout.item_dev_list_show;
        }

        @Override
        public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {

        }

        @Override
        public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

        }

        @Override
        public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
            holder.a(R.id.tv_dev_sn, mDatas.get(childPosition));
        }

    }
}
