/*
 * Shows the settlement items of a collection service and lets the user correct the rejected ones
 * before sending the list back. initView indexes the incoming items by mri_id. For each item it
 * either shows the value read-only or, for a rejected card number or region, enables that field
 * and the submit button. Submitting runs validateInput, which writes accepted edits into the item
 * objects held in accountItems, and only then returns that list as the result. The account name
 * and branch are always read-only.
 */
package com.albeza.albeza_v2.ui.activity.gangshua.collectionServer;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.bean.FialMerComboInfo;
import com.albeza.albeza_v2.utils.CityPicker;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.common.lib.bean.Cityinfo;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.CardUtils;
import com.albeza.common.lib.utils.DisplayUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 开户行资料: the settlement items of a collection service (2 account name, 3 card number, 15 the
 * bank's region, 4 the branch). Items the review rejected (status "2") can be changed; the list
 * goes back to ServeDetailActivity under "account", with the branch under "bankName".
 */
@Route(path = "/gangshua/collectionServer/ServerSettleActivity")
public class ServerSettleActivity extends BaseMvpActivity {
    @BindView(R.id.tv_name)
    EditText tv_name;
    @BindView(R.id.tv_accno)
    EditText tv_accno;
    @BindView(R.id.layout_khdq)
    LinearLayout layout_khdq;
    @BindView(R.id.tv_khdq)
    TextView tv_khdq;
    @BindView(R.id.tv_zh)
    TextView tv_zh;
    @BindView(R.id.btn_next)
    Button btn_next;

    /**
     * The list read from the bundle. Its objects are the map's values, so edits made through
     * itemsByMriId show up in the list that is returned.
     */
    private List<FialMerComboInfo.BodyBean.ItemPrayerBean> accountItems;
    // Items keyed by mri_id.
    private Map<String, FialMerComboInfo.BodyBean.ItemPrayerBean> itemsByMriId = new HashMap<>();
    /**
     * TAG from the caller; only "fail" shows the submit button.
     */
    private String tag;
    /**
     * Read from the bundle and returned unchanged.
     */
    private String bankName;
    private CityPicker areaPicker;

    @Override
    protected int getContentView() {
        return R.layout.activity_server_settle;
    }

    @Override
    protected void initView() {
        accountItems = (ArrayList<FialMerComboInfo.BodyBean.ItemPrayerBean>) bundle.getSerializable("account");
        tag = bundle.getString("TAG");
        bankName = bundle.getString("bankName");
        // The bundle must carry "account". A later item with the same mri_id replaces an earlier
        // one in the map.
        for (FialMerComboInfo.BodyBean.ItemPrayerBean bean : accountItems) {
            itemsByMriId.put(bean.getMri_id(), bean);
        }
        // Everything starts locked, and below only a rejected card or region re-enables its field
        // and the button. A disabled tv_khdq does not call its click listener, so the region
        // picker opens only for a rejected region.
        tv_name.setEnabled(false);
        tv_accno.setEnabled(false);
        tv_khdq.setEnabled(false);
        btn_next.setEnabled(false);
        // For other tags the button is INVISIBLE rather than GONE, so it still takes up its space.
        if ("fail".equals(tag)) {
            btn_next.setVisibility(View.VISIBLE);
            btn_next.setText("提交修改");
        } else {
            btn_next.setVisibility(View.INVISIBLE);
        }
        if (itemsByMriId.get("2") != null) {
            tv_name.setText(contentOf(itemsByMriId.get("2")));
        }
        FialMerComboInfo.BodyBean.ItemPrayerBean card = itemsByMriId.get("3");
        if (card != null) {
            if ("2".equals(card.getStatus())) {
                tv_accno.setEnabled(true);
                tv_accno.setTextColor(getResources().getColor(R.color.red));
                btn_next.setEnabled(true);
                tv_accno.setText(contentOf(card));
            } else {
                // An accepted card number is shown masked, taken from content rather than
                // newContent.
                tv_accno.setText(CardUtils.maskAccountNumber(card.getContent()));
            }
        }
        FialMerComboInfo.BodyBean.ItemPrayerBean area = itemsByMriId.get("15");
        if (area != null) {
            // The region row appears only when item 15 exists.
            layout_khdq.setVisibility(View.VISIBLE);
            tv_khdq.setText(contentOf(area));
            if ("2".equals(area.getStatus())) {
                tv_khdq.setEnabled(true);
                tv_khdq.setTextColor(getResources().getColor(R.color.red));
                btn_next.setEnabled(true);
            }
        } else {
            layout_khdq.setVisibility(View.GONE);
        }
        if (itemsByMriId.get("4") != null) {
            tv_zh.setText(contentOf(itemsByMriId.get("4")));
        }
    }

    /**
     * An item already edited shows its newContent; otherwise it shows the original content.
     */
    private static String contentOf(FialMerComboInfo.BodyBean.ItemPrayerBean bean) {
        return bean.isUpdate() ? bean.getNewContent() : bean.getContent();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    protected String setTitle() {
        return "开户行资料";
    }

    @OnClick({R.id.tv_khdq, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_khdq:
                pickArea();
                break;
            case R.id.btn_next:
                if (validateInput()) {
                    // By the time validateInput returns true, the edits are already in the objects
                    // of accountItems.
                    Intent intent = new Intent();
                    intent.putExtra("account", (Serializable) accountItems);
                    intent.putExtra("bankName", bankName);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    private void pickArea() {
        DisplayUtils.hideSoftInput(mContext);
        if (areaPicker == null) {
            areaPicker = CityPicker.newBuilder(ServerSettleActivity.this).build();
        }
        areaPicker.show(new CityPicker.AddressCallback() {
            @Override
            public void onSelected(String address, Cityinfo province, Cityinfo city, Cityinfo district) {
                tv_khdq.setText(address);
            }

            @Override
            public void onError(String msg) {
                showError(msg);
            }
        });
    }

    // A rejected card number must be changed on its first edit and be a card number; a rejected
    // region must be picked anew. Accepted values are stored as newContent with isUpdate set.
    private boolean validateInput() {
        FialMerComboInfo.BodyBean.ItemPrayerBean card = itemsByMriId.get("3");
        String cardNo = tv_accno.getText().toString().replace(" ", "").trim();
        if (card != null && "2".equals(card.getStatus())) {
            if (TextUtils.isEmpty(cardNo)) {
                showError("请输入结算卡号");
                return false;
            }
            if (!card.isUpdate() && card.getContent().equals(cardNo)) {
                showError("请修改结算卡号");
                return false;
            }
            if (!CardUtils.isBankCardNumber(cardNo)) {
                showError("请输入正确的结算卡号");
                return false;
            }
        }
        FialMerComboInfo.BodyBean.ItemPrayerBean area = itemsByMriId.get("15");
        String areaText = tv_khdq.getText().toString().trim();
        if (area != null && "2".equals(area.getStatus())) {
            if (TextUtils.isEmpty(areaText)) {
                showError("请选择开户地区");
                return false;
            }
            // An unchanged region is allowed when the card is also rejected, because changing the
            // card alone is enough. For example, with both rejected, a new card typed and the
            // region left as it was, validation passes.
            if (!area.isUpdate() && area.getContent().equals(areaText) && (card == null || !"2".equals(card.getStatus()))) {
                showError("请修改开户地区");
                return false;
            }
        }
        // Writes happen only after every check passes, so a failed check changes no item.
        if (card != null && "2".equals(card.getStatus())) {
            // The card always takes the typed value, even when it equals the earlier newContent.
            card.setNewContent(cardNo);
            card.setUpdate(true);
        }
        // The region is marked only when it differs from the original content; in the example
        // above it stays unmarked.
        if (area != null && "2".equals(area.getStatus()) && !area.getContent().equals(areaText)) {
            area.setNewContent(areaText);
            area.setUpdate(true);
        }
        return true;
    }
}
