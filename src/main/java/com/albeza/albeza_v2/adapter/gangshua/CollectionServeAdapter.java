/*
 * Binds each collection-service entry into a list row: name and remark text, a status icon picked
 * from the status and reexamine_status codes, a detail button shown only for failed or re-review
 * entries, and a time row tied to using_flag. Two row buttons start activities through the
 * inherited startActivityWithBundle. The binding button opens BindingMachineActivity and the
 * detail button opens ServeDetailActivity, and each passes the entry's bp_id as a string extra.
 */
package com.albeza.albeza_v2.adapter.gangshua;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.albeza.albeza_v2.bean.ContentBeanInfo;
import com.albeza.albeza_v2.ui.activity.gangshua.collectionServer.BindingMachineActivity;
import com.albeza.albeza_v2.ui.activity.gangshua.collectionServer.ServeDetailActivity;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.adapter.ListDataAdapter;
import com.albeza.shop_library.adapter.ViewHolder;

/**
 * 收款服务
 *
 */
public class CollectionServeAdapter extends ListDataAdapter<ContentBeanInfo.BodyBean.ContentBean> implements
        View.OnClickListener {

    public CollectionServeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.collection_serve_item2;
    }

    @Override
    public void convert(ViewHolder holder, final ContentBeanInfo.BodyBean.ContentBean content, int position) {
        holder.setText2(R.id.collect_serve_item_name, content.getBp_name());
        holder.setText2(R.id.collect_serve_item_scribe, content.getRemark());
        ImageView finStatus = (ImageView) holder.findView(R.id.collect_serve_item_status);
        // status and reexamine_status are compared by calling equals on the strings themselves, so
        // both must be non-null for every entry bound here.
        final String status = content.getStatus();
        content.getBp_id();
        // The lambda captures this row's content, so a recycled row gets a fresh listener on each
        // bind instead of keeping the previous entry.
        holder.setTextClickListener(R.id.collect_serve_item_binding, v -> onBindingClick(content, v));
        final String reexamine_status = content.getReexamine_status();
        // The combined check for status 4 with reexamine_status 2 must come before the plain
        // status 4 branch; if it came after, a 4/2 entry would get the workable icon. Codes 1, 2,
        // 5 and 6 show the audit icon, 0 and 3 the fail icon, and any other code hides the icon.
        if(status.equals("4") && reexamine_status.equals("2")){
            finStatus.setVisibility(View.VISIBLE);
            holder.setImageResource2(R.id.collect_serve_item_status, R.mipmap.reexamine);
        }else if(status.equals("1") || status.equals("2") || status.equals("5") || status.equals("6")){
            finStatus.setVisibility(View.VISIBLE);
            holder.setImageResource2(R.id.collect_serve_item_status, R.mipmap.audit_img);
        }else if(status.equals("0") || status.equals("3")){
            finStatus.setVisibility(View.VISIBLE);
            holder.setImageResource2(R.id.collect_serve_item_status, R.mipmap.fail_img);
        }else if(status.equals("4")){
            finStatus.setVisibility(View.VISIBLE);
            holder.setImageResource2(R.id.collect_serve_item_status, R.mipmap.workable_img);
        }else{
            finStatus.setVisibility(View.GONE);
        }
        // 重新审核  审核失败
        if (status.equals("0") || status.equals("3") || (status.equals("4") && reexamine_status.equals("2"))) {
            holder.setVisibility2(R.id.collect_serve_item_detail, View.VISIBLE);
        } else {
            holder.setVisibility2(R.id.collect_serve_item_detail, View.GONE);
        }
        holder.findView(R.id.collect_serve_item_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ServeDetailActivity receives TAG "fail", the bp_id under "bpid" and the caller
                // name under TAG2. The id is joined to an empty string so that a non-String id
                // still goes in as a string extra.
                Bundle bundle = new Bundle();
                bundle.putString("TAG", "fail");
                bundle.putString("bpid", "" + content.getBp_id());
                bundle.putString("TAG2", "CollectionServeActivity");
                startActivityWithBundle(ServeDetailActivity.class, bundle);
            }
        });
        String using_flag = content.getUsing_flag();
        // The time row is visible only when using_flag has at least one character; null and empty
        // both hide it.
        if (TextUtils.isEmpty(using_flag)) {
            holder.setVisibility2(R.id.collect_serve_item_time, View.GONE);
        } else if (using_flag.length() > 0) {
            holder.setVisibility2(R.id.collect_serve_item_time, View.VISIBLE);
        } else {
            holder.setVisibility2(R.id.collect_serve_item_time, View.GONE);
        }
    }

    /**
     * Opens BindingMachineActivity with the entry's bp_id and rely_hardware, both turned into
     * strings by joining them to an empty string.
     */
    private void onBindingClick(ContentBeanInfo.BodyBean.ContentBean content, View v) {
        Bundle param = new Bundle();
        param.putString("bpid", "" + content.getBp_id());
        param.putString("rely_hardware", "" + content.getRely_hardware());
        startActivityWithBundle(BindingMachineActivity.class, param);
    }

    @Override
    public void onClick(View v) {

    }
}
