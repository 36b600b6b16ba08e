/*
 * Shows the details of one blockchain transaction. The caller passes txId and baseKey in the
 * bundle, and initView copies them into fields. initData puts them into params and asks
 * TxInfoPresenter to load the record. The result comes back through showTxInfo, the TxInfoView
 * callback, which writes the block number, both hashes, the block size, the transaction count, the
 * transaction id and the description into the bound views.
 */
package com.albeza.albeza_v2.ui.activity.blockchain;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.albeza_v2.bean.GetTxInfoRsBean;
import com.albeza.albeza_v2.chain2.TxInfoPresenter;
import com.albeza.albeza_v2.chain2.TxInfoView;
import com.albeza.albeza_v2_gangshua.R;

import java.util.HashMap;
import java.util.Map;

@PresenterBinding(presenters = {
        TxInfoPresenter.class
})
@Route(path = "/blockchain/BlockChainDetailsAct")
public class BlockChainDetailsAct extends BaseMvpActivity implements TxInfoView {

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
    @BindView(R.id.hiv_blockchain_detail_hight)
    HorizontalItemView hivBlockchainDetailHight;
    @BindView(R.id.hiv_blockchain_detail_size)
    HorizontalItemView hivBlockchainDetailSize;
    @BindView(R.id.hiv_blockchain_detail_ordernum)
    HorizontalItemView hivBlockchainDetailOrdernum;
    @BindView(R.id.tv_blockchain_order_id)
    TextView tvBlockchainOrderId;
    @BindView(R.id.hiv_blockchain_detail_order_time)
    HorizontalItemView hivBlockchainDetailOrderTime;
    @BindView(R.id.tv_blockchain_order_desc)
    TextView tvBlockchainOrderDesc;
    @BindView(R.id.tv_blockchain_detail_hash_title)
    TextView tvBlockchainDetailHashTitle;
    @BindView(R.id.tv_blockchain_detail_hashs_hash)
    TextView tvBlockchainDetailHashsHash;
    @BindView(R.id.tv_previous_details_hash_title)
    TextView tvPreviousDetailsHashTitle;
    @BindView(R.id.tv_previous_details_hash)
    TextView tvPreviousDetailsHash;
    @BindView(R.id.tv_blockchain_order_idtitle)
    TextView tvBlockchainOrderIdtitle;


    @PresenterField
    TxInfoPresenter presenter;
    // Request arguments for the presenter; only txId and baseKey are ever put in it.
    Map<String, Object> params = new HashMap<>();

    // Set by initView; if initData ran before it, the request would carry empty strings.
    private String txId = "";
    private String baseKey = "";


    @Override
    protected int getContentView() {
        return R.layout.activity_blockchain_details;
    }

    @Override
    protected String setTitle() {
        return "区块交易详情";
    }

    @Override
    protected void initView() {
        // Missing keys fall back to an empty string, so initData always sends both keys, even when
        // the caller supplied neither.
        txId = bundle.getString("txId", "");
        baseKey = bundle.getString("baseKey", "");
    }

    @Override
    protected void initData() {
        params.put("txId", txId);
        params.put("baseKey", baseKey);
        // The loaded record is not returned here; it arrives later through showTxInfo.
        presenter.loadTxInfo(params);
    }


    @Override
    protected void eventOnClick() {


    }

    @Override
    public void showTxInfo(GetTxInfoRsBean.DataBean result) {
        // A null result leaves every view at its layout default and shows no error.
        if (result == null) {
            return;
        }
        hivBlockchainDetailHight.setRightText(result.getBlockNumber());
        tvBlockchainDetailHashsHash.setText(result.getBlockHash());
        tvPreviousDetailsHash.setText(result.getPreBlockHash());
        hivBlockchainDetailSize.setRightText(result.getBlockSize());
        hivBlockchainDetailOrdernum.setRightText(result.getBlockTxCount());
        tvBlockchainOrderId.setText(result.getTxId());
        tvBlockchainOrderDesc.setText(result.getDesc());
    }
}
