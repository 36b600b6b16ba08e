/*
 * Shows a QR code image and a name in a plain dialog. The views are bound in onCreate, which runs
 * when the dialog is first created or shown, so setName and setCodeUrl need that to have happened
 * first. Dismissing the dialog clears the image.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.albeza.albeza_v2_gangshua.R;

public class QRCodeDialog extends Dialog {

    private Context mContext;
    private ImageView iv;
    private TextView tv;

    public QRCodeDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        setContentView(R.layout.qr_code_dialog);
        iv = findViewById(R.id.iv_qr_code);
        tv = findViewById(R.id.tv_qr_name);
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing the image after dismiss means a reopened dialog shows no old code until a new
        // URL loads.
        iv.setImageDrawable(null);
    }

    public void setName(String name) {
        // A null or empty name leaves the previous text in place.
        if(TextUtils.isEmpty(name)) {
            return;
        }
        tv.setText(name);
    }

    public void setCodeUrl(String url) {
        if(TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(mContext).load(url).into(iv);
    }


}
