/*
 * Binds photo slots for an upload form: each slot shows its item name and either the locally
 * chosen file or the slot's example image. Taps are forwarded to the OnPhotoActionListener given
 * to setListener. The question icon reports onQuestionClick. The add icon and the picture itself
 * both report onAddClick. Each callback passes the entry and the position captured at bind time.
 */
package com.albeza.albeza_v2.adapter.gangshua;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.albeza.albeza_v2.bean.PhotoInfo;
import com.albeza.albeza_v2.utils.StringChecks;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.adapter.ListDataAdapter;
import com.albeza.shop_library.adapter.ViewHolder;

import java.io.File;

/**
 *   上传图片
 *
 */
public class PhotoUploadAdapter extends ListDataAdapter<PhotoInfo.Body> {
    private Context context2;

    private OnPhotoActionListener listener;

    /**
     * Callbacks receive the bound entry and the holder position recorded when the row was last
     * bound.
     */
    public interface OnPhotoActionListener{

        void onQuestionClick(PhotoInfo.Body photoInfo, int adapterPosition);

        void onAddClick(PhotoInfo.Body photoInfo, int adapterPosition);
    }

    /**
     * Must be called before any row is tapped, because the click handlers call the listener
     * without a null check.
     */
    public void setListener(OnPhotoActionListener listener){
        this.listener = listener;
    }

    public PhotoUploadAdapter(Context context) {
        super(context);
        this.context2 = context;
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_income_upload_photos_newgv;
    }

    @Override
    public void convert(ViewHolder holder, final PhotoInfo.Body item, int position) {
        int examplePhotoId = item.getExampleGridImg_id();
        holder.setText2(R.id.tv_phone_desc,item.getItem_name());
        // Once a file path is set, the add and question icons are hidden. The file is then loaded
        // with Glide memory and disk caching off, so a new file at the same path is read again
        // instead of being served from cache. The example image is the placeholder and error
        // fallback.
        if (StringChecks.isNotEmpty(item.getFilaPath())) {
            holder.findView(R.id.iv_income_add).setVisibility(View.GONE);
            holder.findView(R.id.iv_income_photo_quest).setVisibility(View.GONE);
            Glide.with(context2).load(Uri.fromFile(new File(item.getFilaPath()))).apply(RequestOptions.skipMemoryCacheOf(true))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).apply(RequestOptions.placeholderOf(examplePhotoId)).apply(RequestOptions.errorOf(examplePhotoId))
                    .into(((ImageView) holder.findView(R.id.iv_demand)));
        }else{
            // Without a file both icons are shown again, because a recycled row may have hidden
            // them, and the example resource id is loaded through Glide.
            holder.findView(R.id.iv_income_add).setVisibility(View.VISIBLE);
            holder.findView(R.id.iv_income_photo_quest).setVisibility(View.VISIBLE);
            Glide.with(context2).load(Integer.valueOf(examplePhotoId)).into(((ImageView) holder.findView(R.id.iv_demand)));
        }
        // The position is read once here and captured by all three listeners. It keeps this value
        // until the row is bound again.
        final int adapterPosition = holder.getPosition();
        holder.findView(R.id.iv_income_photo_quest).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onQuestionClick(item,adapterPosition);
            }
        });
        holder.findView(R.id.iv_income_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAddClick(item,adapterPosition);
            }
        });

        holder.findView(R.id.iv_demand).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAddClick(item,adapterPosition);
            }
        });

    }

}
