/*
 * An image tile with a delete button, built in code. The constructor inflates the layout into this
 * RelativeLayout, keeps the image and delete views, and sets itself as the delete view's click
 * handler. A click then hands the view's tag to the registered OnDeleteClickListener, so callers
 * tag each tile with its path.
 */
package com.albeza.common.lib.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.albeza.common.lib.LibResources;

public class DeleteImageView extends RelativeLayout implements View.OnClickListener {
    private Context mContext;

    private ImageView imageView,iv_delete;

    private OnDeleteClickListener listener;

    /**
     * Only a Context constructor exists, so this view is created in code rather than inflated from
     * XML; init must run before setWidget because setWidget uses iv_delete.
     */
    public DeleteImageView(Context context) {
        super(context);

        this.mContext = context;

        init();

        setWidget();
    }

    private void init() {
        LayoutInflater.from(mContext).inflate(LibResources.Layout2.layout_image_view, this, true);

        imageView = findViewById(LibResources.Id.iv_image);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        iv_delete = findViewById(LibResources.Id.iv_image_delete);
    }

    private void setWidget(){
        iv_delete.setOnClickListener(this);
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void setImageViewBitmap(Bitmap bitmap){
        imageView.setImageBitmap(bitmap);
    }

    public void setImageViewUri(Uri uri){
        imageView.setImageURI(uri);
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // The tag must be a String or null, since any other tag type throws ClassCastException
            // here; with no listener set, a click does nothing.
            listener.onDelete((String) getTag());
        }
    }

    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        this.listener = listener;
    }

    public interface OnDeleteClickListener {
        void onDelete(String path);
    }
}
