/*
 * Binds newly listed SN activation entries into the same card layout, item_active_query_list, used
 * for activation queries. The order number is prefixed, and SN, company, model, merchant fields
 * and activity name are copied from the entry. The repeat and activation-reward flags become
 * Chinese yes/no text. Four review-reward status rows and one deduction status row are shown only
 * when their status string is non-empty. Before any status reaches StatusFormatter, a null value
 * is replaced with "", so the formatter receives a String in every case. Each visibility is set on
 * both branches, so recycled cards always reflect the current entry.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.albeza.albeza_v2.bean.ActiveListNewlyRsBean;
import com.albeza.albeza_v2.utils.StatusFormatter;
import com.albeza.albeza_v2_gangshua.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class ActiveQueryNewlyListAdapter extends SuperAdapter<ActiveListNewlyRsBean.DataBean.SnActiveListBean> {
    private Context context;

    /**
     * Starts with no items; every card inflates item_active_query_list.
     */
    public ActiveQueryNewlyListAdapter(Context context){
        super(context, null, R.layout.item_active_query_list);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, ActiveListNewlyRsBean.DataBean.SnActiveListBean beanData) {
        // For example, order number "B7" is shown as "激活订单号: B7".
        StringBuilder mBuilder = new StringBuilder();
        mBuilder.append("激活订单号: ");
        mBuilder.append(beanData.getActiveOrderNo());
        holder.setText(R.id.tv_query, mBuilder.toString());
        holder.setText(R.id.tv_snnum_value, beanData.getActiveSn());
        holder.setText(R.id.tv_compain_value, beanData.getCompanyName());
        holder.setText(R.id.tv_jjzl_value, beanData.getHardwareModel());
        holder.setText(R.id.tv_merchantname_value, beanData.getOutMerchantName());
        holder.setText(R.id.tv_merchantphone_value, beanData.getOutMobileNo());
        holder.setText(R.id.tv_company_merchanno_value, beanData.getMerchantNo());
        // Only "1" means a repeat, shown as "否". Any other value, null included, shows "是", and
        // equals on the literal keeps null from throwing.
        holder.setText(R.id.tv_isfirst_regist_value, "1".equals(beanData.getBeRepeat()) ? "否" : "是");
        holder.setText(R.id.tv_act_machineActivities_value, beanData.getActivityName());//机具活动
        // A reward counts as present only when the status is exactly "1"; everything else shows
        // "没有".
        holder.setText(R.id.tv_yq_jhjlzt_value, "1".equals(beanData.getActiveRewardStatus()) ? "有" : "没有");//激活奖励状态

        RelativeLayout rl_first_dbzt_container = (RelativeLayout) holder.findViewById(R.id.rl_first_dbzt_container);
        RelativeLayout rl_secon_dbzt_container = (RelativeLayout) holder.findViewById(R.id.rl_secon_dbzt_container);
        RelativeLayout rl_three_dbzt_container = (RelativeLayout) holder.findViewById(R.id.rl_three_dbzt_container);
        RelativeLayout rl_four_dbzt_container = (RelativeLayout) holder.findViewById(R.id.rl_four_dbzt_container);
        RelativeLayout rl_active_bdbkkzt = (RelativeLayout) holder.findViewById(R.id.rl_active_bdbkkzt);
        // A null or empty status hides its row, so only stages that carry a status appear on the
        // card.
        if (TextUtils.isEmpty(beanData.getExamineRewardStatus1())) {
            rl_first_dbzt_container.setVisibility(View.GONE);
        } else {
            rl_first_dbzt_container.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(beanData.getExamineRewardStatus2())) {
            rl_secon_dbzt_container.setVisibility(View.GONE);
        } else {
            rl_secon_dbzt_container.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(beanData.getExamineRewardStatus3())) {
            rl_three_dbzt_container.setVisibility(View.GONE);
        } else {
            rl_three_dbzt_container.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(beanData.getExamineRewardStatus4())) {
            rl_four_dbzt_container.setVisibility(View.GONE);
        } else {
            rl_four_dbzt_container.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(beanData.getUnstandReduceStatus())) {
            rl_active_bdbkkzt.setVisibility(View.GONE);
        } else {
            rl_active_bdbkkzt.setVisibility(View.VISIBLE);
        }
        // Null is mapped to "" first, so a null status and an empty one reach getTaskStatusText as
        // the same input, even though their rows were already hidden above.
        holder.setText(R.id.tv_active_first_dbzt_value, StatusFormatter.getTaskStatusText(beanData.getExamineRewardStatus1() == null ? "" : beanData.getExamineRewardStatus1()));
        holder.setText(R.id.tv_active_secon_dbzt_value, StatusFormatter.getTaskStatusText(beanData.getExamineRewardStatus2() == null ? "" : beanData.getExamineRewardStatus2()));
        holder.setText(R.id.tv_active_three_dbzt_value, StatusFormatter.getTaskStatusText(beanData.getExamineRewardStatus3() == null ? "" : beanData.getExamineRewardStatus3()));
        holder.setText(R.id.tv_active_four_dbzt_value, StatusFormatter.getTaskStatusText(beanData.getExamineRewardStatus4() == null ? "" : beanData.getExamineRewardStatus4()));
        // The deduction status gets the same null-to-"" mapping, and the empty-string prefix turns
        // the formatter's result into a String.
        holder.setText(R.id.tv_active_bdbkkzt_value, "" + StatusFormatter.getTaskStatusTextBlank(beanData.getUnstandReduceStatus() == null ? "" : beanData.getUnstandReduceStatus()));
    }
}
