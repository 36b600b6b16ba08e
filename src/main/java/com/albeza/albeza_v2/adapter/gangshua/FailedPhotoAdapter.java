/*
 * Binds upload-photo entries into grid cells. A red label carrying the item name appears only for
 * status code 2. The picture comes from the local file path when one is set, otherwise from the
 * content URL, and otherwise from the example photo resource.
 */
package com.albeza.albeza_v2.adapter.gangshua;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.albeza.albeza_v2.bean.FialMerComboInfo;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.adapter.ListDataAdapter;
import com.albeza.shop_library.adapter.ViewHolder;

import java.io.File;

/**
 * 上传图片
 */
public class FailedPhotoAdapter extends ListDataAdapter<FialMerComboInfo.BodyBean.ItemPhotoBean>{
    private String title;
    public FailedPhotoAdapter(Context context,String title) {
        super(context);
        this.title = title;
    }
    @Override
    public int getLayoutId() {
        return R.layout.item_upload_photos_gv2;
    }
    @Override
    public void convert(ViewHolder holder, final FialMerComboInfo.BodyBean.ItemPhotoBean item, int position) {
        TextView tv_upload = (TextView) holder.findView(R.id.tv_upload);
        // Status 0, status 1 and every code other than 2 hide the label. For status 2 the name is
        // written only when it is non-null, so a null name leaves the label's existing text in
        // place.
        if("0".equals(item.getStatus())){
            tv_upload.setVisibility(View.GONE);
        }else if("1".equals(item.getStatus())){
            tv_upload.setVisibility(View.GONE);
        }else if("2".equals(item.getStatus())){
            tv_upload.setVisibility(View.VISIBLE);
            tv_upload.setTextColor(context.getResources().getColor(R.color.red));
            if(item.getItem_name()!=null){
                tv_upload.setText(item.getItem_name());
            }
        }else {
            tv_upload.setVisibility(View.GONE);
        }
        // getFilaPath takes priority over getContent, so a chosen local file is shown even when
        // the entry also has a network image.
        if (TextUtils.isEmpty(item.getFilaPath())) {
            // With no local file, a non-empty content URL is loaded through Glide with memory and
            // disk caching turned off, so each bind fetches it again. The example photo is the
            // placeholder and error image, and the local-file branch uses the same options.
            if (TextUtils.isEmpty(item.getContent())) {
                // There is neither a local file nor a URL, so the example photo resource is set
                // directly.
                holder.setImageResource2(R.id.iv_demand, item.getExample_photo());
            }else{
                //网络图片
                Glide.with(context).load(item.getContent()).apply(RequestOptions.skipMemoryCacheOf(true))
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).apply(RequestOptions.placeholderOf(item.getExample_photo())).apply(RequestOptions.errorOf(item.getExample_photo()))
                        .into(((ImageView) holder.findView(R.id.iv_demand)));
            }
        }else{
            //本地图片
            Glide.with(context).load(Uri.fromFile(new File(item.getFilaPath()))).apply(RequestOptions.skipMemoryCacheOf(true))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).apply(RequestOptions.placeholderOf(item.getExample_photo())).apply(RequestOptions.errorOf(item.getExample_photo()))
                    .into(((ImageView) holder.findView(R.id.iv_demand)));
        }
    }
}
