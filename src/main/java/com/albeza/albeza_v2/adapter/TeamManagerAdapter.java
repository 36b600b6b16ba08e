/*
 * Binds each team member to a row showing avatar, name, invite code, member count, this month's
 * and total amounts, a leader badge, a level tag, a rate tag, a direct-member flag and a call
 * button. The tag colours are looked up from the member's VIP level value, and the rate tag reuses
 * those colours whenever the lookup gave non-zero values. The leaderFlag is shared by all rows,
 * and setLeaderFlag redraws every one of them because the direct flag depends on it. A tap on the
 * call button is passed with the row position and mobile number to an outside OnCallListener.
 */
package com.albeza.albeza_v2.adapter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.bean.MemberListRsBean;
import com.albeza.albeza_v2.ui.view.ColorTextView;
import com.albeza.albeza_v2.utils.BigDecimalUtils;
import com.albeza.albeza_v2.utils.ColorPalette;
import com.albeza.albeza_v2_gangshua.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * @Description : 团队管理adp
 */
public class TeamManagerAdapter extends SuperAdapter<MemberListRsBean.DataBean> {
    private Context context;
    private String keyword = "";

    private String leaderFlag = "";
    /**
     * Public, and also set through setCallListener; while it is null, taps on the call button do
     * nothing.
     */
    public OnCallListener callListener;
    private final static String[] permissions = new String[]{Manifest.permission.CALL_PHONE};

    public void setCallListener(OnCallListener callListener) {
        this.callListener = callListener;
    }

    /**
     * Receives the row's layout position and the mobile number exactly as stored on the item,
     * without spaces or dashes removed.
     */
    public interface OnCallListener {
        void onCall(int position, String mobileNo);
    }

    public TeamManagerAdapter(Context context) {
        super(context, null, R.layout.item_data_teamlist_layout);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, MemberListRsBean.DataBean item) {
        holder.setText(R.id.tv_invite_name, item.getUserName());
        ((TextView)holder.findViewById(R.id.tv_invite_id)).setText(item.getInviteCode());
        // The default avatar shows while the image loads and also when the load fails.
        Glide.with(context)
                .load(item.getHeadImg())
                .apply(RequestOptions.placeholderOf(R.mipmap.icon_personal2))
                .apply(RequestOptions.errorOf(R.mipmap.icon_personal2))
                .into((ImageView) holder.findViewById(R.id.imageView));
        holder.setText(R.id.tv_invite_name, item.getUserName());
        holder.setText(R.id.tv_invite_id, item.getInviteCode());
        // The member count gets the 人 suffix, and both amounts pass through
        // formatThousandsTruncated before the 元 suffix is added.
        holder.setText(R.id.tv_tdjyl_value, item.getMemberNum() + "人");
        holder.setText(R.id.tv_thismonth_jyl_value, BigDecimalUtils.formatThousandsTruncated(item.getCurrentMonthAmount()) + "元");
        holder.setText(R.id.tv_all_jyl_value, BigDecimalUtils.formatThousandsTruncated(item.getTotalAmount()) + "元");
        ImageView imgLeader = (ImageView) holder.findViewById(R.id.iv_manager_teamleader_circle);
        // The badge shows only when the flag is exactly the string "1"; null or any other value
        // hides it.
        if ("1".equals(item.getTeamLeaderFlag())) {
            imgLeader.setVisibility(View.VISIBLE);
        } else {
            imgLeader.setVisibility(View.GONE);
        }
        ColorTextView ctvLeval = (ColorTextView) holder.findViewById(R.id.ctv_leval);
        ColorTextView ctvScale = (ColorTextView) holder.findViewById(R.id.ctv_scale);
        // Zero means no colour was picked, and the rate tag below applies only non-zero values, so
        // it keeps its own colours when the level tag is hidden.
        int textColor = 0;
        int bgColor = 0;
        // The level tag needs non-empty text. Its colours come from the level value, and an
        // exception during the lookup is swallowed: if bgColorOf throws, both colours stay 0 and
        // the rate tag is left uncoloured as well.
        if (item.getVipLevelText() != null && !TextUtils.isEmpty(item.getVipLevelText())) {
            ctvLeval.setVisibility(View.VISIBLE);
            try {
                if (item.getVipLevelText() != null) {
                    ctvLeval.setCtvTitleText(item.getVipLevelText() == null ? " " : item.getVipLevelText());
                    String vipLevelValue = item.getVipLevelValue();
                    bgColor = ColorPalette.bgColorOf(vipLevelValue);
                    ctvLeval.setCtvBackgroundColor(bgColor);

                    textColor = ColorPalette.textColorOf(vipLevelValue);
                    ctvLeval.setCtvTitleTextColor(textColor);
                }
            } catch (Exception e) {

            }
        } else {
            ctvLeval.setVisibility(View.GONE);
        }

        // The rate tag shows whenever its name is non-empty, whether or not the level tag is
        // shown.
        if (item.getRateShowName() != null && !TextUtils.isEmpty(item.getRateShowName())) {
            ctvScale.setVisibility(View.VISIBLE);
            ctvScale.setCtvTitleText(item.getRateShowName());
            if (bgColor != 0) {
                ctvScale.setCtvBackgroundColor(bgColor);
            }
            if (textColor != 0) {
                ctvScale.setCtvTitleTextColor(textColor);
            }
        } else {
            ctvScale.setVisibility(View.GONE);
        }
        ColorTextView ctvMemberFlag = holder.findViewById(R.id.ctv_member_flag);
        // With leaderFlag "1" the direct flag is hidden on every row; otherwise it shows only for
        // items whose directly value is "1".
        if ("1".equals(leaderFlag)) {
            ctvMemberFlag.setVisibility(View.GONE);
        } else {
            if ("1".equals(item.getDirectly())) {
                ctvMemberFlag.setVisibility(View.VISIBLE);
            } else {
                ctvMemberFlag.setVisibility(View.GONE);
            }
        }

        ImageView imageView = holder.findViewById(R.id.id_to_call);
        // The call button depends only on the item's directly value, not on leaderFlag.
        if ("1".equals(item.getDirectly())) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }

        // Captured as a final local so the listener sends this bind's number; the listener is set
        // again on every bind, so a recycled row never reports the previous member.
        final String mobileNo = item.getMobileNo();
        holder.findViewById(R.id.id_to_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callListener != null) {
                    callListener.onCall(layoutPosition, mobileNo);
                }
            }
        });
    }


    /**
     * Shows a dialog with no title whose message is the number itself; confirming passes that same
     * text to callPhone, and cancelling does nothing.
     */
    private void showCallConfirm(final String message) {
        CommomDialog.with(context)
                .setTitleVisible(false)
                .setMessage(message)
                .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                    @Override
                    public void onPositiveClick(View view) {
                        callPhone(message);
                    }

                    @Override
                    public void onNegativeClick(View view) {

                    }
                })
                .show();
    }

    /**
     * 打电话
     */
    private void callPhone(String phone) {
        // Null or empty input returns before any number handling or permission check.
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        // When the number with spaces removed contains a dash, both spaces and dashes are
        // stripped: "0755-1234 567" becomes "07551234567".
        String tempPhone = phone.replaceAll(" ", "");
        if (tempPhone.contains("-")) {
            phone = tempPhone.replaceAll("-", "").trim();
        }
        // The call starts only if CALL_PHONE is already granted; otherwise nothing happens, and no
        // permission is requested here.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
            context.startActivity(intent);
        }
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLeaderFlag(String leaderFlag) {
        // Kept as a field so onBind reads it for every row.
        this.leaderFlag = leaderFlag;
        TeamManagerAdapter.this.notifyDataSetChanged();
    }
}
