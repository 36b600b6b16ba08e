/*
 * Binds the views of a device send-out screen to fields of DevTransferSendOutAct with the
 * ButterKnife library, and routes ten clickable views to that activity's onViewClicked method. The
 * constructor looks up each view by resource ID inside a root view, casts it to the field's
 * declared type and stores it in the activity. Where a click handler is needed, it also attaches a
 * debouncing click listener. The binding keeps its own references to the clickable views so that
 * unbind can later detach their listeners. unbind may run only once, and afterwards every bound
 * field in the activity is null.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.view.ScrollListView;

/**
 * One instance serves one activity: it fills in the activity's fields when constructed and clears
 * them again in unbind.
 */
public class DevTransferSendOutAct_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind sets it to null and treats that null as the
     * sign that the bindings are already cleared.
     */
    private DevTransferSendOutAct target;

    /**
     * Each of these holds the same view object as the matching activity field. They are kept here
     * because unbind nulls the activity fields first and still needs these views to remove their
     * click listeners.
     */
    private View rbDevSend1View;
    private View rbDevSend2View;
    private View ivScanSelectView;
    private View cbSelectAllCheckView;
    private View ivScanBeginView;
    private View ivScanEndView;
    private View btnConfirmView;
    private View rlDevTypeView;
    private View rlChooseNameView;
    private View etChooseNameView;

    /**
     * Binds against the activity's window decor view, so every ID below is searched across the
     * whole window. It has to run after the activity's content view is set, or the required
     * lookups find nothing and fail.
     */
    @UiThread
    public DevTransferSendOutAct_ViewBinding(DevTransferSendOutAct target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required: if an ID is absent from source, ButterKnife throws an
     * exception whose message includes the quoted field description. Fields bound before that
     * point stay set in the activity.
     */
    @UiThread
    public DevTransferSendOutAct_ViewBinding(final DevTransferSendOutAct target, View source) {
        this.target = target;

        // findRequiredViewAsType finds the view and casts it to the given class in one step. The
        // class must match the view in the layout, otherwise binding fails here with an error
        // naming the field.
        target.stvOrderNo = Utils.findRequiredViewAsType(source, R.id.stv_order_no, "field 'stvOrderNo'", SuperTextView.class);
        target.stvName = Utils.findRequiredViewAsType(source, R.id.stv_name, "field 'stvName'", SuperTextView.class);
        target.stvColor = Utils.findRequiredViewAsType(source, R.id.stv_color, "field 'stvColor'", SuperTextView.class);
        target.stvSize = Utils.findRequiredViewAsType(source, R.id.stv_size, "field 'stvSize'", SuperTextView.class);
        target.stvPayCompany = Utils.findRequiredViewAsType(source, R.id.stv_pay_company, "field 'stvPayCompany'", SuperTextView.class);
        target.stvDevType = Utils.findRequiredViewAsType(source, R.id.stv_dev_type, "field 'stvDevType'", SuperTextView.class);
        target.stvNumber = Utils.findRequiredViewAsType(source, R.id.stv_number, "field 'stvNumber'", SuperTextView.class);
        target.ivDevType = Utils.findRequiredViewAsType(source, R.id.iv_dev_type, "field 'ivDevType'", ImageView.class);
        target.llExpressCompany = Utils.findRequiredViewAsType(source, R.id.ll_express_company, "field 'llExpressCompany'", LinearLayout.class);
        // Shared temporary for the views that also get a click listener. Each one is fetched once,
        // cast into the activity field, remembered in the matching binding field, then given its
        // listener.
        View view;
        view = Utils.findRequiredView(source, R.id.rb_dev_send1, "field 'rbDevSend1' and method 'onViewClicked'");
        target.rbDevSend1 = Utils.castView(view, R.id.rb_dev_send1, "field 'rbDevSend1'", RadioButton.class);
        rbDevSend1View = view;
        // All ten listeners forward to the same onViewClicked, so the activity tells the sources
        // apart by the clicked view's ID. The debouncing base class shares one enabled flag across
        // all such listeners, so a further click is dropped until the main thread runs the
        // re-enable step posted by the first click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_dev_send2, "field 'rbDevSend2' and method 'onViewClicked'");
        target.rbDevSend2 = Utils.castView(view, R.id.rb_dev_send2, "field 'rbDevSend2'", RadioButton.class);
        rbDevSend2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rg1 = Utils.findRequiredViewAsType(source, R.id.rg_1, "field 'rg1'", RadioGroup.class);
        target.etSelectSn = Utils.findRequiredViewAsType(source, R.id.et_select_sn, "field 'etSelectSn'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_scan_select, "field 'ivScanSelect' and method 'onViewClicked'");
        target.ivScanSelect = Utils.castView(view, R.id.iv_scan_select, "field 'ivScanSelect'", ImageView.class);
        ivScanSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_select_all_check, "field 'cbSelectAllCheck' and method 'onViewClicked'");
        target.cbSelectAllCheck = Utils.castView(view, R.id.cb_select_all_check, "field 'cbSelectAllCheck'", CheckBox.class);
        cbSelectAllCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvDevCheck = Utils.findRequiredViewAsType(source, R.id.tv_dev_check, "field 'tvDevCheck'", TextView.class);
        target.tvCheckNumber = Utils.findRequiredViewAsType(source, R.id.tv_check_number, "field 'tvCheckNumber'", TextView.class);
        target.llSelectSend = Utils.findRequiredViewAsType(source, R.id.ll_select_send, "field 'llSelectSend'", LinearLayout.class);
        target.etBeginSn = Utils.findRequiredViewAsType(source, R.id.et_begin_sn, "field 'etBeginSn'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_scan_begin, "field 'ivScanBegin' and method 'onViewClicked'");
        target.ivScanBegin = Utils.castView(view, R.id.iv_scan_begin, "field 'ivScanBegin'", ImageView.class);
        ivScanBeginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.etEndSn = Utils.findRequiredViewAsType(source, R.id.et_end_sn, "field 'etEndSn'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_scan_end, "field 'ivScanEnd' and method 'onViewClicked'");
        target.ivScanEnd = Utils.castView(view, R.id.iv_scan_end, "field 'ivScanEnd'", ImageView.class);
        ivScanEndView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.stvSendOutNumber = Utils.findRequiredViewAsType(source, R.id.stv_send_out_number, "field 'stvSendOutNumber'", SuperTextView.class);
        target.llLianhaoSend = Utils.findRequiredViewAsType(source, R.id.ll_lianhao_send, "field 'llLianhaoSend'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        btnConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The field named ivBack is bound as a TextView, so the view with this ID in the layout
        // has to be a TextView or a subclass of it.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
        target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // These four are bound as plain View with no cast, so any widget type carrying the ID is
        // accepted.
        target.merScreenTopView = Utils.findRequiredView(source, R.id.mer_screen_top_view, "field 'merScreenTopView'");
        target.viewSelectShu = Utils.findRequiredView(source, R.id.view_select_shu, "field 'viewSelectShu'");
        target.viewBeginShu = Utils.findRequiredView(source, R.id.view_begin_shu, "field 'viewBeginShu'");
        target.viewEndShu = Utils.findRequiredView(source, R.id.view_end_shu, "field 'viewEndShu'");
        target.llMerchantscanContainer = Utils.findRequiredViewAsType(source, R.id.ll_merchantscan_container, "field 'llMerchantscanContainer'", LinearLayout.class);
        target.rlBtnConfirm = Utils.findRequiredViewAsType(source, R.id.rl_btn_confirm, "field 'rlBtnConfirm'", RelativeLayout.class);
        target.tvDevType = Utils.findRequiredViewAsType(source, R.id.tv_dev_type, "field 'tvDevType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_dev_type, "field 'rlDevType' and method 'onViewClicked'");
        target.rlDevType = Utils.castView(view, R.id.rl_dev_type, "field 'rlDevType'", RelativeLayout.class);
        rlDevTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.etDevNum = Utils.findRequiredViewAsType(source, R.id.et_dev_num, "field 'etDevNum'", EditText.class);
        target.listViewTransfer = Utils.findRequiredViewAsType(source, R.id.listView_transfer, "field 'listViewTransfer'", ScrollListView.class);
        target.tvDevTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_dev_type_title, "field 'tvDevTypeTitle'", TextView.class);
        target.tvDevNumTitle = Utils.findRequiredViewAsType(source, R.id.tv_dev_num_title, "field 'tvDevNumTitle'", TextView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_choose_name, "field 'rlChooseName' and method 'onViewClicked'");
        target.rlChooseName = Utils.castView(view, R.id.rl_choose_name, "field 'rlChooseName'", RelativeLayout.class);
        rlChooseNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvChooseInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_choose_invite_code, "field 'tvChooseInviteCode'", TextView.class);
        target.tvChoosePhone = Utils.findRequiredViewAsType(source, R.id.tv_choose_phone, "field 'tvChoosePhone'", TextView.class);
        target.llChooseUserinfoContainer = Utils.findRequiredViewAsType(source, R.id.ll_choose_userinfo_container, "field 'llChooseUserinfoContainer'", LinearLayout.class);
        // This EditText is both stored in a field and made clickable; its taps go to onViewClicked
        // just like those of the buttons.
        view = Utils.findRequiredView(source, R.id.et_choose_name, "field 'etChooseName' and method 'onViewClicked'");
        target.etChooseName = Utils.castView(view, R.id.et_choose_name, "field 'etChooseName'", EditText.class);
        etChooseNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DevTransferSendOutAct target = this.target;
        // A second call fails fast with IllegalStateException instead of dereferencing the
        // already-nulled views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding no longer references the activity once
        // unbinding has begun.
        this.target = null;

        // Nulling every bound field drops the activity's references to the view tree; any code in
        // the activity that reads these fields after unbind gets null.
        target.stvOrderNo = null;
        target.stvName = null;
        target.stvColor = null;
        target.stvSize = null;
        target.stvPayCompany = null;
        target.stvDevType = null;
        target.stvNumber = null;
        target.ivDevType = null;
        target.llExpressCompany = null;
        target.rbDevSend1 = null;
        target.rbDevSend2 = null;
        target.rg1 = null;
        target.etSelectSn = null;
        target.ivScanSelect = null;
        target.cbSelectAllCheck = null;
        target.tvDevCheck = null;
        target.tvCheckNumber = null;
        target.llSelectSend = null;
        target.etBeginSn = null;
        target.ivScanBegin = null;
        target.etEndSn = null;
        target.ivScanEnd = null;
        target.stvSendOutNumber = null;
        target.llLianhaoSend = null;
        target.btnConfirm = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.tvRightCenterTitle = null;
        target.tvRightTitle = null;
        target.toolbar = null;
        target.merScreenTopView = null;
        target.viewSelectShu = null;
        target.viewBeginShu = null;
        target.viewEndShu = null;
        target.llMerchantscanContainer = null;
        target.rlBtnConfirm = null;
        target.tvDevType = null;
        target.rlDevType = null;
        target.etDevNum = null;
        target.listViewTransfer = null;
        target.tvDevTypeTitle = null;
        target.tvDevNumTitle = null;
        target.ivArrow = null;
        target.rlChooseName = null;
        target.tvChooseInviteCode = null;
        target.tvChoosePhone = null;
        target.llChooseUserinfoContainer = null;
        target.etChooseName = null;

        // Listener removal uses the views saved in this binding. Each listener captures the
        // activity through target, so detaching them stops the views from keeping the activity
        // reachable.
        rbDevSend1View.setOnClickListener(null);
        rbDevSend1View = null;
        rbDevSend2View.setOnClickListener(null);
        rbDevSend2View = null;
        ivScanSelectView.setOnClickListener(null);
        ivScanSelectView = null;
        cbSelectAllCheckView.setOnClickListener(null);
        cbSelectAllCheckView = null;
        ivScanBeginView.setOnClickListener(null);
        ivScanBeginView = null;
        ivScanEndView.setOnClickListener(null);
        ivScanEndView = null;
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
        rlDevTypeView.setOnClickListener(null);
        rlDevTypeView = null;
        rlChooseNameView.setOnClickListener(null);
        rlChooseNameView = null;
        etChooseNameView.setOnClickListener(null);
        etChooseNameView = null;
    }
}
