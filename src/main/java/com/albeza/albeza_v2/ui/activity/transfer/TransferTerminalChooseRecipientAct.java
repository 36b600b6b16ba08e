/*
 * Shows a paged, keyword-searchable list of users who can receive transferred terminals and
 * returns the one the user picks. Searches start from initData, from the keyboard hiding, from the
 * input losing focus, from the clear icon and from load-more; each one goes through
 * searchRecipients, and results come back in showTransferUsers, which replaces or appends rows
 * depending on pageNum. Tapping a row marks it as the only checked item, and the OK button puts
 * that user's name, invite code, phone, user number and bean into the result intent. The class
 * also holds a check-then-submit transfer flow: requestTransferCheck sends the serial-number
 * parameters, and a successful check leads into submitTransfer.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.App;
import com.albeza.albeza_v2.adapter.TransferTerminalChooseRecipientItemAdapter;
import com.albeza.albeza_v2.bean.CheckTerCanTransferRsBean;
import com.albeza.albeza_v2.bean.ListTransferTerminalUserInfoRsBean;
import com.albeza.albeza_v2.mvp.hardware.CheckTerCanTransferPresenter;
import com.albeza.albeza_v2.mvp.hardware.CheckTerCanTransferView;
import com.albeza.albeza_v2.mvp.hardware.MachineSwapPresenter2;
import com.albeza.albeza_v2.mvp.hardware.MachineSwapView2;
import com.albeza.albeza_v2.mvp.hardware.TransferTerminalUserPresenter;
import com.albeza.albeza_v2.mvp.hardware.TransferTerminalUserView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.utils.KeyboardVisibilityHelper;
import com.albeza.albeza_v2_gangshua.R;
import com.orhanobut.logger.Logger;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择接收人
 */
@PresenterBinding(presenters = TransferTerminalUserPresenter.class)
@Route(path = "/transfer/TransferTerminalChooseRecipientAct")
public class TransferTerminalChooseRecipientAct extends BaseMvpActivity implements CheckTerCanTransferView, TransferTerminalUserView, MachineSwapView2 {
    /**
     * Runs the paged user search; its answers arrive through showTransferUsers.
     */
    @PresenterField
    TransferTerminalUserPresenter recipientPresenter;
    /**
     * Answers the transfer check through showTransferCheck or showTransferError.
     */
    @PresenterField
    CheckTerCanTransferPresenter checkPresenter;
    /**
     * Receives the transfer map built in submitTransfer.
     */
    @PresenterField
    MachineSwapPresenter2 submitPresenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.iv_clear_chacha)
    ImageView ivClearChacha;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ctb_cancel)
    CustomButton ctbCancel;
    @BindView(R.id.ctb_ok)
    CustomButton ctbOk;
    @BindView(R.id.tv_dev_recive_title)
    TextView tvDevReciveTitle;
    @BindView(R.id.rl_bottom_confim)
    RelativeLayout rlBottomConfim;
    private io.reactivex.disposables.Disposable loadingDialog;
    private List<ListTransferTerminalUserInfoRsBean.DataBean> recipients = new ArrayList<>();
    private TransferTerminalChooseRecipientItemAdapter adapter;

    // 选中的接收人信息
    private String recipientName = "";
    /**
     * These four values are copied from selectedRecipient only when OK is pressed; until then they
     * stay empty strings.
     */
    private String recipientInviteCode = "";
    private String recipientPhone = "";
    private String recipientToUserNo = "";

    /**
     * The page sent with the next search; every new keyword search resets it to 1, and
     * showTransferUsers reads it when results arrive.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Set to -1 after a page with data, so load-more moves to the next page; after an empty page
     * it holds that same page number, so load-more retries it.
     */
    private int nextPage = 1;
    private String keyword = "";
    /**
     * Null until a row is tapped; OK refuses to close the screen while it is null.
     */
    private ListTransferTerminalUserInfoRsBean.DataBean selectedRecipient = null;

    private me.a.a.a.f_2 emptyView;
    private View emptyFooterView;
    /**
     * Shared by the search, check and submit requests, and cleared before each one so keys from
     * one kind of request never ride along with another.
     */
    private Map<String, Object> requestParams = new HashMap<>();

    // 机具接口需要的参数
    private List<String> snList = new ArrayList<>();// sn集合
    private String lastQuery = "";
    private List<String> modelList = new ArrayList<>();
    private List<Integer> countList = new ArrayList<>();
    private List<String> snSelectList = new ArrayList<>();// sn选择集合
    private String mode = "1";
    private String snStart = "";
    private String snEnd = "";
    private String hardwareNo = "";
    private String hardwareModel = "";
    private String companyNo = "";
    private String companyName = "";
    private String batchNo = "";
    private String toUserNo = "";
    /**
     * Reset to an empty string in requestTransferCheck and compared with num in submitTransfer.
     */
    private String count = "";
    private String num = "";

    @Override
    protected void initView() {
        emptyView = createEmptyView(lvData, getResources().getString(R.string.status_empty_teammanager_msg));
        // Inflated with no parent, so the layout's root layout parameters are not applied.
        emptyFooterView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        ctbCancel.setText("取消");
        ctbOk.setText("确定");
    }

    @Override
    protected void eventOnClick() {

        setupRefreshLayout();

        KeyboardVisibilityHelper.attach((Activity) mContext).setListener(new KeyboardVisibilityHelper.KeyboardListener() {
            @Override
            public void onKeyboardShown() {
                Logger.d("键盘弹出");
            }

            @Override
            public void onKeyboardHidden() {
                // Runs the search only when the field holds text, so clearing the input by hand
                // and closing the keyboard leaves the old results in place.
                keyword = etInput.getText().toString().trim();
                if(!TextUtils.isEmpty(keyword)){
                    // Hides the header title once a keyword search has been started.
                    tvDevReciveTitle.setVisibility(View.GONE);
                    pageNum = 1;
                    searchRecipients(keyword);
                }
            }
        });
        etInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isFocused) {
                //当获取焦点的时候
                if (isFocused) {
                    Logger.d("获得焦点");
                }
                //当失去焦点的时候
                else {
                    // Same rule as when the keyboard hides; if both events happen for one edit,
                    // two identical page-1 searches are sent.
                    keyword = etInput.getText().toString().trim();
                    if(!TextUtils.isEmpty(keyword)){
                        tvDevReciveTitle.setVisibility(View.GONE);
                        pageNum = 1;
                        searchRecipients(keyword);
                    }
                }

            }
        });
        ivClearChacha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other triggers, this one searches even with an empty keyword, which
                // reloads page 1 of the unfiltered list.
                etInput.setText("");
                keyword = etInput.getText().toString().trim();
                pageNum = 1;
                searchRecipients(keyword);
            }
        });
    }

    private void setupRefreshLayout() {
        // Pull-down is turned off, so users can only load more by pulling up.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);

        /**
         * 监听器来刷新和加载
         * */
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            /**
             * 刷新
             * */
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Empties the list first, so the page-1 results fill an empty adapter.
                adapter.clear();
                pageNum = 1;
                keyword = etInput.getText().toString().trim();
                searchRecipients(keyword);

                // The indicator closes after a fixed one-second delay, whether or not the results
                // have arrived.
                refreshlayout.finishRefresh(1000);
            }

            /**
             * 加载
             * */
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: page 2 returns rows, so nextPage is -1 and this asks for page 3; if
                // page 3 is empty, nextPage becomes 3 and the next pull asks for page 3 again.
                if (nextPage == -1) {
                    pageNum = pageNum + 1;
                } else {
                    pageNum = nextPage;
                }
                keyword = etInput.getText().toString().trim();
                searchRecipients(keyword);
                // Closes the footer after one second, independent of the response.
                refreshLayout.finishLoadMore(1000);
            }
        });
        refreshLayout.autoRefresh(500);
    }

    /**
     * 查询接收人
     */
    private void searchRecipients(String keyword) {
        // Clearing removes any transfer keys left from requestTransferCheck or submitTransfer.
        requestParams.clear();
        requestParams.put("keyword", keyword);
        // The call does not wait for the reply; the outcome depends on pageNum still having the
        // same value when showTransferUsers runs.
        recipientPresenter.loadTransferUsers(pageNum, pageSize, requestParams);
    }

    @Override
    protected void initData() {
        adapter = new TransferTerminalChooseRecipientItemAdapter(mContext);
        lvData.setAdapter(adapter);

        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            }
        });

        adapter.setListener(new TransferTerminalChooseRecipientItemAdapter.OnRecipientClickListener() {
            @Override
            public void onRecipientClick(View view, int position, ListTransferTerminalUserInfoRsBean.DataBean mDataBean) {

                // Looked up by position only for the log line below; the selection itself uses the
                // bean passed in.
                ListTransferTerminalUserInfoRsBean.DataBean dataBean = (ListTransferTerminalUserInfoRsBean.DataBean) adapter.getData().get(position);

                // A null bean leaves the earlier selection and check marks unchanged.
                if(mDataBean == null){
                    return;
                }

                selectedRecipient = mDataBean;
                Logger.d("===setOnItemToCheckListener:mDataBean::" + new Gson().toJson(dataBean));
                // Single choice: every row is unchecked before the tapped one is checked, and then
                // the list is redrawn.
                for (Object item : adapter.getData()) {
                    ((ListTransferTerminalUserInfoRsBean.DataBean) item).setCheck(false);
                }
                mDataBean.setCheck(true);
                adapter.notifyDataSetInvalidated();
            }
        });

        // First load, using whatever text the input holds at this point.
        keyword = etInput.getText().toString().trim();
        searchRecipients(keyword);
    }

    @Override
    public void showMessage(String msg) {

    }

    /**
     * 查询接收人成功
     */
    @Override
    public void showTransferUsers(List<ListTransferTerminalUserInfoRsBean.DataBean> datas) {
        // 处理空布局
        if (datas == null || datas.isEmpty()) {
            // An empty page records its own number in nextPage, so load-more asks for it again.
            nextPage = pageNum;
            if (nextPage == 1) {
                // An empty first page is handed to the empty-state view and returns without
                // touching the adapter's rows.
                emptyView.e();
                return;
            } else {
                // An empty later page keeps the rows already shown and only removes the footer.
                lvData.removeFooterView(emptyFooterView);
                return;
            }
        }
        lvData.removeFooterView(emptyFooterView);
        emptyView.a();
        // After any page with data, load-more moves to pageNum + 1.
        nextPage = -1;
        // 处理上拉加载下拉刷新
        if (pageNum == 1) {
            // Page 1 replaces all rows, and setting the adapter again returns the list to its top;
            // later pages are added to the end.
            adapter.replaceAll(datas);
            lvData.setAdapter(adapter);
        } else {
            adapter.addAll(datas);
        }
    }

    /**
     * Builds the empty-state view for targetView from layout_empty_teammanager, with the given
     * text on a white background, and passes it with layout_error and a white colour to the
     * builder. It uses the application context, so it holds no activity.
     */
    public static me.a.a.a.f_2 createEmptyView(@NonNull View targetView, String
            emptyString) {
        View leadView = LayoutInflater.from(App.getAppContext()).inflate(R.layout.layout_empty_teammanager, null);
        TextView tvEmpty = leadView.findViewById(R.id.tv_empty);
        tvEmpty.setText(emptyString);
        tvEmpty.setBackgroundColor(App.getAppContext().getResources().getColor(R.color.white));
        me.a.a.a.f_2 statusView = new me.a.a.a.f_2.a_2(targetView)
                .b(leadView)
                .i(R.layout.layout_error)
                .o(App.getAppContext().getResources().getColor(R.color.white))
                .a();
        return statusView;
    }

    @OnClick({R.id.ctb_cancel, R.id.ctb_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ctb_cancel:
                finish();
                break;
            case R.id.ctb_ok:
                // Stops OK until a row has been chosen; the screen stays open with an error
                // message.
                if (selectedRecipient == null) {
                    showError("请选择接收人");
                    return;
                }
                recipientName = selectedRecipient.getUserName();
                recipientInviteCode = selectedRecipient.getInviteCode();
                recipientPhone = selectedRecipient.getMobilePhone();
                recipientToUserNo = selectedRecipient.getToUserNo();
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The calling screen reads the chosen user under these four keys.
                bundle.putString("recipient_name", recipientName);
                bundle.putString("recipient_invite_code", recipientInviteCode);
                bundle.putString("recipient_phone", recipientPhone);
                bundle.putString("recipient_toUserNo", recipientToUserNo);
                // The whole bean goes in as well, under USERINFO_BEAN.
                bundle.putSerializable("USERINFO_BEAN", selectedRecipient);

                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
                // Turns off the closing transition animation after finish.
                overridePendingTransition(0, 0);
                break;
            default:
                break;
        }
    }

    /**
     * 划拨校验
     */
    private void checkTransfer() {
        requestTransferCheck();

    }

    private void requestTransferCheck() {
        // count is always sent as an empty string, while num is the number of serials in snList.
        count = "";
        requestParams.clear();
        String snCount = snList.size() + "";
        requestParams.put("snList", snList);
        requestParams.put("mode", mode);
        requestParams.put("companyNo", companyNo);
        requestParams.put("companyName", companyName);
        requestParams.put("hardwareNo", hardwareNo);
        requestParams.put("hardwareModel", hardwareModel);
        requestParams.put("num", snCount);
        requestParams.put("count", count);
        requestParams.put("toUserNo", toUserNo);
        requestParams.put("snStart", snStart);
        requestParams.put("snEnd", snEnd);
        checkPresenter.checkCanTransfer(requestParams);
    }

    @Override
    public void showTransferCheck(CheckTerCanTransferRsBean.DataBean data, int returnCode) {
        // A successful check leads straight into submitTransfer, with no confirmation step.
        submitTransfer();
    }

    @Override
    public void showTransferError(int returnCode, String error) {
    }

    /**
     * 提交 机具划拨
     */
    private void submitTransfer() {
        // A plain string comparison: three serials give "3", and count must be exactly "3", or the
        // submit stops here with an error.
        num = snList.size() + "";
        if (!num.equals(count)) {
            showError("机具数量和可划拨数量不一致");
            return;
        }
        // Needs a recipient number captured by the OK button in onViewClicked; without one, no
        // request is sent.
        if (TextUtils.isEmpty(recipientToUserNo)) {
            showError("请选择对应接收人");
            return;
        }
        requestParams.clear();
        requestParams.put("snList", snList);
        requestParams.put("mode", mode);
        requestParams.put("companyNo", companyNo);
        requestParams.put("companyName", companyName);
        requestParams.put("hardwareNo", hardwareNo);
        requestParams.put("hardwareModel", hardwareModel);
        requestParams.put("num", num);
        requestParams.put("count", count);
        requestParams.put("toUserNo", toUserNo);
        requestParams.put("snStart", snStart);
        requestParams.put("snEnd", snEnd);
        submitPresenter.submitSwap(requestParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields after super.onCreate, which must have set the layout from
        // getContentView; otherwise the required views are missing and binding fails.
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_transfer_terminal_chooserecipient_act;
    }

    @Override
    protected String setTitle() {
        return "选择接收人";
    }

}
