/*
 * Lets a user confirm and submit a purchase order for a single goods item. initData reads
 * goodsInfo from the bundle and asks goodsPresenter for pre-purchase data; showBeforeBuyingGoods
 * stores it, and bindGoodsData fills in the address, image, name, price, color and size grids,
 * payment choices and package-unit rules. The quantity text in etDevBuyNumber is the shared state.
 * The plus and minus buttons, keyboard hiding and payment switches all round it to a multiple of
 * unitCount, capped at maxBuyCount, and then updatePriceDisplay recomputes the totals in cash or
 * points. Submitting checks the quantity and address, sends a parameter map through
 * orderPresenter, and the order result opens the payment route.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.adapter.ColorGridAdapter;
import com.albeza.albeza_v2.adapter.SubmitGridAdapter;
import com.albeza.albeza_v2.adapter.SubmitGridAdapterAlt;
import com.albeza.albeza_v2.bean.AddressInfo;
import com.albeza.albeza_v2.bean.BeforeBuyingGoodsInfo;
import com.albeza.albeza_v2.bean.BuyingGoodsInfo;
import com.albeza.albeza_v2.bean.DevPickerinfo;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2.bean.MacTransDetInfo;
import com.albeza.albeza_v2.goods3.BeforeBuyingGoodsPresenter;
import com.albeza.albeza_v2.goods3.BeforeBuyingGoodsView;
import com.albeza.albeza_v2.goods3.BuyingGoodsPresenter;
import com.albeza.albeza_v2.goods3.BuyingGoodsView;
import com.albeza.albeza_v2.presenter.address.AddressLoadPresenter;
import com.albeza.albeza_v2.presenter.address.AddressLoadView;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2.utils.ActivityStack;
import com.albeza.albeza_v2.utils.AmountUtils;
import com.albeza.albeza_v2.utils.BigDecimalUtils;
import com.albeza.albeza_v2.utils.ClickGuard;
import com.albeza.albeza_v2.utils.KeyboardVisibilityHelper;
import com.albeza.albeza_v2_gangshua.R;
import com.orhanobut.logger.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/home/DevPurDetSubmitOrderV3Act")
@PresenterBinding(presenters = {
        AddressLoadPresenter.class,
        BeforeBuyingGoodsPresenter.class,
        BuyingGoodsPresenter.class
})
public class DevPurDetSubmitOrderV3Act extends BaseMvpActivity implements BeforeBuyingGoodsView,BuyingGoodsView,AddressLoadView {

    @PresenterField
    AddressLoadPresenter addressPresenter;

    // Called once from initData with the goods number; its result arrives in
    // showBeforeBuyingGoods(BeforeBuyingGoodsInfo.DataBean).
    @PresenterField
    BeforeBuyingGoodsPresenter goodsPresenter;

    // Receives submitParams when submit is tapped; its result arrives in
    // showBeforeBuyingGoods(BuyingGoodsInfo.DataBean), which opens the payment screen.
    @PresenterField
    BuyingGoodsPresenter orderPresenter;

    // Shown together with the address texts when an address with non-empty text is displayed;
    // llAddAddress is shown instead otherwise, and updateAddressView toggles the pair.
    @BindView(R.id.ll_replace_adderss)
    LinearLayout llReplaceAdderss;

    @BindView(R.id.tv_address_name)
    TextView tvAddressName;
    @BindView(R.id.tv_address_phone)
    TextView tvAddressPhone;
    @BindView(R.id.tv_address_content)
    TextView tvAddressContent;

    @BindView(R.id.iv_submit_pos)
    ImageView ivSubmitPos;

    @BindView(R.id.tv_submit_dev_name)
    TextView tvSubmitDevName;
    @BindView(R.id.tv_submit_dev_pric)
    TextView tvSubmitDevPric;
    @BindView(R.id.tv_pay_pric)
    TextView tvPayPric;
    // The cash icons here and at tvCountPricIcon are shown only in cash mode, and the integral
    // icons below only in points mode; updatePriceDisplay switches them.
    @BindView(R.id.tv_pay_pric_icon)
    TextView tvPayPricIcon;

    @BindView(R.id.tv_count_pric)
    TextView tvCountPric;
    @BindView(R.id.tv_count_pric_icon)
    TextView tvCountPricIcon;

    @BindView(R.id.tv_count_integral_icon)
    TextView tvCountIntegralIcon;
    @BindView(R.id.tv_price_integral_icon)
    TextView tvPriceIntegralIcon;

    @BindView(R.id.iv_submit_reduce_gray)
    ImageView ivSubmitReduceGray;
    @BindView(R.id.iv_submit_plus)
    ImageView ivSubmitPlus;

    @BindView(R.id.tv_dev_buy_number)
    TextView tvDevBuyNumber;

    // The text of this field is the quantity every price calculation reads, through
    // getBuyCountText and getBuyCountValue; the handlers write it only through setBuyCountText.
    @BindView(R.id.et_dev_buy_number)
    EditText etDevBuyNumber;

    @BindView(R.id.tv_state_number)
    TextView tvStateNumber;

    // updatePriceDisplay replaces this text on every recalculation, with free shipping in cash
    // mode and pay on delivery in points mode; the dispatch picker writes the selected freight
    // charge into it.
    @BindView(R.id.tv_express_cost)
    TextView tvExpressCost;//快递费用或者到付不加邮费

    @BindView(R.id.btn_submit_pay)
    Button btnSubmitPay;
    @BindView(R.id.scrollView_layout)
    ScrollView scrollView_layout;
    @BindView(R.id.et_remark)
    EditText etRemark;//备注

    @BindView(R.id.tv_dispatching_mode)
    TextView tvDispatchingMode;//配送方式
    @BindView(R.id.rl_dispatching_mode)
    RelativeLayout rlDispatchingMode;
    @BindView(R.id.rl_express_cost)
    RelativeLayout rlExpressCost;

    @BindView(R.id.tv_youhuij)
    TextView tvYouhuij;

    @BindView(R.id.mer_screen_top_view)
    View merScreenTopView;

    @BindView(R.id.ll_dev_color)
    LinearLayout llDevColor;
    @BindView(R.id.ll_dev_size)
    LinearLayout llDevSize;
    @BindView(R.id.ll_dev_paytype)
    LinearLayout llDevPaytype;

    @BindView(R.id.gv_dev_color)
    MyGridView devColorGridView;
    @BindView(R.id.gv_dev_size)
    MyGridView devSizeGridView;
    @BindView(R.id.gv_dev_paytype)
    MyGridView gvDevPaytype;

    @BindView(R.id.ll_add_address)
    LinearLayout llAddAddress;

    @BindView(R.id.tv_paytype_integral_nums)
    TextView tvPaytypeIntegralNums;//积分的可用数量

    // This container and the integral one act as a mutually exclusive pair: clicking either one
    // checks its own box and unchecks the other.
    @BindView(R.id.rl_cashPayment_container)
    RelativeLayout rlCashPaymentContainer;//现金额外的点击扩展
    @BindView(R.id.rl_integralPayment_container)
    RelativeLayout rlIntegralPaymentContainer;//积分的扩展
    @BindView(R.id.cb_cashPayment)
    CheckBox cbCashPayment;//现金的选择
    @BindView(R.id.cb_integralPayment)
    CheckBox cbIntegralPayment;//积分的选择

    // Request codes that onActivityResult uses to tell the address pages and the payment page
    // apart; results for REQUEST_PAY are received but not acted on.
    private static final int REQUEST_REPLACE_ADDRESS = 1001;
    private static final int REQUEST_PAY = 1002;
    private static final int REQUEST_ADD_ADDRESS = 2001;

    private com.a.a.f.b_2 dispatchPicker;//配送方式调用
    private AlertDialog.Builder alertDialogBuilder;
    private Dialog dialog;//弹出框
    private SubmitGridAdapterAlt sizeAdapter;

    private SubmitGridAdapter payTypeAdapter;//现金积分
    private MacTransDetInfo.DataBean.PriceListBean selectedPriceBean;
    private ColorGridAdapter colorAdapter;

    // Cleared and refilled on each submit, so no key from an earlier attempt is carried into the
    // next request.
    private Map<String, Object> submitParams = new HashMap<>();

    private String countMode = "1";

    private int selectedCount = 1;//点击加减时候的数量
    private String addressText = "";
    // Integer form of unitCount. It is the step for the plus and minus buttons and the lower bound
    // and divisor in validateBuyCount, and it is reset whenever the payment mode changes.
    private int minBuyCount = 1;
    // Parsed with Double.valueOf on every price calculation, so it has to hold a numeric string;
    // it is replaced by the server's sell price in bindGoodsData.
    private String sellPrice = "0.00";//商品单个价格
    private String totalPrice = "0.00";//计算总价
    private String subtotalPrice = "0.00";
    private String remark = "";//备注
    private String sellIntegral = "0";
    private String dispatchMode = "";//配送方式
    private List<String> colorList = new ArrayList<>();
    private String selectedColor ="";
    private List<String> sizeList = new ArrayList<>();
    private String selectedSize ="";

    private List<String> payTypeList = new ArrayList<>();

    private GoodsDetailsInfo.DataBean.GoodsInfoBean goodsInfo = null;
    private BeforeBuyingGoodsInfo.DataBean beforeBuyingData = null;
    // Address supplied with the pre-purchase data; updateAddressView reads it while addressChanged
    // is false.
    private BeforeBuyingGoodsInfo.DataBean.ReceiveAddressBean defaultReceiveAddress = null;

    private AddressInfo.DataBean selectedAddress = null;

    // Set only inside updateAddressView and sent as receiveAddressId on submit; it stays empty
    // until an address has been displayed.
    private String receiveAddressId = "";//收货地址id

    // Chooses the source that updateAddressView reads: true means selectedAddress, which is set
    // from the address pages, and false means defaultReceiveAddress.
    private boolean addressChanged = false;

    // Number of dispatch options; zero makes a tap on the dispatch row do nothing, so the picker
    // never opens with an empty list.
    private int extraInfoCount = 0;
    private List<BeforeBuyingGoodsInfo.DataBean.GoodsExtraInfoBean> extraInfoList = new ArrayList<>();

    // One label, "mode charge", for each extraInfoList entry, in the same order, so an index
    // picked in the dispatch picker is also an index into extraInfoList.
    private List<DevPickerinfo> pickerItems = new ArrayList<>();/*用于展示类型*/
    private String buyCount;
    // Package step for the quantity. normalizeBuyCount rounds any count down to a multiple of it
    // and substitutes it for empty or zero input; it takes packageUnit in cash mode and
    // integralPackageUnit in points mode.
    private String unitCount = "1";//起订量默认给1
    // Points charged per unit of money in points mode; for example, a cash total of 12.5 with
    // ratio 100 is shown as 1250 points.
    private int integralRatio = 100;//积分比例   积分支付的时候才有效
    // Sent to the server as cashMode and used by updatePriceDisplay to choose cash or points
    // formatting.
    private String cashMode = "1";//1现金结算 2积分结算
    private int maxBuyCount = 10000000;//最大领取量

    // Filled from the server in bindGoodsData, and a null or empty value falls back to "1"; both
    // must be positive integer strings because they are parsed and used as the divisor in
    // normalizeBuyCount.
    String packageUnit = "1";//现金最小起订量（打包数量）
    String integralPackageUnit = "1";//积分最小起订量（打包数量）

    // Mirrors the quantity field's focus, so hiding the keyboard renormalizes the quantity only
    // when the user was typing in that field.
    private boolean inputFocused = false;
    // Set in bindGoodsData; while false, clicks on the integral container are ignored.
    private boolean supportIntegral = false;//是否支持积分

    @Override
    public int getContentView() {
        return R.layout.activity_submit_order_v3;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the views of this activity's
        // layout.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        ActivityStack.push(this);
        tvAddressName.getPaint().setFakeBoldText(true);//加粗
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    // Wires the payment checkboxes, keyboard visibility, focus tracking and the zero-input guard
    // on the quantity field.
    @Override
    public void eventOnClick() {
        //选择现金付现
        rlCashPaymentContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acting only when the box is unchecked matters because checking it fires its
                // listener, which resets the quantity to one package; clicking the already
                // selected option leaves the quantity as it is.
                if (!cbCashPayment.isChecked()) {
                    cbCashPayment.setChecked(true);
                    cbIntegralPayment.setChecked(false);
                }

            }
        });
        //选择积分兑换才可以点击
        rlIntegralPaymentContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //支持积分并且未选择积分的才可以点击
                if (supportIntegral) {
                    // Same rule for points: the quantity is reset only when switching into points
                    // mode, and the available-points line is shown.
                    if (!cbIntegralPayment.isChecked()) {
                        cbIntegralPayment.setChecked(true);
                        cbCashPayment.setChecked(false);
                        //显示积分
                        tvPaytypeIntegralNums.setVisibility(View.VISIBLE);
                    }
                }

            }
        });
        /**
         * 键盘输入控件的监听
         * 键盘弹出
         * 键盘收回
         */
        KeyboardVisibilityHelper.attach(((Activity) mContext))
                .setListener(new KeyboardVisibilityHelper.KeyboardListener() {
                    @Override
                    public void onKeyboardShown() {
                        Logger.d("键盘弹出");
                    }

                    @Override
                    public void onKeyboardHidden() {
                        Logger.d("键盘收回");

                        // For example, with unitCount 5 a typed 23 becomes 20 and the totals are
                        // recomputed for 20; an empty field becomes 5.
                        if (inputFocused) {
                            //键盘隐藏的时候必须有焦点的时候
                            String buyCountText = getBuyCountText();
                            String num = normalizeBuyCount(buyCountText);
                            setBuyCountText(num);

                            int count = Integer.valueOf(num);
                            updatePriceDisplay(count, sellPrice, cashMode);
                        }
                    }
                });
        etDevBuyNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Keeps inputFocused equal to the field's current focus state.
                if (b) {
                    inputFocused = true;
                } else {
                    inputFocused = false;
                }
            }
        });
        etDevBuyNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String inputText = editable.toString().trim();
                // Only the exact text "0" is caught here; other values are corrected when the
                // keyboard hides or rejected by validateBuyCount on submit. The setBuyCountText
                // call re-enters this watcher with the new text, which is not "0" while unitCount
                // is positive.
                if ("0".equals(inputText)) {
                    //输入0的时候设置成最小起订量
                    setBuyCountText(unitCount);
                }
            }
        });
        cbCashPayment.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                Logger.d("========cbCashPayment:b::"+b);
                // Only the transition to checked acts; unchecking is a side effect of selecting
                // the other option, and that option's own listener then runs setPayType.
                if (b){
                    setPayType(0);
                }
            }
        });
        cbIntegralPayment.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                Logger.d("========cbIntegralPayment:b::"+b);
                if (b){
                    setPayType(1);
                    tvPaytypeIntegralNums.setVisibility(View.VISIBLE);
                }else{
                    // Hides the available-points line whenever points mode is left.
                    tvPaytypeIntegralNums.setVisibility(View.GONE);
                }
            }
        });
    }

    //设置支付方式的数据
    private void setPayType(int postion){
        Logger.d("============setPayTypeData:postion:"+postion);
        if (postion == 0){
            unitCount = packageUnit;
            cashMode = "1";
        }else if (1 == postion){
            cashMode = "2";
            unitCount = integralPackageUnit;
        }

        setBuyCountText(unitCount);
        // minBuyCount is set here so the plus, minus and validation steps follow the newly chosen
        // package unit.
        minBuyCount = Integer.valueOf(unitCount);
        tvAboutPayDesc.setText("备注: 本商品只能以"+unitCount+"的倍数领取");

        updatePriceDisplay(minBuyCount, sellPrice, cashMode);
    }

    @Override
    protected void initData() {

        // goodsInfo must be present in the bundle; its goods number is used both here and in the
        // submit parameters.
        goodsInfo = (GoodsDetailsInfo.DataBean.GoodsInfoBean) bundle.getSerializable("goodsInfo");

        // Pre-purchase data is requested only when a goods number exists; without it the page
        // keeps its defaults.
        if (!TextUtils.isEmpty(goodsInfo.getGoodsNo())){
            goodsPresenter.loadBeforeBuyingGoods(goodsInfo.getGoodsNo());
        }

        scrollView_layout.smoothScrollTo(0, 0);

        // The add-address prompt is shown until the pre-purchase data or an address result
        // provides an address.
        updateAddressView(false);//设置默认收货地址显示
    }


    @BindView(R.id.tv_about_pay_desc)
    TextView tvAboutPayDesc;

    /**
     * 配置购物信息
     */
    private void bindGoodsData() {
        // Each extra-info entry becomes a picker label of the form "mode charge", and the first
        // entry's mode is shown as the default dispatch mode.
        if (beforeBuyingData.getGoodsExtraInfo() != null && beforeBuyingData.getGoodsExtraInfo().size() > 0) {
            extraInfoList = beforeBuyingData.getGoodsExtraInfo();
            extraInfoCount = beforeBuyingData.getGoodsExtraInfo().size();
            for (int i = 0; i < extraInfoCount; i++) {
                DevPickerinfo pickerinfo = new DevPickerinfo();
                pickerinfo.setName(extraInfoList.get(i).getDistributionMode() + " " + extraInfoList.get(i).getFreightCharges());
                pickerItems.add(pickerinfo);
            }
            tvDispatchingMode.setText(extraInfoList.get(0).getDistributionMode());
        }

        // addressChanged is still false at this point unless an address page has already returned,
        // so updateAddressView shows the default address.
        if (beforeBuyingData.getReceiveAddress() != null) {
            //收货地址信息
            defaultReceiveAddress = beforeBuyingData.getReceiveAddress();
            updateAddressView(true);
        }

        if (!TextUtils.isEmpty(beforeBuyingData.getBaseGoodsInfo().getMainImg())) {
            //图片
            Glide.with(mContext).load(beforeBuyingData.getBaseGoodsInfo().getMainImg()).into(ivSubmitPos);
        }

        if (!TextUtils.isEmpty(beforeBuyingData.getBaseGoodsInfo().getGoodsName())) {
            //商品名称
            tvSubmitDevName.setText(beforeBuyingData.getBaseGoodsInfo().getGoodsName());
        }
        //商品价格
        sellPrice = beforeBuyingData.getBaseGoodsInfo().getSellPrice();
        sellIntegral = beforeBuyingData.getBaseGoodsInfo().getSellIntegral();
        updateTotalPrice();

        colorList = new ArrayList<>();
        //颜色及尺寸
        if (beforeBuyingData.getBaseGoodsInfo().getColor().size() > 0) {
            llDevColor.setVisibility(View.VISIBLE);
            colorList = beforeBuyingData.getBaseGoodsInfo().getColor();
            selectedColor = colorList.get(0);
        } else {
            llDevColor.setVisibility(View.GONE);
        }
        colorAdapter = new ColorGridAdapter(mContext, colorList);
        devColorGridView.setAdapter(colorAdapter);
        devColorGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        devColorGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Records the tapped color for submitParams and has the adapter highlight that
                // position.
                selectedColor = "";
                selectedColor = colorList.get(i);
                colorAdapter.setSelectedPosition(i);
            }
        });


        // Same rule for sizes: the first size is preselected, and with no sizes the row is hidden
        // and sizeList keeps its earlier contents.
        if (beforeBuyingData.getBaseGoodsInfo().getSize().size() > 0) {
            llDevSize.setVisibility(View.VISIBLE);
            sizeList = beforeBuyingData.getBaseGoodsInfo().getSize();
            selectedSize = sizeList.get(0);
        } else {
            llDevSize.setVisibility(View.GONE);
        }
        sizeAdapter = new SubmitGridAdapterAlt(mContext, sizeList);
        devSizeGridView.setAdapter(sizeAdapter);
        devSizeGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        devSizeGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                selectedSize = "";
                selectedSize = sizeList.get(i);
                sizeAdapter.setSelectedPosition(i);
            }
        });

        BeforeBuyingGoodsInfo.DataBean.BaseGoodsInfoBean baseGoodsInfo = beforeBuyingData.getBaseGoodsInfo();
        //支付方式的展示
        payTypeList = new ArrayList<>();
        if (baseGoodsInfo!=null){
            //1支持积分
            if ("1".equals(baseGoodsInfo.getSupportIntegral())&&!"1".equals(baseGoodsInfo.getIntegralRadio())){
                integralRatio = Integer.valueOf(baseGoodsInfo.getIntegralRadio());
                payTypeList.add("现金支付");
                payTypeList.add("积分兑换");
            }else {
                payTypeList.add("现金支付");
                llDevPaytype.setVisibility(View.GONE);
            }
            payTypeAdapter = new SubmitGridAdapter(mContext,payTypeList);
            gvDevPaytype.setAdapter(payTypeAdapter);
            gvDevPaytype.setSelector(new ColorDrawable(Color.TRANSPARENT));

            if ("1".equals(baseGoodsInfo.getSupportIntegral())&&!"1".equals(baseGoodsInfo.getIntegralRadio())){
                rlCashPaymentContainer.setVisibility(View.VISIBLE);
                rlIntegralPaymentContainer.setVisibility(View.VISIBLE);
                // Checking cash fires its listener, which runs setPayType(0) using whatever
                // packageUnit held before; the block below then reloads the package units and
                // redoes the quantity and price setup.
                cbCashPayment.setChecked(true);

                supportIntegral = true;
                tvPaytypeIntegralNums.setText("可用积分:"+baseGoodsInfo.getCanUseIntegral());
            }else{
                rlCashPaymentContainer.setVisibility(View.VISIBLE);
                rlIntegralPaymentContainer.setVisibility(View.GONE);
                cbCashPayment.setChecked(true);

                supportIntegral = false;
            }
        }
        if (baseGoodsInfo!=null) {

            // Server values replace the defaults, and null or empty values fall back to "1" so the
            // later Integer.valueOf and modulo steps have a number to use.
            packageUnit = baseGoodsInfo.getPackageUnit();
            integralPackageUnit = baseGoodsInfo.getIntegralPackageUnit();
            if (packageUnit == null || TextUtils.isEmpty(packageUnit)) {
                packageUnit = "1";
            }

            if (integralPackageUnit == null || TextUtils.isEmpty(integralPackageUnit)) {
                integralPackageUnit = "1";
            }
            //设置起订数量
            //起订量设置
            unitCount = packageUnit;
            minBuyCount = Integer.valueOf(unitCount);
            tvAboutPayDesc.setText("备注: 本商品只能以"+unitCount+"的倍数领取");
            setBuyCountText("" + minBuyCount);
            //价格设置
            updatePriceDisplay(minBuyCount, sellPrice, cashMode);

            // Same steps as setPayType, and the adapter also highlights the tapped item; the list
            // text assigned to cashMode is replaced by "1" or "2" for positions 0 and 1.
            gvDevPaytype.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    cashMode = "";
                    cashMode = payTypeList.get(i);
                    payTypeAdapter.setSelectedPosition(i);

                    if (i == 0) {
                        //现金
                        unitCount = packageUnit;
                        cashMode = "1";
                    } else if (1 == i)  {
                        //积分
                        cashMode = "2";
                        unitCount = integralPackageUnit;
                    }

                    setBuyCountText(unitCount);
                    minBuyCount = Integer.valueOf(unitCount);
                    tvAboutPayDesc.setText("备注: 本商品只能以"+unitCount+"的倍数领取");
                    updatePriceDisplay(minBuyCount, sellPrice, cashMode);
                }
            });
        }
    }

    //1.加 2.减 3.配送方式 4提交订单
    @OnClick({R.id.btn_submit_pay, R.id.iv_submit_plus, R.id.iv_submit_reduce_gray, R.id.rl_dispatching_mode, R.id.ll_add_address, R.id.ll_replace_adderss, 2131296967, 2131298016})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_replace_adderss://地址变更
                // A fresh bundle replaces the shared field; the chosen address comes back through
                // onActivityResult under REQUEST_REPLACE_ADDRESS.
                bundle = new Bundle();
                bundle.putString("intent_flag","commit_order");
                goActivityForResult("/me/RecevingAddressAct", bundle, REQUEST_REPLACE_ADDRESS);
                break;
            case R.id.ll_add_address://新加收货地址
                // The saved address comes back under REQUEST_ADD_ADDRESS in the
                // SAVE_ADDRESS_DATABEAN extra.
                bundle = new Bundle();
                bundle.putString("intent_flag","add_address");
                bundle.putInt("ORGIN_TYPE",1);
                goActivityForResult("/me/ManageAddressAct", bundle, REQUEST_ADD_ADDRESS);
                break;
            case R.id.btn_submit_pay://支付方式与订单生成，地址有校验

                // Returns early when ClickGuard reports that its interval has not passed, so
                // repeated taps do not send duplicate orders.
                if (!ClickGuard.isIntervalPassed()) {
                    return;
                }
                // The quantity is checked first, so an invalid quantity is reported even when no
                // address has been chosen.
                if (!validateBuyCount()){
                    return;
                }

                addressText = tvAddressContent.getText().toString();
                buyCount = getBuyCountText();
                // The check uses the displayed address text, which updateAddressView writes only
                // for an address whose text is not empty.
                if (TextUtils.isEmpty(addressText)) {
                    //地址信息未填写
                    ToastUtils.showToast(getString(R.string.please_add_address));
                    return;//空地址的情形不能做提交
                }
                // color and size are sent as empty strings when the goods has no such options.
                submitParams.clear();
                submitParams.put("receiveAddressId", receiveAddressId);
                submitParams.put("goodNo",goodsInfo.getGoodsNo());
                submitParams.put("color",selectedColor);
                submitParams.put("size",selectedSize);
                submitParams.put("buyCount",buyCount);
                remark = etRemark.getText().toString().trim();
                submitParams.put("remark",remark);

                submitParams.put("cashMode",cashMode);
                orderPresenter.loadBuyingGoods(submitParams);

                break;
            case R.id.iv_submit_plus://数量加号
                // The step is one package. For example, 20 with minBuyCount 5 becomes 25; a
                // non-multiple such as 23 gives 28, which normalizeBuyCount rounds down to 25. A
                // result above maxBuyCount shows an error and leaves the field unchanged.
                int countSum = getBuyCountValue();
                int sum;
                if ("1".equals(countMode)) {
                    ++selectedCount;
                    sum = countSum + (minBuyCount * 1);
                } else {
                    ++selectedCount;
                    sum = countSum + (minBuyCount * 1);
                }

                String numText;
                if (sum > maxBuyCount) {
                    showError("领取数不能大于"+maxBuyCount);
                    return;
                }else{
                    //领取数合法化
                    numText = normalizeBuyCount(String.valueOf(sum));
                    setBuyCountText(String.valueOf(numText));
                }


                int count = Integer.valueOf(numText);
                updatePriceDisplay(count, sellPrice, cashMode);
                break;
            case R.id.iv_submit_reduce_gray://数量减号
                // Counts above the minimum drop by one package and counts at or below it become
                // the minimum; for example, with minBuyCount 5, 25 becomes 20, and 5 or an empty
                // field (read as 0) becomes 5.
                int countReduce = getBuyCountValue();
                int reduce;
                if ("1".equals(countMode)) {
                    reduce = countReduce > minBuyCount ? (countReduce - minBuyCount) : minBuyCount;
                } else {
                    reduce = countReduce > minBuyCount ? (countReduce - minBuyCount) : minBuyCount;
                }
                String textReduce = normalizeBuyCount(String.valueOf(reduce));
                //每次点击减的时候重新刷新一下数据值
                setBuyCountText(String.valueOf(textReduce));
                int countFinal = Integer.valueOf(textReduce);
                updatePriceDisplay(countFinal, sellPrice, cashMode);
                break;
            case R.id.rl_dispatching_mode://配送类型,
                // Without dispatch options there is nothing to pick, so the tap is ignored.
                if (extraInfoCount == 0) {
                    return;
                }
                showDispatchPicker();
                break;
        }
    }

    // Always formats as cash. Integer.parseInt requires the quantity field to hold digits; for
    // example, 3 times "2.50" gives 7.5, which is passed to AmountUtils.formatAmount.
    public void updateTotalPrice() {
        double buycount = Integer.parseInt(getBuyCountText());
        double count = Double.valueOf(sellPrice);
        double totalPriceValue = buycount * count;
        totalPrice = String.valueOf(totalPriceValue);
        tvCountPric.setText(AmountUtils.formatAmount(totalPrice));//现金支付
        tvPayPric.setText(AmountUtils.formatAmount(totalPrice));//套餐总金额
        tvSubmitDevPric.setText(AmountUtils.formatAmount(sellPrice));
    }

    //弹出配送方式选择
    private void showDispatchPicker() {
        // A new picker is built on every tap. Its selection callback uses options1 as an index
        // into extraInfoList, which matches pickerItems because bindGoodsData added one label per
        // entry in the same order.
        dispatchPicker = new com.a.a.b.a_2(mContext, new com.a.a.d.e_2() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                String mode = extraInfoList.get(options1).getDistributionMode();
                tvDispatchingMode.setText(mode);

                // The freight charge shown here remains until the next call to updatePriceDisplay
                // rewrites the same label.
                String expresscost = extraInfoList.get(options1).getFreightCharges();
                //快递费用展示
                tvExpressCost.setText(expresscost);
            }
        }).k(mContext.getResources().getColor(R.color.color_EFEFEF))
                .l(0xFF000000)
                .g(0xFF000000)
                .a(mContext.getResources().getColor(R.color.unify_title_bg))
                .b(mContext.getResources().getColor(R.color.unify_text_02))
                .f(0xFFFFFFFF)
                .b(false)
                .j(Gravity.CENTER)
                .a(2.5f)
                .e(true)
                .a(false)
                .a();

        dispatchPicker.a(pickerItems);

        dispatchPicker.d();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; a cancelled address or payment screen leaves the
        // page as it was.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_REPLACE_ADDRESS) {
                //地址选择后
                if (data != null) {
                    //获取用户对象信息
                    bundle = new Bundle();
                    bundle = data.getExtras();

                    // The flag is set before updateAddressView so that the view reads the returned
                    // address rather than the default one.
                    addressChanged = true;
                    selectedAddress = (AddressInfo.DataBean) bundle.getSerializable("devPurInfo");
                    updateAddressView(true);
                }
            } else if (requestCode == REQUEST_PAY) {
            } else if (requestCode == REQUEST_ADD_ADDRESS) {
                if (data != null) {
                    // Only a non-null address replaces the current one.
                    AddressInfo.DataBean  address = (AddressInfo.DataBean) data.getExtras().getSerializable("SAVE_ADDRESS_DATABEAN");
                    if(address!=null){
                        //给默认选择地址赋值
                        selectedAddress  = address;

                        addressChanged = true;
                        updateAddressView(true);
                    }

                }
            }
        }
    }

    /**
     * 修改地址信息
     */
    private void updateAddressView(boolean has) {
        if (has) {
            llAddAddress.setVisibility(View.GONE);
            llReplaceAdderss.setVisibility(View.VISIBLE);
            if (addressChanged) {
                receiveAddressId = selectedAddress.getId();
                tvAddressName.setText(selectedAddress.getReceiver());
                tvAddressPhone.setText(selectedAddress.getReceiverPhone());
                addressText = selectedAddress.getAddress();
                //地址信息不为空(能获取到详细地址）
                if (!TextUtils.isEmpty(addressText)) {
                    tvAddressContent.setText(addressText);
                } else {
                    llAddAddress.setVisibility(View.VISIBLE);
                    llReplaceAdderss.setVisibility(View.GONE);
                }
            } else {
                receiveAddressId = defaultReceiveAddress.getId();
                tvAddressName.setText(defaultReceiveAddress.getReceiver());
                tvAddressPhone.setText(defaultReceiveAddress.getReceiverPhone());
                addressText = defaultReceiveAddress.getAddress();
                if (!TextUtils.isEmpty(addressText)) {
                    tvAddressContent.setText(addressText);
                } else {
                    llAddAddress.setVisibility(View.VISIBLE);
                    llReplaceAdderss.setVisibility(View.GONE);
                }
            }
        } else {
            llAddAddress.setVisibility(View.VISIBLE);
            llReplaceAdderss.setVisibility(View.GONE);
        }
    }

    /**
     * 更改领取数
     */
    private void showNumberDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.activity_dev_add_dialog, null);
        final EditText numberInput = (EditText) inflate.findViewById(R.id.et_number_dialog);
        ImageView reduce = (ImageView) inflate.findViewById(R.id.iv_reduce_dialog);
        ImageView plus = (ImageView) inflate.findViewById(R.id.iv_plus_dialog);
        Button confirm = (Button) inflate.findViewById(R.id.btn_confirm);//确定按钮
        Button clean = (Button) inflate.findViewById(R.id.btn_clean);//清除按钮
        final Dialog numberDialog = builder.create();
        numberDialog.show();
        Window window = numberDialog.getWindow();
        window.setContentView(inflate);
        //解决对话框不能弹出软键盘的问题

        numberDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        String oldBuyCountText = getBuyCountText();
        numberInput.setText(oldBuyCountText);
        //光标移动到尾部
        numberInput.setSelection(numberInput.getText().length());

        reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int smallCount;
                String buyCountText = numberInput.getText().toString();
                if (TextUtils.isEmpty(buyCountText)) {
                    return;
                }

                int buyCount = Integer.valueOf(buyCountText);
                if (minBuyCount > 1) {
                    // For example, with minBuyCount 5, 15 becomes 10 and 5 stays 5; the empty case
                    // returns early because Integer.valueOf cannot parse it.
                    smallCount = minBuyCount == buyCount ? minBuyCount : ((buyCount - minBuyCount));
                } else {
                    smallCount = minBuyCount == buyCount ? minBuyCount : (buyCount - 1);
                }
                numberInput.setText(String.valueOf(smallCount));
                numberInput.setSelection(numberInput.getText().length());
            }
        });
        plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String editCount = numberInput.getText().toString();
                // An empty field counts as 0, so the first plus tap gives one step.
                int count = Integer.valueOf(TextUtils.isEmpty(editCount) ? "0" : editCount);
                int buycount ;

                if (minBuyCount > 1) {
                    buycount = count + minBuyCount;
                } else {
                    buycount = count + 1;
                }
                numberInput.setText(String.valueOf(buycount));
                numberInput.setSelection(numberInput.getText().length());
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击确认的时候记录着所有的数据

                String buyText = numberInput.getText().toString();
                // An empty entry counts as minBuyCount, and the value is then rounded down to a
                // package multiple.
                buyText = TextUtils.isEmpty(buyText) ? minBuyCount + "" : buyText;
                String textFinal = normalizeBuyCount(buyText);

                //数量必须大于等于起订量
                final int countBuy = Integer.valueOf(textFinal);
                // For example, with minBuyCount 5, a typed 3 rounds down to 0 and is rejected with
                // a toast, while a typed 12 becomes 10 and is accepted.
                if (minBuyCount > countBuy) {
                    ToastUtils.showToast("起订量为" + minBuyCount);
                    return;
                }
                buyCount = textFinal;
                selectedCount = countBuy;

                // Writes the confirmed count to the page field and reprices it in the current mode
                // before closing the dialog.
                setBuyCountText(buyCount);
                updatePriceDisplay(selectedCount, sellPrice, cashMode);

                numberDialog.dismiss();
            }
        });
        clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //直接取消
                numberDialog.dismiss();
            }
        });
    }

    //配送方式选择,不去使用这个 dialog的方式
    private void showDispatchModeDialog() {
        alertDialogBuilder = new AlertDialog.Builder(mContext);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dev_pur_dis_mode_dialog, null);

        TextView daidiMode = (TextView) inflate.findViewById(R.id.tv_duaidi_mode);//快递配送
        TextView zitiMode = (TextView) inflate.findViewById(R.id.tv_ziti_mode);//线下自提

        daidiMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dispatchMode = "1";
                tvDispatchingMode.setText("快递配送");
                rlExpressCost.setVisibility(View.VISIBLE);
                dialog.dismiss();
            }
        });
        zitiMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dispatchMode = "2";
                tvDispatchingMode.setText("线下自提");
                rlExpressCost.setVisibility(View.GONE);
                dialog.dismiss();
            }
        });
        alertDialogBuilder.setView(inflate);
        dialog = alertDialogBuilder.create();
        dialog.getWindow().setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        // "window" is the value of Context.WINDOW_SERVICE, so this returns the WindowManager used
        // to read the display size.
        WindowManager windowManager = (WindowManager) mContext.getSystemService("window");
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth();//屏幕宽度
        int heigth = display.getHeight();//屏幕高度
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        // For example, on a 1080 by 1920 screen the dialog is 864 wide and 768 high.
        layoutParams.width = (int) (width * 0.8);//宽度为屏幕的0.8
        layoutParams.height = (int) (heigth * 0.4);//高度为屏幕的0.4
        dialogWindow.setAttributes(layoutParams);
        dialog.setCancelable(true);
        //窗口创建之后展示出来
        dialog.show();
    }

    //线下自提确认弹框,未使用
    private void showZitiDialog() {
        alertDialogBuilder = new AlertDialog.Builder(mContext);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dev_pur_ziti_dialog, null);

        Button cleanBtn = (Button) inflate.findViewById(R.id.btn_dev_screen_clean);
        Button confirmBtn = (Button) inflate.findViewById(R.id.btn_screen_confirm);


        alertDialogBuilder.setView(inflate);
        dialog = alertDialogBuilder.create();
        dialog.getWindow().setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager windowManager = (WindowManager) mContext.getSystemService("window");
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth();//屏幕宽度
        int heigth = display.getHeight();//屏幕高度
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        layoutParams.width = (int) (width * 0.8);//宽度为屏幕的0.8
        layoutParams.height = (int) (heigth * 0.3);//高度为屏幕的0.3
        dialogWindow.setAttributes(layoutParams);
        dialog.setCancelable(true);
        cleanBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnSubmitPay.setClickable(true);
                dialog.dismiss();
            }
        });
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnSubmitPay.setClickable(false);
                confirmSubmit();
            }
        });
        dialog.show();
    }

    private void confirmSubmit() {

    }





    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    // A single result is taken as it is; otherwise the first entry with beDefault "1" is taken,
    // and with no match, or an empty list, selectedAddress keeps its previous value.
    @Override
    public void showAddresses(List<AddressInfo.DataBean> result) {

        if (result.size() == 1) {
            selectedAddress = result.get(0);
        } else {
            for (int i = 0; i < result.size(); i++) {
                if ("1".equals(result.get(i).getBeDefault())) {
                    selectedAddress = result.get(i);
                    break;
                }
            }
        }

        // updateAddressView reads selectedAddress only while addressChanged is true; otherwise it
        // shows defaultReceiveAddress.
        if (selectedAddress!=null){
            //更改默认地址的展示
            updateAddressView(true);
        }

    }

    @Override
    public void showBeforeBuyingGoods(BeforeBuyingGoodsInfo.DataBean bean) {
        // A null result is ignored, so the page keeps its defaults and bindGoodsData is never run
        // on missing data.
        if (bean == null) {
            return;
        }
        beforeBuyingData = bean;
        bindGoodsData();
    }

    // Order-creation result: the order number, total price, supported pay methods, cash mode and
    // total points are packed for the payment route, and the return arrives under REQUEST_PAY.
    @Override
    public void showBeforeBuyingGoods(BuyingGoodsInfo.DataBean bean) {
        if (bean == null) {
            return;
        }
        //1.传递需要的数据
        //2.跳转到支付页面
        bundle = new Bundle();
        bundle.putString("intent_flag", "submit_pay");
        bundle.putString("orderNO", bean.getPurchaseOrder().getOrderNo());
        bundle.putString("price", bean.getPurchaseOrder().getTotalPrice());
        bundle.putSerializable("paymethoelist", (Serializable) bean.getSupportPayMethod());
        //支付页面获取cashmode和totalIntegral
        bundle.putSerializable("cashMode",bean.getPurchaseOrder().getCashMode());
        bundle.putSerializable("totalIntegral",bean.getPurchaseOrder().getTotalIntegral());

        goActivityForResult("/home/PayModeAct", bundle, REQUEST_PAY);
    }

    // Stores total = num * price in totalPrice. Cash mode formats it as money, shows free shipping
    // and enables the dispatch row; points mode multiplies it by integralRatio, shows pay on
    // delivery and disables the dispatch row. Any other mode only updates totalPrice. The cashMode
    // parameter shadows the field.
    private void updatePriceDisplay(int num, String price, String cashMode) {
        double buyCount = (double) num;
        double count = Double.valueOf(price);
        // For example, 4 times "2.50" gives 10.0; in points mode with ratio 100 the string
        // "1000.0" is handed to BigDecimalUtils.truncateAndStrip.
        double totalPriceMoney = buyCount * count;
        totalPrice = String.valueOf(totalPriceMoney);
        if ("1".equals(cashMode)) {
            tvCountPricIcon.setVisibility(View.VISIBLE);
            tvPayPricIcon.setVisibility(View.VISIBLE);

            tvCountIntegralIcon.setVisibility(View.INVISIBLE);
            tvPriceIntegralIcon.setVisibility(View.GONE);

            tvCountPric.setText(AmountUtils.formatAmount(totalPrice));//现金支付
            tvPayPric.setText(AmountUtils.formatAmount(totalPrice));//套餐总金额
            tvExpressCost.setText("包邮");
            //配送方式可以点配送方式
            rlDispatchingMode.setClickable(true);
        } else if ("2".equals(cashMode)) {
            tvCountPricIcon.setVisibility(View.INVISIBLE);
            tvPayPricIcon.setVisibility(View.GONE);

            double priceValueT = totalPriceMoney * integralRatio;
            tvCountPric.setText(BigDecimalUtils.truncateAndStrip("" + priceValueT));
            tvCountIntegralIcon.setVisibility(View.VISIBLE);
            tvPriceIntegralIcon.setVisibility(View.VISIBLE);
            tvPayPric.setText(BigDecimalUtils.truncateAndStrip("" + priceValueT));
            tvExpressCost.setText("到付");
            //配送方式不能点配送方式
            rlDispatchingMode.setClickable(false);
        }
    }


    // Rounds a quantity to a valid package multiple. Empty or null input becomes unitCount, values
    // above maxBuyCount are capped, zero becomes unitCount, and the remainder is then subtracted.
    // For example, with unitCount 5, "23" gives 20, "0" gives 5, and "3" gives 0, because a
    // rounded value is not checked against the minimum again.
    private String normalizeBuyCount(String buyText) {
        String valueText = (buyText == null || TextUtils.isEmpty(buyText)) ? unitCount : buyText;

        int buyCount = Integer.valueOf(valueText);
        if (buyCount > maxBuyCount) {
            buyCount = maxBuyCount;
        }

        // unitCount must be a positive integer string, since it is the divisor of the modulo
        // below.
        int buyCountMin = Integer.valueOf(unitCount);

        if (buyCount == 0){
            //领取数为0 时候直接为起订量
            buyCount = buyCountMin;
        }

        int mod = buyCount % buyCountMin;
        if (mod != 0) {
            buyCount -= mod;
        }
        return String.valueOf(buyCount);
    }

    /**
     * 获取buyCount文本
     */
    private String getBuyCountText() {
        return etDevBuyNumber.getText().toString().trim();
    }

    /**
     * 设置buyCount
     */
    private void setBuyCountText(String text) {
        etDevBuyNumber.setText(text);
        if (!TextUtils.isEmpty(text)) {
            //光标移动到尾部
            etDevBuyNumber.setSelection(text.length());
        }
    }

    /**
     * 获取buyCount
     */
    private int getBuyCountValue() {
        if (TextUtils.isEmpty(getBuyCountText())) {
            return 0;
        }
        return Integer.valueOf(getBuyCountText());
    }

    // Checks in order: empty, below minBuyCount, above maxBuyCount, not a multiple of minBuyCount.
    // With minBuyCount 5, an empty field, 3 and 12 each show an error, and 15 passes. minBuyCount
    // and unitCount are kept equal by setPayType and the payment-type grid handler.
    private boolean validateBuyCount() {
        String buyText = getBuyCountText();
        int buyCount = getBuyCountValue();
        if (TextUtils.isEmpty(buyText)) {
            showError("请输入领取数量");
            return false;
        } else if (buyCount < minBuyCount) {
            showError("最低领取数量为" + minBuyCount);
            return false;
        } else if (buyCount > maxBuyCount) {
            showError("领取数量不能超过" + maxBuyCount);
            return false;
        }else if (buyCount % minBuyCount != 0){
            showError("领取数量为" + minBuyCount+"的倍数");
            return false;
        }
        return true;
    }

    @Override
    protected String setTitle() {
        return "提交订单";
    }
}
