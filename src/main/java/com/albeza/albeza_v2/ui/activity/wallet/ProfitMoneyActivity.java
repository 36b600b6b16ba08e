/*
 * Shows the merchant's profit wallet: a balance and a list of merchant profit entries, both
 * fetched through ProfitPresenter. Every onResume sends a query keyed by the stored merchant
 * number. The presenter answers through showProfit, which writes the formatted balance and fills
 * the adapter. Tapping the bill row opens the record screen. Tapping withdraw opens the withdrawal
 * screen for a result, passing the balance currently shown. A successful result triggers another
 * query one second later.
 */
package com.albeza.albeza_v2.ui.activity.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.ProfitMoneyAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.CloudPayProfitNewInfo;
import com.albeza.albeza_v2.presenter2.cloudprofit.ProfitPresenter;
import com.albeza.albeza_v2.presenter2.cloudprofit.ProfitView;
import com.albeza.albeza_v2.utils.BigDecimalUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.utils.LogUtils2;
import com.google.gson.Gson;
import com.whos.swiperefreshandload.view.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/wallet/ProfitMoneyActivity")
@PresenterBinding(presenters = {ProfitPresenter.class})
public class ProfitMoneyActivity extends BaseMvpActivity implements AdapterView.OnItemClickListener, ProfitView, SwipeRefreshLayout.OnLoadListener, SwipeRefreshLayout.OnRefreshListener {
   // Listed in @PresenterBinding. It must be set before onResume, because loadProfitData calls it
   // right away.
   @PresenterField
    ProfitPresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_price)
    TextView tvPrice;

    @BindView(R.id.tv_tx)
    TextView tvTx;

    @BindView(R.id.tv_hiv_iconRight)
    TextView tvHivIconRight;

    @BindView(R.id.layout_zd)
    LinearLayout layoutZd;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mSwipeLayout;
    @BindView(R.id.listView)
    ListView listView;

    private ProfitMoneyAdapter adapter;

    // Starts empty and is replaced by the list from the latest response.
    private List<CloudPayProfitNewInfo.Body.MerchantProfit> merchantProfits = new ArrayList<>();

    // Keeps the last formatted balance. The withdraw tap reads the text in tvPrice, not this
    // field.
    private String balanceText = "0";
    // Created during construction on the UI thread, so posted runnables run on the main looper.
    private Handler handler = new Handler();

    @Override
    protected int getContentView() {
        return R.layout.activity_profit_money;
    }

    @Override
    protected String setTitle() {
        return "收益钱包";
    }

    @Override
    protected void initView() {
        mSwipeLayout.setOnRefreshListener(this);
        mSwipeLayout.setOnLoadListener(this);
        mSwipeLayout.setMode(SwipeRefreshLayout.Mode.PULL_FROM_END);
        mSwipeLayout.setLoadNoFull(false);
        listView.setOnItemClickListener(this);


    }

    @Override
    protected void initData() {
        adapter = new ProfitMoneyAdapter(mContext);
        listView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the withdrawal or record screens, so the
        // balance is refreshed each time the screen is shown.
        loadProfitData();

    }

    private void loadProfitData() {
        Map<String, Object> map = new HashMap<>();
        // The merchant number is the entity id of the stored user data.
        map.put("merchantNo", UserData.getUserDataInSP().getEntity_id());
        LogUtils2.log("params= " + new Gson().toJson(map));
        presenter.query(map);
    }

    @Override
    protected void eventOnClick() {

    }

    @OnClick({R.id.layout_zd, R.id.tv_tx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_zd:
                goActivity("/wallet/RecordProfitActivity");
                break;
            case R.id.tv_tx:
                // Passes the displayed text, for example "12.50", which the withdrawal screen
                // parses as its available balance. Request code 100 must match the case in
                // onActivityResult.
                bundle = new Bundle();
                bundle.putString("balance", tvPrice.getText().toString());
                goActivityForResult("/wallet/ProfitWithdraWingActivity",bundle,100);
                break;


        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoad() {

    }

    @Override
    public void showProfit(CloudPayProfitNewInfo info) {
        // A null response is ignored and the previous balance and rows stay on screen.
        if (info == null) {
            return;
        }
        tvPrice.setText(BigDecimalUtils.formatStringScale2(info.getBody().getBalance()));
        balanceText = BigDecimalUtils.formatStringScale2(info.getBody().getBalance());

        merchantProfits = info.getBody().getMerchantProfit();
        // When the new list is null or empty, the adapter is left untouched, so rows from an
        // earlier response remain visible.
        if (merchantProfits == null || merchantProfits.size() == 0) {
            return;
        }
        adapter.replaceItems(merchantProfits);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The withdrawal screen returns RESULT_OK with its launching intent, so data is non-null
        // on success.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 100://提现
                    // Reloads one second after the result. onResume also reloads on return, so a
                    // successful withdrawal leads to two queries.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadProfitData();
                        }
                    }, 1000);

                    break;
            }

        }
    }
}
