/*
 * Gathers a context, a notice list and three optional listeners in the nested Builder. build()
 * then constructs PublicImageBuilder, whose constructor creates a PublicImageDialog with that
 * list, passes on the listeners and shows the dialog at once. Since showing happens inside the
 * constructor, every Builder setter must be called before build(). getImageDialog then gives
 * access to the dialog that is already on screen.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.view.View;

import com.albeza.albeza_v2.bean.PopupNoticeListRsBean;

import java.util.List;

public class PublicImageBuilder {
    private Context mContext;
    private PublicImageDialog imageDialog;
    private List<PopupNoticeListRsBean.DataBean> contentList;
    private View.OnClickListener onCloseListener;
    private PublicImageDialog.OnImagePageChangeListener onImagePageChangeListener;
    private PublicImageDialog.OnItemToCheckRichTXTListener mOnItemToCheckRichTXTListener;
    /**
     * Listeners that were never set on the Builder are passed to the dialog as null.
     */
    public PublicImageBuilder(Builder builder) {
        mContext = builder.mContext;
        contentList = builder.contentList;
        onCloseListener = builder.onCloseListener;
        onImagePageChangeListener = builder.onImagePageChangeListener;
        mOnItemToCheckRichTXTListener = builder.onItemToCheckRichTXTListener;
        imageDialog = new PublicImageDialog(mContext, contentList);
        imageDialog.setOnCloseListener(onCloseListener);
        imageDialog.setOnImagePageChangeListener(onImagePageChangeListener);
        imageDialog.setOnItemToCheckRichTXTListener(mOnItemToCheckRichTXTListener);
        // Showing inside the constructor means building and displaying the dialog cannot be
        // separated.
        imageDialog.show();
    }

    /**
     * Same as calling new Builder(mContext) directly.
     */
    public static Builder with(Context mContext){
        return new Builder(mContext);
    }

    public PublicImageDialog getImageDialog() {
        return imageDialog;
    }

    public static class Builder {
        private Context mContext;
        private List<PopupNoticeListRsBean.DataBean> contentList;
        private View.OnClickListener onCloseListener;
        private PublicImageDialog.OnImagePageChangeListener onImagePageChangeListener;
        private PublicImageDialog.OnItemToCheckRichTXTListener onItemToCheckRichTXTListener;

        public Builder(Context mContext){
            this.mContext = mContext;
        }

        /**
         * Only the reference is kept, and that same list object is handed to PublicImageDialog.
         */
        public Builder setData(List<PopupNoticeListRsBean.DataBean> contentList){
            this.contentList = contentList;
            return this;
        }

        public Builder setOnCloseListener(View.OnClickListener onCloseListener){
            this.onCloseListener = onCloseListener;
            return this;
        }

        public Builder setOnImagePageChangeListener(PublicImageDialog.OnImagePageChangeListener onImagePageChangeListener){
            this.onImagePageChangeListener = onImagePageChangeListener;
            return this;
        }

        public Builder setOnItemToCheckRichTXTListener(PublicImageDialog.OnItemToCheckRichTXTListener onItemToCheckRichTXTListener){
            this.onItemToCheckRichTXTListener = onItemToCheckRichTXTListener;
            return this;
        }

        /**
         * Each call creates and shows a new dialog, so calling build() twice puts two dialogs on
         * screen.
         */
        public PublicImageBuilder build(){
            return new PublicImageBuilder(this);
        }
    }

}
