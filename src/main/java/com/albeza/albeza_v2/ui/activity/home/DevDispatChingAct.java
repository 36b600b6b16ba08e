/*
 * Shows the goods extra entries from the BeforeBuyingGoodsInfo.DataBean passed under "beforeinfo",
 * lets the user tap one, and returns its distribution mode to the caller. initView reads the list,
 * eventOnClick attaches it to the adapter and the ListView, and onItemClick records the choice in
 * dispatchingType. The submit button sends that choice back as "dispatChingType" with RESULT_OK.
 * The close icon, submit button and back key all leave through finish, which adds the bottom slide
 * animation.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.GoodsExtraAdapter;
import com.albeza.albeza_v2.bean.BeforeBuyingGoodsInfo;
import com.albeza.albeza_v2_gangshua.R;

import java.util.List;

@Route(path = "/home/DevDispatChingAct")
public class DevDispatChingAct extends BaseMvpActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.dc_listView)
    ListView dcListView;
    @BindView(R.id.btn_submit)
    Button btnSubmit;


    private GoodsExtraAdapter goodsAdapter;
    private BeforeBuyingGoodsInfo.DataBean selectedData = null;
    private List<BeforeBuyingGoodsInfo.DataBean.GoodsExtraInfoBean> goodsExtraInfos = null;

    /**
     * Holds the last tapped entry's distribution mode. It stays "" if the user submits without
     * tapping, so the caller then receives an empty string.
     */
    private String dispatchingType ="";
    @Override
    public void initView() {
        // If the list is empty, goodsExtraInfos stays null and eventOnClick passes null to the
        // adapter.
        selectedData = (BeforeBuyingGoodsInfo.DataBean) bundle.getSerializable("beforeinfo");
        if (selectedData.getGoodsExtraInfo().size() > 0) {
            goodsExtraInfos = selectedData.getGoodsExtraInfo();
        }

    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    public int getContentView() {
        return R.layout.activity_dev_dispat_ching;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected void initSystemDataBeforeView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void eventOnClick() {

        // Relies on goodsExtraInfos having been set in initView.
        goodsAdapter = new GoodsExtraAdapter(mContext);
        goodsAdapter.replaceItems(goodsExtraInfos);
        dcListView.setAdapter(goodsAdapter);
        dcListView.setOnItemClickListener(this);
    }

    @OnClick({R.id.iv_close, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.btn_submit:
                Intent intent = new Intent();
                // Writes into the same bundle that carried "beforeinfo", so the result extras hold
                // that entry alongside the chosen type.
                bundle.putString("dispatChingType",dispatchingType);
                intent.putExtras(bundle);
                this.setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back key event finishes the screen; repeats from a held key fall through
        // to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // Because every exit path calls finish, each one gets this transition.
        overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_out); //Activity关闭时
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Marks the tapped row in the adapter and redraws the list so the new selection shows. The
        // mode is read from the same position in goodsExtraInfos, which is the list the adapter
        // was given.
        goodsAdapter.setSelectedPosition3(position);
        goodsAdapter.notifyDataSetChanged();
        dispatchingType = goodsExtraInfos.get(position).getDistributionMode();
    }
}
