/*
 * Lets the user pick one recipient from a paged, keyword-filtered list and submit a transfer of
 * the serial numbers from the launching bundle. initData reads snList and checkBean, fills the
 * company and hardware fields, wires the adapter and requests page 1. Searches restart at page 1
 * when the keyboard hides, the input loses focus or the clear icon is tapped, and load-more moves
 * through pages using pageNo and nextPageNo. Confirm needs a tapped recipient and calls
 * submitTransfer; showMessage returns the original bundle as RESULT_OK and closes. One
 * requestParams map serves the list query and every submit path, and it is cleared before each
 * use.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.App;
import com.albeza.albeza_v2.adapter.TransferTerminalChooseRecipientItemAdapter;
import com.albeza.albeza_v2.bean.CheckTerCanTransferNewRsBean;
import com.albeza.albeza_v2.bean.ListTransferTerminalUserInfoRsBean;
import com.albeza.albeza_v2.mvp.dev.CheckTransferPresenter;
import com.albeza.albeza_v2.mvp.dev.CheckTransferView;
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

import me.a.a.a.f_2;

/**
 * 机具划拨选择接收人页面
 */
@Route(path = "/dev/DevTransferTerminalChooseRecipientAct")
@PresenterBinding(presenters = {
        CheckTransferPresenter.class,
        MachineSwapPresenter2.class,
        TransferTerminalUserPresenter.class
})
public class DevTransferTerminalChooseRecipientAct extends BaseMvpActivity
        implements CheckTransferView, TransferTerminalUserView, MachineSwapView2 {

    // Called with pageNo, pageSize and a map that queryRecipients fills with only the keyword.
    @PresenterField
    TransferTerminalUserPresenter recipientListPresenter;
    // Receives the full transfer request built by submitTransfer.
    @PresenterField
    MachineSwapPresenter2 transferSubmitPresenter; // 划拨申请提交p
    // Receives the check request built by submitRangeTransfer, which also carries snStart and
    // snEnd.
    @PresenterField
    CheckTransferPresenter terminalTransferPresenter;  // 划拨校验01
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.iv_clear_chacha)
    ImageView ivClearChacha;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ctb_cancel)
    CustomButton ctbCancel;
    @BindView(R.id.ctb_ok)
    CustomButton ctbOk;

    // Created in initData; the refresh listeners dereference it, so they must not fire before
    // initData has run.
    private TransferTerminalChooseRecipientItemAdapter recipientAdapter; // 划款接收人列表适配器
    private List<ListTransferTerminalUserInfoRsBean.DataBean> recipientList = new ArrayList<>(); // 接收人列表
    private Map<String, Object> queryParams = new HashMap<String, Object>(); // 查询参数
    // Cleared and refilled by queryRecipients, submitTransfer and submitRangeTransfer, so no call
    // leaves entries behind for the next one.
    private Map<String, Object> requestParams = new HashMap<>(); // 请求参数
    private f_2 statusView;
    private View emptyFooterView;
    // Replaced in initData by the bundle's list; its size becomes both num and count in
    // submitTransfer.
    private List<String> snList = new ArrayList<>(); // 选择的序列号集合
    private String inputText = ""; // 已输入的序列号
    private List<String> snListCopy = new ArrayList<>(); // 表列号集合；
    private List<Integer> selectedPositions = new ArrayList<>(); // 已选中的位置集合
    private List<String> tempList = new ArrayList<>();
    // Sent unchanged as the mode field in both submit paths; nothing on this screen changes it.
    private String mode = "1"; // 划拨方式，默认为1

    // 提交校验需要
    private String snStart = ""; // 起始序列号
    private String snEnd = ""; // 终止序列号
    private String hardwareNo = ""; // 机具厂商
    private String hardwareModel = ""; // 机具型号
    private String companyNo = ""; // 所属公司编号
    private String companyName = ""; // 所属公司名称
    private String tempField = ""; // 条件标识
    // 提交申请划拨
    private String toUserNo = ""; // 对应接收人
    // submitRangeTransfer sends it empty, while submitTransfer sets it to the serial count.
    private String count = ""; // 划拨数量
    private String num = ""; // 机具数量
    private String tempField2 = ""; // 待确认提交校验01传过来的值
    private String tempField3 = ""; // 待确认提交校验01传过来的值
    private String tempField4 = ""; // 待确认提交校验01传过来的值
    private String tempField5 = ""; // 待确认提交校验01传过来的值
    // 查询接收人列表需要
    private int pageNo = 1;
    private int pageSize = 10;
    // Holds -1 after a page with rows and the page number after an empty page. Example: page 2
    // returns rows, so this becomes -1 and load-more asks for page 3; page 3 is empty, so this
    // becomes 3 and the next load-more asks for page 3 again.
    private int nextPageNo = 1;
    private String keyword = ""; // 关键字
    // Null until a row is tapped; the confirm button and both submit paths refuse to continue
    // without it and take toUserNo from it.
    private ListTransferTerminalUserInfoRsBean.DataBean selectedRecipient = null;
    // 校验是否可以划款返回的数据
    private CheckTerCanTransferNewRsBean.DataBean checkBean = null;

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_transfer_terminal_chooserecipient_act;
    }

    @Override
    protected String setTitle() {
        return "选择接收人";
    }

    @Override
    protected void initView() {
        ctbCancel.setText("取消");
        ctbOk.setText("确定");
        // Wraps lvData with the team-manager empty message; showTransferUsers drives it from each
        // page result.
        statusView = createEmptyView(lvData, getResources().getString(R.string.status_empty_teammanager_msg));
        //初始化footview
        emptyFooterView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
    }

    @Override
    protected void eventOnClick() {
        // Load-more is wired here, and pull-to-refresh is switched off inside initRefresh.
        initRefresh();
        // 键盘事件
        KeyboardVisibilityHelper.attach((Activity) mContext).setListener(new KeyboardVisibilityHelper.KeyboardListener() {
            @Override
            public void onKeyboardShown() {
                Logger.d("键盘弹出"); // 弹出键盘
            }

            @Override
            public void onKeyboardHidden() { // 收起键盘
                // An empty field does not search, so clearing the text by hand and hiding the
                // keyboard does not reload the list; the clear icon does.
                keyword = etInput.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    pageNo = 1;
                    queryRecipients(keyword);
                }
            }
        });

        etInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    Logger.d("获得焦点");
                } else {
                    // Same rule as keyboard hiding: only a non-empty keyword restarts the search
                    // at page 1.
                    keyword = etInput.getText().toString().trim();
                    if (!TextUtils.isEmpty(keyword)) {
                        pageNo = 1;
                        queryRecipients(keyword);
                    }
                }
            }
        });

        ivClearChacha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Always reloads page 1 with an empty keyword, even when the field was already
                // empty.
                etInput.setText("");
                keyword = etInput.getText().toString().trim();
                pageNo = 1;
                queryRecipients(keyword);
            }
        });

        ctbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes without setting a result.
                finish();
            }
        });

        ctbOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checked here and again inside submitTransfer.
                if (selectedRecipient == null) {
                    showError("请选择接收人");
                    return;
                }
                submitTransfer();
            }
        });
    }

    private void initRefresh() {
        // Only the load-more gesture is active, so pulling down does not start onRefresh.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                recipientAdapter.clear();
                pageNo = 1;
                keyword = etInput.getText().toString().trim();
                queryRecipients(keyword);
                // The indicator is hidden after a fixed 1000 ms delay, not when the response
                // arrives.
                layout.finishRefresh(1000);
            }

            @Override
            public void onLoadMore(RefreshLayout layout) {
                // 上一页有数据时翻到下一页，否则重新请求没有数据的那一页
                if (nextPageNo == -1) {
                    pageNo++;
                } else {
                    pageNo = nextPageNo;
                }
                // Reads the live text, so editing the field between load-mores changes the keyword
                // for the next page.
                keyword = etInput.getText().toString().trim();
                queryRecipients(keyword);
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    // Sends whatever pageNo currently holds, so callers set pageNo first; the keyword may be empty
    // and is the only filter sent.
    private void queryRecipients(String keyword) {
        requestParams.clear();
        requestParams.put("keyword", keyword);
        recipientListPresenter.loadTransferUsers(pageNo, pageSize, requestParams);
    }

    // The bundle must carry snList: getStringArrayList returns null for a missing key, and
    // submitTransfer calls size() on it.
    @Override
    protected void initData() {
        // 获取传过来的值
        snList = bundle.getStringArrayList("snList");
        // Without a checkBean the four company and hardware fields stay empty until
        // showTransferCheck fills them.
        checkBean = (CheckTerCanTransferNewRsBean.DataBean) bundle.getSerializable("checkBean");
        if (checkBean != null) {
            companyNo = checkBean.getCompanyNo();
            companyName = checkBean.getCompanyName();
            hardwareNo = checkBean.getHardwareNo();
            hardwareModel = checkBean.getHardwareModel();
        }
        // Each row tap makes that row the only checked one and stores its bean as
        // selectedRecipient.
        recipientAdapter = new TransferTerminalChooseRecipientItemAdapter(mContext);
        lvData.setAdapter(recipientAdapter);
        recipientAdapter.setListener(new TransferTerminalChooseRecipientItemAdapter.OnRecipientClickListener() {
            @Override
            public void onRecipientClick(View view, int position, ListTransferTerminalUserInfoRsBean.DataBean bean) {
                if (bean == null) return;
                ListTransferTerminalUserInfoRsBean.DataBean mDataBean = recipientAdapter.getDataList().get(position);
                // 设置需要选中的
                selectedRecipient = bean;
                // mDataBean, looked up by position, is only logged; the selection uses the bean
                // passed to the callback.
                Logger.d("===setOnItemToCheckListener:mDataBean::" + new Gson().toJson(mDataBean));
                // Unchecking every row first keeps at most one row checked.
                for (ListTransferTerminalUserInfoRsBean.DataBean dataBean : recipientAdapter.getDataList()) {
                    dataBean.setCheck(false);
                }
                bean.setCheck(true);
                recipientAdapter.notifyDataChanged();
            }
        });
        keyword = etInput.getText().toString().trim();
        queryRecipients(keyword);
    }

    // Handles one page for the current pageNo: an empty page records its number for a retry, a
    // page with rows replaces the list when it is page 1 and is appended otherwise.
    @Override
    public void showTransferUsers(List<ListTransferTerminalUserInfoRsBean.DataBean> userInfoList) {
        if (userInfoList == null || userInfoList.isEmpty()) {
            nextPageNo = pageNo;
            if (nextPageNo == 1) {
                // An empty first page goes to the status helper; an empty later page keeps the
                // rows already shown.
                statusView.e();
            } else {
                lvData.removeFooterView(emptyFooterView);
            }
        } else {
            lvData.removeFooterView(emptyFooterView);
            statusView.a();
            // -1 makes the next onLoadMore request pageNo + 1.
            nextPageNo = -1;
            if (pageNo == 1) {
                recipientAdapter.setDataList(userInfoList);
                lvData.setAdapter(recipientAdapter);
            } else {
                // Later pages are appended, so the list grows by up to pageSize (10) rows per
                // successful load-more.
                recipientAdapter.addDataList(userInfoList);
            }
        }
    }

    // Inflates the team-manager empty layout with emptyMsg on a white background, then passes it,
    // the error layout and white to the f_2 builder bound to targetView. Static, it uses the
    // application context rather than an activity.
    public static f_2 createEmptyView(@NonNull View targetView, String emptyMsg) {
        View emptyView = LayoutInflater.from(App.getAppContext())
                .inflate(R.layout.layout_empty_teammanager, null);
        TextView textView = (TextView) emptyView.findViewById(R.id.tv_empty);
        textView.setText(emptyMsg);
        textView.setBackgroundColor(App.getAppContext().getResources().getColor(
                R.color.white));
        return new f_2.a_2(targetView)
                .b(emptyView)
                .i(R.layout.layout_error)
                .o(App.getAppContext().getResources().getColor(R.color.white)).a();
    }

    @Override
    public void showMessage(String message) {
        // Shows the message, then returns the bundle this screen was started with as a RESULT_OK
        // result and closes, so the caller gets its own extras back and no response data.
        showError(message);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);// 屏蔽activityfinish动画
    }

    // Builds a check request with the submit fields plus snStart and snEnd, sends count as empty,
    // and passes it to checkTransferable instead of submitting.
    private void submitRangeTransfer() {
        count = "";
        requestParams.clear();
        String num = snList.size() + "";
        requestParams.put("snList", snList); // 机具序列号
        requestParams.put("mode", mode); // 划拨模式
        requestParams.put("companyNo", companyNo); // 所属公司
        requestParams.put("companyName", companyName); // 所属公司名称
        requestParams.put("hardwareNo", hardwareNo); // 机具厂商
        requestParams.put("hardwareModel", hardwareModel); // 机具型号
        // On this early return the map is left partly filled; every later use clears it first.
        if (selectedRecipient == null) {
            showError("请选择对应接收人");
            return;
        }
        requestParams.put("num", num);
        requestParams.put("count", count);
        toUserNo = selectedRecipient.getToUserNo();
        requestParams.put("toUserNo", toUserNo);
        requestParams.put("snStart", snStart);
        requestParams.put("snEnd", snEnd);
        // 条件校验
        terminalTransferPresenter.checkTransferable(requestParams);
    }

    /**
     * 提交转拨条件校验返回结果
     */
    @Override
    public void showTransferCheck(CheckTerCanTransferNewRsBean.DataBean dataBean, int page) {
        // A null result ends the flow silently; otherwise the checked company and hardware values
        // replace the stored ones and the transfer is submitted at once.
        if (dataBean == null) return;
        companyNo = dataBean.getCompanyNo();
        companyName = dataBean.getCompanyName();
        hardwareNo = dataBean.getHardwareNo();
        hardwareModel = dataBean.getHardwareModel();
        submitTransfer();
    }

    @Override
    public void showTransferError(String message) {
        // Only shows the message; the screen stays open and the selection is kept.
        showError(message);
    }

    /**
     * 提交申请划拨
     */
    private void submitTransfer() {
        // Both values are the number of serials passed in, e.g. 5 serials give num "5" and count
        // "5".
        num = snList.size() + "";
        count = snList.size() + "";
        if (!num.equals(count)) {
            showError("机具数量和可划拨数量不一致");
            return;
        }
        if (selectedRecipient == null) {
            showError("请选择对应接收人");
            return;
        }
        // Unlike submitRangeTransfer, snStart and snEnd are not sent here.
        requestParams.clear();
        requestParams.put("snList", snList); // 机具序列号
        requestParams.put("mode", mode); // 划拨模式
        requestParams.put("companyNo", companyNo); // 所属公司
        requestParams.put("companyName", companyName); // 所属公司名称
        requestParams.put("hardwareNo", hardwareNo); // 机具厂商
        requestParams.put("hardwareModel", hardwareModel); // 机具型号
        // Read at submit time, so the most recent tap decides the recipient.
        toUserNo = selectedRecipient.getToUserNo();
        requestParams.put("num", num);
        requestParams.put("count", count);
        requestParams.put("toUserNo", toUserNo);
        // 申请划款
        transferSubmitPresenter.submitSwap(requestParams);
    }

}
