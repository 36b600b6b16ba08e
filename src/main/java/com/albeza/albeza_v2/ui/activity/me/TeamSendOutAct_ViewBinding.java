/*
 * Connects a TeamSendOutAct to its layout. The constructors look up each view by resource id,
 * store it in the matching activity field, and attach debounced click listeners to eight views.
 * All eight listeners forward to the single target.onViewClicked handler, which has to branch on
 * the clicked view. unbind reverses this by clearing every activity field and detaching every
 * listener, and it may run only once per binding. The eight clickable views are also kept in
 * private fields, because unbind still needs them after the activity's own references have been
 * nulled.
 */
package com.albeza.albeza_v2.ui.activity.me;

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

public class TeamSendOutAct_ViewBinding implements Unbinder {
    /**
     * Activity that receives the views. unbind sets this to null and uses that null to detect a
     * second call.
     */
    private TeamSendOutAct target;

    /**
     * The clickable views are held here only so unbind can remove their listeners.
     */
    private View rlKuaidiCompanyView;
    private View rbDevSend1View;
    private View rbDevSend2View;
    private View ivScanSelectView;
    private View cbSelectAllCheckView;
    private View ivScanBeginView;
    private View ivScanEndView;
    private View btnConfirmView;

    /**
     * Binds against the activity's window decor view, so the content layout must already be set
     * before this runs, or the required lookups below fail.
     */
    @UiThread
    public TeamSendOutAct_ViewBinding(TeamSendOutAct target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws IllegalStateException if the id is absent from source. The typed
     * lookups and castView also throw if the view is not of the declared class, and the quoted
     * text names the field in the error message.
     */
    @UiThread
    public TeamSendOutAct_ViewBinding(final TeamSendOutAct target, View source) {
        this.target = target;

        target.stvOrderNo = Utils.findRequiredViewAsType(source, R.id.stv_order_no, "field 'stvOrderNo'", SuperTextView.class);
        target.stvName = Utils.findRequiredViewAsType(source, R.id.stv_name, "field 'stvName'", SuperTextView.class);
        target.stvColor = Utils.findRequiredViewAsType(source, R.id.stv_color, "field 'stvColor'", SuperTextView.class);
        target.stvSize = Utils.findRequiredViewAsType(source, R.id.stv_size, "field 'stvSize'", SuperTextView.class);
        target.stvPayCompany = Utils.findRequiredViewAsType(source, R.id.stv_pay_company, "field 'stvPayCompany'", SuperTextView.class);
        target.stvDevType = Utils.findRequiredViewAsType(source, R.id.stv_dev_type, "field 'stvDevType'", SuperTextView.class);
        target.stvNumber = Utils.findRequiredViewAsType(source, R.id.stv_number, "field 'stvNumber'", SuperTextView.class);
        target.tvKuaidiCompany = Utils.findRequiredViewAsType(source, R.id.tv_kuaidi_company, "field 'tvKuaidiCompany'", TextView.class);
        target.ivDevType = Utils.findRequiredViewAsType(source, R.id.iv_dev_type, "field 'ivDevType'", ImageView.class);
        // Reused as a scratch holder for each view that needs both a field and a click listener.
        View view;
        // The description names both the field and the method, so a missing-view error reports
        // both uses of this id.
        view = Utils.findRequiredView(source, R.id.rl_kuaidi_company, "field 'rlKuaidiCompany' and method 'onViewClicked'");
        target.rlKuaidiCompany = Utils.castView(view, R.id.rl_kuaidi_company, "field 'rlKuaidiCompany'", RelativeLayout.class);
        // Stored for unbind, which clears listeners through these private fields after it has
        // nulled the activity's copies.
        rlKuaidiCompanyView = view;
        // DebouncingOnClickListener ignores further clicks until its re-enable has run on the main
        // thread, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this constructor calls this same method, so the handler must
                // switch on the view id to tell the sources apart.
                target.onViewClicked(p0);
            }
        });
        target.etCommodityTitle = Utils.findRequiredViewAsType(source, R.id.et_commodity_title, "field 'etCommodityTitle'", EditText.class);
        target.llExpressCompany = Utils.findRequiredViewAsType(source, R.id.ll_express_company, "field 'llExpressCompany'", LinearLayout.class);
        // Clicking a RadioButton still checks it through its group; this listener only adds the
        // onViewClicked call on top of that.
        view = Utils.findRequiredView(source, R.id.rb_dev_send1, "field 'rbDevSend1' and method 'onViewClicked'");
        target.rbDevSend1 = Utils.castView(view, R.id.rb_dev_send1, "field 'rbDevSend1'", RadioButton.class);
        rbDevSend1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_dev_send2, "field 'rbDevSend2' and method 'onViewClicked'");
        target.rbDevSend2 = Utils.castView(view, R.id.rb_dev_send2, "field 'rbDevSend2'", RadioButton.class);
        rbDevSend2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The group itself is only stored here; no listener is attached to it in this binding.
        target.rg1 = Utils.findRequiredViewAsType(source, R.id.rg_1, "field 'rg1'", RadioGroup.class);
        target.etSelectSn = Utils.findRequiredViewAsType(source, R.id.et_select_sn, "field 'etSelectSn'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_scan_select, "field 'ivScanSelect' and method 'onViewClicked'");
        target.ivScanSelect = Utils.castView(view, R.id.iv_scan_select, "field 'ivScanSelect'", ImageView.class);
        ivScanSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // CompoundButton toggles its checked state before dispatching the click, so onViewClicked
        // sees the CheckBox's new value.
        view = Utils.findRequiredView(source, R.id.cb_select_all_check, "field 'cbSelectAllCheck' and method 'onViewClicked'");
        target.cbSelectAllCheck = Utils.castView(view, R.id.cb_select_all_check, "field 'cbSelectAllCheck'", CheckBox.class);
        cbSelectAllCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDevCheck = Utils.findRequiredViewAsType(source, R.id.tv_dev_check, "field 'tvDevCheck'", TextView.class);
        target.tvCheckNumber = Utils.findRequiredViewAsType(source, R.id.tv_check_number, "field 'tvCheckNumber'", TextView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ScrollListView.class);
        target.llSelectSend = Utils.findRequiredViewAsType(source, R.id.ll_select_send, "field 'llSelectSend'", LinearLayout.class);
        target.etBeginSn = Utils.findRequiredViewAsType(source, R.id.et_begin_sn, "field 'etBeginSn'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_scan_begin, "field 'ivScanBegin' and method 'onViewClicked'");
        target.ivScanBegin = Utils.castView(view, R.id.iv_scan_begin, "field 'ivScanBegin'", ImageView.class);
        ivScanBeginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etEndSn = Utils.findRequiredViewAsType(source, R.id.et_end_sn, "field 'etEndSn'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_scan_end, "field 'ivScanEnd' and method 'onViewClicked'");
        target.ivScanEnd = Utils.castView(view, R.id.iv_scan_end, "field 'ivScanEnd'", ImageView.class);
        ivScanEndView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.stvSendOutNumber = Utils.findRequiredViewAsType(source, R.id.stv_send_out_number, "field 'stvSendOutNumber'", SuperTextView.class);
        target.llLianhaoSend = Utils.findRequiredViewAsType(source, R.id.ll_lianhao_send, "field 'llLianhaoSend'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        btnConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound as a TextView, so the view at this id must be a TextView or the typed lookup
        // throws.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
        target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // findRequiredView performs no cast, so any view type at these ids is accepted as long as
        // the id exists.
        target.merScreenTopView = Utils.findRequiredView(source, R.id.mer_screen_top_view, "field 'merScreenTopView'");
        target.viewSelectShu = Utils.findRequiredView(source, R.id.view_select_shu, "field 'viewSelectShu'");
        target.viewBeginShu = Utils.findRequiredView(source, R.id.view_begin_shu, "field 'viewBeginShu'");
        target.viewEndShu = Utils.findRequiredView(source, R.id.view_end_shu, "field 'viewEndShu'");
        target.llMerchantscanContainer = Utils.findRequiredViewAsType(source, R.id.ll_merchantscan_container, "field 'llMerchantscanContainer'", LinearLayout.class);
        target.rlBtnConfirm = Utils.findRequiredViewAsType(source, R.id.rl_btn_confirm, "field 'rlBtnConfirm'", RelativeLayout.class);
    }

    /**
     * A second call throws IllegalStateException rather than silently doing nothing.
     */
    @Override
    @CallSuper
    public void unbind() {
        // this.target is copied to a local and nulled first, so the clearing below works on the
        // copy and any later call sees null and fails.
        TeamSendOutAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to the view tree. Code in the
        // activity that reads these fields after unbind gets null.
        target.stvOrderNo = null;
        target.stvName = null;
        target.stvColor = null;
        target.stvSize = null;
        target.stvPayCompany = null;
        target.stvDevType = null;
        target.stvNumber = null;
        target.tvKuaidiCompany = null;
        target.ivDevType = null;
        target.rlKuaidiCompany = null;
        target.etCommodityTitle = null;
        target.llExpressCompany = null;
        target.rbDevSend1 = null;
        target.rbDevSend2 = null;
        target.rg1 = null;
        target.etSelectSn = null;
        target.ivScanSelect = null;
        target.cbSelectAllCheck = null;
        target.tvDevCheck = null;
        target.tvCheckNumber = null;
        target.listView = null;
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

        // Each listener captures target, so detaching it breaks the view-to-activity link. The
        // views come from the private fields because the activity's fields are already null at
        // this point.
        rlKuaidiCompanyView.setOnClickListener(null);
        rlKuaidiCompanyView = null;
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
    }
}
