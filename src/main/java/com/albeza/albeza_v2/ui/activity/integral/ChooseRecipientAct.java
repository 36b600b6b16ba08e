/*
 * Lets the user search for a transfer recipient by keyword and returns the chosen one to the
 * screen that opened it. A search starts when the keyboard hides, when the input loses focus, or
 * on load-more. Each of these stores the trimmed input in keyword, sets pageIndex and calls
 * loadData, which passes the keyword, pageIndex and pageSize to the presenter. Results come back
 * through showTransferUserList, which replaces the list on page 1, appends on later pages and sets
 * lastPageIndex for the next load-more. Tapping a row ends the activity with RESULT_OK and that
 * row's bean.
 */
package com.albeza.albeza_v2.ui.activity.integral;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import io.reactivex.disposables.Disposable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.App;
import com.albeza.albeza_v2.adapter.ChooseRecipientItemAdapter;
import com.albeza.albeza_v2.bean.ListTransferToUserInfoRsBean;
import com.albeza.albeza_v2.integral2.TransferUserListPresenter;
import com.albeza.albeza_v2.integral2.TransferUserListView;
import com.albeza.albeza_v2.utils.KeyboardVisibilityHelper;
import com.albeza.albeza_v2_gangshua.R;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/integral/ChooseRecipientAct")
@PresenterBinding(presenters = TransferUserListPresenter.class) //①.通过注解的形式，绑定presenter(下面通过代码形式进行成员变量赋值)
public class ChooseRecipientAct extends BaseMvpActivity implements TransferUserListView {
    @PresenterField
    TransferUserListPresenter presenter;//②申明presenter变量类型
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.iv_clear_chacha)
    ImageView ivClearChacha;
    @BindView(R.id.tv_recive_title)
    TextView tvReciveTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Built once in initView by createEmptyView; showTransferUserList calls e() on it when page 1
     * comes back empty and a() when any page has rows.
     */
    private me.a.a.a.f_2 emptyView;
    private View noDataView;
    private Disposable unusedDialog;
    private ChooseRecipientItemAdapter adapter;
    /**
     * Starting list handed to the adapter in initData; later results reach the adapter through
     * setData and addData, not through this field.
     */
    private List<ListTransferToUserInfoRsBean.DataBean> recipients = new ArrayList<>();
    private String recipientName = "";//接收人姓名
    private String recipientInviteCode = "";//接收人邀请码
    private String recipientPhone = "";
    private String recipientToUserNo = "";
    private String keyword = "";//查询关键字
    /**
     * Page asked for by the next loadData call; every new keyword search sets it back to 1.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Set to -1 after a page returns rows, which tells load-more to advance pageIndex; otherwise
     * it holds the page that came back empty, so load-more asks for that page again. Example: page
     * 3 returns nothing, lastPageIndex becomes 3 and the next load-more requests page 3, not 4.
     */
    private int lastPageIndex = 1;
    /**
     * Reused by every request; loadData clears it first so only the current keyword is sent.
     */
    private Map<String, Object> queryParams = new HashMap<>();
    @Override
    protected int getContentView() {
        return R.layout.activity_chooserecipient_act;
    }

    @Override
    protected String setTitle() {
        return "选择接收人";
    }

    @Override
    protected void initView() {
        // noDataView is inflated with no parent so it can be passed to the list's footer calls.
        emptyView = createEmptyView(lvData, getResources().getString(R.string.status_empty_teammanager_msg));
        noDataView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
    }

    /**
     * Static and built from the application context, so it needs no activity instance. It inflates
     * the empty layout, puts minfo into tv_empty on a white background, and hands that view, the
     * error layout id and the white colour to the builder chain for targetView.
     */
    public static me.a.a.a.f_2 createEmptyView(@NonNull View targetView, String minfo) {
        View view = LayoutInflater.from(App.getContext()).inflate(R.layout.layout_empty_teammanager, null);
        TextView tv_empty = (TextView) view.findViewById(R.id.tv_empty);
        tv_empty.setText(minfo);
        tv_empty.setBackgroundColor(App.getContext().getResources().getColor(R.color.white));
        return new me.a.a.a.f_2.a_2(targetView).b(view).i(R.layout.layout_error).o(App.getContext()
                .getResources().getColor(R.color.white)).a();
    }

    @Override
    protected void eventOnClick() {
        setupRefresh();
        // Keyboard-hidden and focus-lost run the same search. An empty trimmed input does nothing;
        // otherwise the title is hidden and page 1 is requested.
        KeyboardVisibilityHelper.attach((Activity) mContext).setListener(new KeyboardVisibilityHelper.KeyboardListener() {
            @Override
            public void onKeyboardShown() {
                Logger.d("键盘弹出");
            }

            @Override
            public void onKeyboardHidden() {
                keyword = etInput.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    tvReciveTitle.setVisibility(View.GONE);
                    pageIndex = 1;
                    loadData(keyword);
                }
            }
        });

        etInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if(hasFocus) {
                    Logger.d("获得焦点");
                }else {
                    keyword = etInput.getText().toString().trim();
                    if (!TextUtils.isEmpty(keyword)) {
                        tvReciveTitle.setVisibility(View.GONE);
                        pageIndex = 1;
                        loadData(keyword);
                    }
                }
            }
        });

        // Clearing the text starts no search; the list keeps its last results until another search
        // runs.
        ivClearChacha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etInput.setText("");
            }
        });
    }

    private void setupRefresh() {
        // Only load-more is turned on, so paging is driven by pulling up and new searches come
        // from the input listeners.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                adapter.clearData();
                pageIndex = 1;
                keyword = etInput.getText().toString().trim();
                loadData(keyword);
                refreshlayout.finishRefresh(1000);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // After a page with rows (-1) this moves to the next page; after an empty page it
                // repeats the page that was empty.
                if (lastPageIndex == -1) {
                    pageIndex++;
                } else {
                    pageIndex = lastPageIndex;
                }
                keyword = etInput.getText().toString().trim();
                loadData(keyword);
                // The indicator closes after a fixed 1000 ms, not when the presenter answers.
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    /**
     * Every call sends the same page size of 10; only pageIndex and the keyword change between
     * requests.
     */
    private void loadData(String keyword) {
        queryParams.clear();
        queryParams.put("keyword", keyword);
        presenter.loadTransferUserList(pageIndex, pageSize, queryParams);//对用通过presenter获取数据
    }

    @Override
    protected void initData() {
        // The adapter and click listener are set up before the first loadData so page 1 results
        // have somewhere to go. This first search uses whatever is in the input, which may be an
        // empty keyword.
        adapter = new ChooseRecipientItemAdapter(mContext);
        adapter.setData(recipients);
        lvData.setAdapter(adapter);
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {//listview的点击事件
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row is read through the list's current adapter, which showTransferUserList
                // sets again on each page 1 result.
                ListTransferToUserInfoRsBean.DataBean bean = (ListTransferToUserInfoRsBean.DataBean) lvData.getAdapter().getItem(position);
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("recipient_name", recipientName);
                bundle.putString("recipient_invite_code", recipientInviteCode);
                bundle.putString("recipient_phone", recipientPhone);
                bundle.putString("recipient_toUserNo", recipientToUserNo);
                bundle.putSerializable("USER_BEAN", bean);

                intent.putExtras(bundle);
                // The caller receives RESULT_OK, and the row's bean is passed as a Serializable
                // under USER_BEAN.
                setResult(RESULT_OK, intent);
                finish();
                // Zero for both animations, so the screen closes with no transition.
                overridePendingTransition(0, 0);
            }
        });
        keyword = etInput.getText().toString().trim();
        loadData(keyword);
    }

    @Override
    public void showTransferUserList(List<ListTransferToUserInfoRsBean.DataBean> list) {
        // Empty or null result: lastPageIndex keeps this page so load-more retries it. Example:
        // pageIndex 1 and no rows means e() is called on emptyView; pageIndex 2 and no rows means
        // only the footer is removed.
        if (list == null || list.isEmpty()) {
            lastPageIndex = pageIndex;
            if (pageIndex == 1) {//当第一页就返回空数据时，就通过显示“暂无数据”
                emptyView.e();
            } else {
                //显示了暂无数据又进行了上拉加载，没数据时移除“暂无数据”布局
                lvData.removeFooterView(noDataView);
            }
            return;
        }
        lvData.removeFooterView(noDataView);
        emptyView.a();//让“暂无数据”布局隐藏
        // A page with rows sets -1 so the next load-more moves forward. Page 1 replaces the data
        // and sets the adapter again; later pages append.
        lastPageIndex = -1;
        if (pageIndex == 1) {
            adapter.setData(list);
            lvData.setAdapter(adapter);
        } else {
            adapter.addData(list);//增加数据
        }
    }
}
