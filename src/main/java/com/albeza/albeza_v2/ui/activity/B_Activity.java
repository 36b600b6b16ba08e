/*
 * Test screen for the custom button's colour setters. Each tap reaches onViewClicked, which
 * switches on the view id and either recolours one or both CustomButtons or opens a
 * CommonNormalDialog. The generated binding class fills the button fields before any click can
 * arrive. The two dialog buttons are wired for clicks only and have no field. Colour changes stay
 * on the button instances until the activity is recreated.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.ui.view.CommonNormalDialog;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_gangshua.R;

@Route(path = "b_activity")
public class B_Activity extends BaseMvpActivity {

    /**
     * Main demo button. The red, background-colour and disabled-colour buttons all recolour it,
     * while tapping it does nothing.
     */
    @BindView(R.id.btn_sta_round)
    CustomButton btnStaRound;
    @BindView(R.id.btn_red)
    Button btnRed;
    @BindView(R.id.btn_normalBackgroundColor)
    Button btnNormalBackgroundColor;
    @BindView(R.id.btn_pressedBackgroundColor)
    Button btnPressedBackgroundColor;
    @BindView(R.id.btn_unableBackgroundColor)
    Button btnUnableBackgroundColor;
    /**
     * stroke_test and stroke_test2 act as a pair: tapping either one highlights its own stroke and
     * text and resets the other to a color_F3F4F9 stroke and background with color_48526A text.
     */
    @BindView(R.id.stroke_test)
    CustomButton stroke_test;
    @BindView(R.id.stroke_test2)
    CustomButton stroke_test2;
    @BindView(R.id.btn_green)
    Button btnGreen;

    @Override
    protected int getContentView() {
        return R.layout.activity_b;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected String setTitle() {
        return "测试自定义按钮变色";
    }


    /**
     * The id list must match the cases below, since an id listed here but missing from the switch
     * does nothing. btn_normal_two and btn_normal_one are bound here without view fields.
     */
    @OnClick({R.id.btn_sta_round, R.id.btn_red, R.id.btn_normalBackgroundColor, R.id.btn_pressedBackgroundColor,
            R.id.btn_unableBackgroundColor,R.id.stroke_test,R.id.stroke_test2,R.id.btn_green,R.id.btn_normal_two,R.id.btn_normal_one})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // No action for the demo button itself; only the other buttons change its colours.
            case R.id.btn_sta_round:

                break;
            case R.id.btn_red:
                // Sets both the normal and the pressed colour in one tap, so this case equals
                // tapping the next two buttons in turn.
                btnStaRound.setNormalBackgroundColor(mContext.getResources().getColor(R.color.color_ED4244));
                btnStaRound.setPressedBackgroundColor(mContext.getResources().getColor(R.color.color_FF9C39));
                break;
            // Despite the id, this recolours stroke_test rather than the green button, using the
            // same two colour ids as btn_red.
            case R.id.btn_green:
                stroke_test.setNormalBackgroundColor(mContext.getResources().getColor(R.color.color_ED4244));
                stroke_test.setPressedBackgroundColor(mContext.getResources().getColor(R.color.color_FF9C39));
                break;
            case R.id.btn_normalBackgroundColor:
                btnStaRound.setNormalBackgroundColor(mContext.getResources().getColor(R.color.color_ED4244));
                break;
            case R.id.btn_pressedBackgroundColor:
                btnStaRound.setPressedBackgroundColor(mContext.getResources().getColor(R.color.color_FF9C39));
                break;
            case R.id.btn_unableBackgroundColor:
                btnStaRound.setUnableBackgroundColor(mContext.getResources().getColor(R.color.color_333333));
                break;
            case R.id.stroke_test:
                stroke_test.setNormalStrokeColor(mContext.getResources().getColor(R.color.unify_bg_bt));
                stroke_test.setNormalTextColor(mContext.getResources().getColor(R.color.unify_bg_bt));
                stroke_test2.setNormalStrokeColor(mContext.getResources().getColor(R.color.color_F3F4F9));
                stroke_test2.setNormalTextColor(mContext.getResources().getColor(R.color.color_48526A));
                stroke_test2.setNormalBackgroundColor(mContext.getResources().getColor(R.color.color_F3F4F9));
                break;
            case R.id.stroke_test2:
                stroke_test2.setNormalStrokeColor(mContext.getResources().getColor(R.color.colorPrimary));
                stroke_test2.setNormalTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                stroke_test.setNormalStrokeColor(mContext.getResources().getColor(R.color.color_F3F4F9));
                stroke_test.setNormalTextColor(mContext.getResources().getColor(R.color.color_48526A));
                stroke_test.setNormalBackgroundColor(mContext.getResources().getColor(R.color.color_F3F4F9));
                break;
            case R.id.btn_normal_two:
                // Declared final so the anonymous listeners can dismiss this same dialog.
                final CommonNormalDialog mDialog = new CommonNormalDialog(mContext);
                // Outside touches and the back key are both blocked, so only the buttons below can
                // close the dialog.
                mDialog.setCanceledOnTouchOutside(false);
                mDialog.setCancelable(false);
                mDialog.setTitles("温馨提示")
                        .setMessage("\u5f39\u51fa\u4e00\u4e2a\u5f39\u7a97 \u4e00\u4e2a\u6309\u5475\u5475\u5475\u5475\u5475\u5475\u989d\u5475\u5475\u989d\u5475\u5475\u5475\u5475\u5475\u989d\u5475\u5475\u5475\u5475\u5475\u5475\u5475\u5475\u5475\u5475\u5475\u5475\u5475\u5475\u5475\u5475\u5475\u5475\u5475\u5475");
                mDialog.setPositiveButton("更新", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                    }
                });
                mDialog.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                    }
                });
                // Centres the message text before show, so it is laid out centred from the first
                // display.
                mDialog.getMessageTextView().setGravity(Gravity.CENTER);
                mDialog.show();
                break;
            case R.id.btn_normal_one:
                CommonNormalDialog mDialog2 = new CommonNormalDialog(mContext);
                mDialog2.setCanceledOnTouchOutside(false);
                mDialog2.setCancelable(false);
                mDialog2.setTitles("温馨提示")
                        .setMessage("\u5f39\u51fa\u4e00\u4e2a\u5f39\u7a97 \u4e00\u4e2a\u6309\u5475\u5475\u5475\u5475\u5475\u5475\u989d\u5475\u5475\u989d\u5475\u5475\u5475\u5475\u5475\u989d\u5475\u5475\u5475\u5475\u5475\u5475\u5475\u5475\u5475\u5475\u5475\u5475\u5475\u5475\u5475\u5475\u5475\u5475\u5475\u5475");
                // One-button variant of the dialog above, with the same title, message and lock-in
                // and a single button that only dismisses.
                mDialog2.setOneButton("更新",new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog2.dismiss();
                    }
                });
                mDialog2.show();
                break;
        }
    }
}
