/*
 * Lists the merchant's credit cards and opens the card add/edit screen. loadCreditCards sends the
 * stored user's entity id as merchantNo, and the presenter answers through showAllCreditCards.
 * That callback either swaps in the card list or shows the empty state with a non-selectable
 * no-data footer. Tapping a card or the new-card button starts the add screen with request code
 * 101, and an OK result with data reloads the list.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.CreditCardAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.GetAllCreditCardInfo;
import com.albeza.albeza_v2.presenter2.creditcard.GetAllCreditCardPresenter;
import com.albeza.albeza_v2.presenter2.creditcard.GetAllCreditCardView;
import com.albeza.albeza_v2.utils.EmptyViewUtils;
import com.albeza.albeza_v2_gangshua.R;
import me.a.a.a.f_2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***
 * 我的信用卡
 * */
@PresenterBinding(presenters = {GetAllCreditCardPresenter.class})
@Route(path = "/me/MyCreditCardActivity")
public class MyCreditCardActivity extends BaseMvpActivity implements GetAllCreditCardView{
	@BindView(R.id.listView)
	ListView listView;
	@BindView(R.id.btn_new_card)
	Button btn_new_card;
	private CreditCardAdapter cardAdapter;

	@PresenterField
	GetAllCreditCardPresenter cardPresenter;
	// Reused for every load and cleared first, so only merchantNo is sent.
	private Map<String, Object> requestParams = new HashMap<>();
	// Stays null until the first successful load. Item clicks index into it by position.
	private List<GetAllCreditCardInfo.Body> creditCards = null;
	private f_2 emptyViewHelper;
	private View noDataView;
	@Override
	protected String setTitle() {
		return "我的信用卡";
	}

	@Override
	protected int getContentView() {
		return R.layout.activity_my_credit_card;
	}
	@Override
	protected void initView() {
		// The empty view and footer are prepared before the first request, so showAllCreditCards
		// can use them on any reply.
		Drawable ad= getResources().getDrawable(R.mipmap.icon_not_available);
		emptyViewHelper = EmptyViewUtils.showCustomEmptyView(listView,ad,"暂无信用卡～");
		noDataView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);

		cardAdapter = new CreditCardAdapter(mContext);
		// The first load starts here; initData stays empty.
		loadCreditCards();
	}

	/**
	 *
	 * @description 请求数据
	 */
	private void loadCreditCards() {
		requestParams.clear();
		requestParams.put("merchantNo", UserData.getUserDataInSP().getEntity_id());
		cardPresenter.getAllCreditCards(requestParams);
	}

	@Override
	protected void eventOnClick() {
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The position maps straight to creditCards. The no-data footer is added as not
				// selectable, so no footer row is clicked here.
				GetAllCreditCardInfo.Body creditCard = creditCards.get(position);
				// The tapped card is passed whole as a Serializable together with an update flag.
				// Request code 101 matches the check in onActivityResult.
				bundle = new Bundle();
				bundle.putString("intent_flag","update_cardit_card");
				bundle.putSerializable("mycarditCardInfo",creditCard);
				goActivityForResult("/me/MyCreditCardAddActivity",bundle,101);
			}
		});
	}
	@Override
	protected void initData() {

	}

	@OnClick({R.id.btn_new_card })
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.btn_new_card:
				bundle = new Bundle();
				bundle.putString("intent_flag","add_cardit_card");
				// Starts the same screen with request code 101, so adding a card also triggers a
				// reload.
				goActivityForResult("/me/MyCreditCardAddActivity",101);
				break;

		}
	}

	/**
	 * @description 显示查询到的信用卡
	 * @param bean
	 */
	@Override
	public void showAllCreditCards(GetAllCreditCardInfo bean) {
		// A null response, a failed header and an empty list all end in the empty state. Each path
		// removes the footer before adding it, so the footer is never attached twice.
		if (bean == null) {
			emptyViewHelper.e();
			listView.removeFooterView(noDataView);
			listView.addFooterView(noDataView, null, false);
		} else {
			if (bean.getHeader().isSucceed()) {
				List<GetAllCreditCardInfo.Body> list = bean.getBody();
				// An empty list shows the empty state like a null or failed response, and also
				// clears the cards shown before.
				if (list.size() == 0) {
					emptyViewHelper.e();
					creditCards = list;
					cardAdapter.replaceItems(creditCards);
					listView.removeFooterView(noDataView);
					listView.addFooterView(noDataView, null, false);
				} else {
					listView.removeFooterView(noDataView);
					emptyViewHelper.a();
					creditCards = list;
					cardAdapter.replaceItems(creditCards);
					// The adapter is attached to the list only on this non-empty path.
					listView.setAdapter(cardAdapter);
				}
			} else {
				emptyViewHelper.e();
				listView.removeFooterView(noDataView);
				listView.addFooterView(noDataView, null, false);
			}
		}
	}

	/**
	 * 操作信用卡回调处理
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Other request codes, cancelled results and results without an Intent leave the list
		// unchanged.
		if(resultCode == RESULT_OK && data != null){
			switch (requestCode){
				case 101:
					loadCreditCards();
					break;
			}
		}
	}
}
