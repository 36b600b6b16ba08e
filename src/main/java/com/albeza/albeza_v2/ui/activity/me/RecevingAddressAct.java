/*
 * Lists the user's shipping addresses and, when opened with intent_flag "commit_order", returns
 * the tapped address to the caller. The presenter reloads the list on each onResume and hands it
 * to showAddresses, which fills both addressList and the adapter, and item taps index into
 * addressList. Adding and editing go to /me/ManageAddressAct with a flag and, for edits, the
 * address. How the back action behaves depends on intentFlag.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.AddressAdapter;
import com.albeza.albeza_v2.bean.AddressInfo;
import com.albeza.albeza_v2.presenter.address.AddressLoadPresenter;
import com.albeza.albeza_v2.presenter.address.AddressLoadView;
import com.albeza.albeza_v2.utils.ActivityStack;
import com.albeza.albeza_v2_gangshua.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 管理地址
 */
@Route(path="/me/RecevingAddressAct")
@PresenterBinding(presenters = {AddressLoadPresenter.class})
public class RecevingAddressAct extends BaseMvpActivity implements View.OnClickListener, AdapterView.OnItemClickListener, AddressAdapter.OnEditListener,
AddressLoadView {
    @BindView(R.id.btn_add)
    Button addBtn;
    @BindView(R.id.address_listView)
    ListView addressListView;
    @BindView(R.id.ll_not_data)
    LinearLayout llNotData;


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
    private Intent intent;
    private List<AddressInfo.DataBean> addressList;
    private AddressAdapter adapter;
    private AddressInfo.DataBean selectedAddress;

    @PresenterField
    AddressLoadPresenter presenter;

    /**
     * 页面来源标记，值是commit_order时选中地址后返回结果
     */
    private String intentFlag = "";
    private Map<String,String> extras = new HashMap<>();

    @Override
    public int getContentView() {
        return R.layout.activity_receving_address;
    }

    @Override
    protected String setTitle() {
        return "收货地址";
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView() {
        // intentFlag is copied from bundle here, once, so later reuse of the bundle field for
        // outgoing extras does not change it; with no bundle it stays "", and a missing key gives
        // null, which TextUtils.isEmpty also treats as empty.
        ActivityStack.push(this);
        if (bundle != null) {
            this.intentFlag = bundle.getString("intent_flag");
        }
        addressList = new ArrayList<>();
        // The adapter starts empty; rows arrive through showAddresses after onResume loads them.
        adapter = new AddressAdapter(this, this);
        addressListView.setAdapter(adapter);
        addressListView.setOnItemClickListener(this);

    }

    private void onBackClicked(View view) {
        handleBack();
    }

    @Override
    public void eventOnClick() {
        ivBack.setOnClickListener(view -> onBackClicked(view));
        addBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Replaces the shared bundle field with the outgoing extras; intentFlag was already copied
        // in initView, so it is unaffected.
        bundle = new Bundle();
        bundle.putString("intent_flag","add_address");
        goActivity("/me/ManageAddressAct",bundle);
    }

    // Hides the list and clears the adapter and the backing list together, keeping positions in
    // step.
    private void showEmptyState() {
        llNotData.setVisibility(View.VISIBLE);
        addressListView.setVisibility(View.GONE);
        adapter.clear();
        if (addressList != null) {
            addressList.clear();
        }
    }

    public void handleBack() {
        // A null or empty flag just closes; "commit_order" sets RESULT_OK with no data intent and
        // closes; any other flag leaves the activity open here.
        if (TextUtils.isEmpty(intentFlag)) {
            finish();
        } else if ("commit_order".equals(intentFlag)) {
            setResult(RESULT_OK, null);
            finish();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps do nothing unless the screen was opened with "commit_order"; then the address at
        // that position is returned under "devPurInfo".
        if (TextUtils.isEmpty(intentFlag)) return;
        if ("commit_order".equals(intentFlag)) {
            intent = new Intent();
            bundle = new Bundle();
            // position indexes addressList, so it must hold the same items in the same order as
            // the adapter, which showAddresses ensures.
            bundle.putSerializable("devPurInfo", addressList.get(position));
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        }
    }


    @Override
    public void showAddresses(List<AddressInfo.DataBean> dataBeanList) {
        // A null list keeps the current rows, while an empty list clears them.
        if(dataBeanList == null) return;
        addressList.clear();
        addressList.addAll(dataBeanList);
        adapter.clear();
        adapter.addItems(addressList);
    }

    public void onLoadFailed(int errorStatus) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so additions or edits made on ManageAddressAct show when the
        // user comes back.
        presenter.loadAddresses();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event (repeat count 0) triggers handleBack; the key is still passed
        // to super afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            handleBack();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onEdit(View view, AddressInfo.DataBean address) {
        // Only the edit control opens the edit screen; other views reported by the adapter are
        // ignored.
        if (view.getId() == R.id.tv_address_edit) {
            bundle = new Bundle();
            bundle.putString("intent_flag","edit_address");
            bundle.putSerializable("address_info", address);
            goActivity("/me/ManageAddressAct",bundle);
        }
    }
}
