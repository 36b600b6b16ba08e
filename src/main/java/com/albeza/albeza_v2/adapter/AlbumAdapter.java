/*
 * Binds picture items into item_picture_proof rows, showing either a local bitmap or an image
 * loaded from a URL, plus an optional close button, and reports image and close taps to the
 * listener by position.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.albeza.albeza_v2.bean.PictuerInfo;
import com.albeza.albeza_v2_gangshua.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 图片相册适配器
 */
public class AlbumAdapter extends SuperAdapter<PictuerInfo> {
	
	private OnAlbumActionListener listener;
	private Context context;

	/**
	 * The listener is called without a null check on every tap, so it must not be null; it
	 * receives the position captured when the row was bound.
	 */
	public AlbumAdapter(Context context, OnAlbumActionListener listener) {
		super(context, null, R.layout.item_picture_proof);
		this.listener = listener;
		this.context = context;
	}

	@Override
	public void onBind(SuperViewHolder holder, int viewType, final int position, PictuerInfo item) {
		ImageView ivProof = holder.findViewById(R.id.iv_pic_proof);
		TextView tvClose = holder.findViewById(R.id.tv_close);
		ivProof.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onPreview(position);
			}
		});
		tvClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onClose(position);
			}
		});
		
		// A bitmap takes priority over a URL; with neither, the image is cleared so a recycled row
		// doesn't keep an earlier picture.
		if (item.getBitmap() != null) {
			ivProof.setImageBitmap(item.getBitmap());
		} else if (! TextUtils.isEmpty(item.getUrl())) {
			Glide.with(context).load(item.getUrl()).into(ivProof);
		} else {
			ivProof.setImageBitmap(null);
		}
		holder.setVisibility(R.id.tv_close, item.isShowClose() ? View.VISIBLE : View.GONE);
	}
	
	public interface OnAlbumActionListener{

		/**
		 * 点击图片
		 */
		public void onPreview(int position);
		
		/**
		 * 点击关闭按钮
		 */
		public void onClose(int position);
	}

}
