/*
 * Builds one share card per share page URL, each showing the page image, an optional avatar and
 * user name, the stored invite code, and a QR code generated from the share data's code link at
 * half the screen width. onCreateViewHolder inflates view_card_item and registers it with
 * cardHelper, and onBindViewHolder passes each bind to cardHelper with position and item count
 * before loading images and text. Every bind also records its position as the selected position,
 * readable through getSelectedPosition.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.albeza.common.lib.utils.DisplayUtils;
import com.albeza.common.lib.view.cardgallery.CardAdapterHelper;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.ShowBill;
import com.albeza.albeza_v2.ui.view.CircleImageView;
import com.albeza.albeza_v2.utils.ShareUtils;
import com.albeza.albeza_v2_gangshua.R;

import java.util.ArrayList;
import java.util.List;

public class CardAdapter extends RecyclerView.Adapter {
    private static final String SIGN_KEY = "key=YOUR_SIGN_KEY";
    private Context context;
    private ShowBill.DataBean shareData = null;
    private CardAdapterHelper cardHelper = new CardAdapterHelper();
    /**
     * Set at construction from the share data; getItemCount reads this list while binding reads
     * shareData.getSharePages() again, so both must hold the same entries.
     */
    private List<String> sharePages = new ArrayList<String>();
    private int imageSize;
    private int cardWidth;
    /**
     * Starts at -1 and afterwards holds the last position bound.
     */
    private int selectedPosition = -1;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createCardViewHolder builds every holder this adapter uses.
        bindCardItem((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCardViewHolder(parent, viewType);
    }

    public CardAdapter(Context context, ShowBill.DataBean data) {
        this.context = context;
        this.shareData = data;
        // data must not be null, since its share pages are read straight away.
        sharePages = data.getSharePages();
        int screenWidth = DisplayUtils.getScreenWidth(this.context);
        // The image size is half the screen width, e.g. 1080 px gives 540, and is used as the QR
        // code's width and height.
        imageSize =  screenWidth/2;
        cardWidth = imageSize;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final CircleImageView portraitView;
        public final ImageView codeImage;
        public final TextView nameText;
        public final TextView inviteText;

        public ViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.imageView);
            portraitView = (CircleImageView) view.findViewById(R.id.iv_user_portrait);
            codeImage = (ImageView) view.findViewById(R.id.iv_code);
            nameText = (TextView) view.findViewById(R.id.tv_user_name);
            inviteText = (TextView) view.findViewById(R.id.tv_recommend_name);
        }
    }


    public ViewHolder createCardViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_card_item, parent, false);
        // cardHelper sees each new view here and each bind, with position and item count, in
        // bindCardItem.
        cardHelper.onCreateViewHolder(parent, view);
        return new ViewHolder(view);
    }

    /**
     * 绑定数据到View
     */
    public void bindCardItem(ViewHolder holder, int position) {
        setSelectedPosition(position);
        cardHelper.onBindViewHolder(holder.itemView, position, getItemCount());
        String sharePage = shareData.getSharePages().get(position);
        Glide.with(context).load(sharePage)
                .apply(RequestOptions.placeholderOf(R.mipmap.item_dev_img)).into(holder.imageView);
        // The avatar is made visible only when a head image URL exists, and icon_personal2 is
        // shown both while loading and on failure.
        if (! TextUtils.isEmpty(shareData.getHeadImg())) {
            holder.portraitView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(shareData.getHeadImg())) {
                Glide.with(context).load(shareData.getHeadImg())
                        .apply(RequestOptions.placeholderOf(R.mipmap.icon_personal2))
                        .apply(RequestOptions.errorOf(R.mipmap.icon_personal2))
                        .into(holder.portraitView);
            }
        }
        String name = shareData.getName();
        if (!TextUtils.isEmpty(name)) {
            holder.nameText.setText(name);
        }
        // The invite line is written only when UserData.getUserDataInSP() holds a non-empty invite
        // code.
        String inviteCode = UserData.getUserDataInSP().getInviteCode();
        if (! TextUtils.isEmpty(inviteCode)) {
            holder.inviteText.setText("邀请码: "+inviteCode);
        }

        try{

            // A failure while generating the QR code is caught and printed, leaving the code image
            // as it was.
            Bitmap codeBitmap = ShareUtils.createQrBitmapRgb(shareData.getCodeLink(),imageSize,imageSize);
            holder.codeImage.setImageBitmap(codeBitmap);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return sharePages.size();
    }


    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
