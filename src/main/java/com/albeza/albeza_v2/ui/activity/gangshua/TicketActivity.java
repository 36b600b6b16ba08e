/*
 * Shows a sale slip for one card transaction and saves it as an image. initView reads a
 * RecordDetailInfo.BodyEntity from the launch bundle and fills the labelled rows and the signature
 * image. The save button goes through a storage-permission check before saveScreenshot runs. On a
 * worker thread, saveScreenshot draws the whole scroll view into a bitmap, shrinks it by JPEG
 * recompression and writes the result as a timestamped PNG in a fixed folder on external storage.
 * It then reports success by checking the written file, and request code 40 ties the permission
 * request to its grant callback.
 */
package com.albeza.albeza_v2.ui.activity.gangshua;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.SuperTextView;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.bean.RecordDetailInfo;
import com.albeza.albeza_v2.utils.BigDecimalUtils;
import com.albeza.albeza_v2.utils.DateUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.util.ShopLibraryInit;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 电子签购单
 */
@Route(path = "/resterpwd/TicketActivity")
public class TicketActivity extends BaseMvpActivity implements EasyPermissions.PermissionCallbacks{

    @BindView(R.id.stv_mer_name)
    SuperTextView stv_mer_name;
    @BindView(R.id.stv_mer_no)
    SuperTextView stv_mer_no;
    @BindView(R.id.stv_deviceNo)
    SuperTextView stv_deviceNo;
    @BindView(R.id.stv_cardNo)
    SuperTextView stv_cardNo;
    @BindView(R.id.stv_issuingBank)
    SuperTextView stv_issuingBank;
    @BindView(R.id.stv_transType)
    SuperTextView stv_transType;
    @BindView(R.id.stv_transNo)
    SuperTextView stv_transNo;
    @BindView(R.id.stv_branchNo)
    SuperTextView stv_branchNo;
    @BindView(R.id.stv_referNo)
    SuperTextView stv_referNo;
    @BindView(R.id.stv_autoNo)
    SuperTextView stv_autoNo;
    @BindView(R.id.stv_dateTime)
    SuperTextView stv_dateTime;
    @BindView(R.id.stv_amount)
    SuperTextView stv_amount;

    @BindView(android.support.design.R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.btn_save)
    Button btn_save;
    @BindView(R.id.iv_sign)
    ImageView iv_sign;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.iv_right)
    ImageView iv_right;

    @Override
    protected void initData() { }

    @Override
    protected int getContentView() {
        return R.layout.activity_ticket;
    }

    @Override
    protected String setTitle() {
        return "签购单";
    }

    @Override
    protected void initView() {

        // The bundle must hold this entry under key_RecordDetailInfo; if it is missing, bodyBean
        // is null and the next line throws a NullPointerException.
        RecordDetailInfo.BodyEntity bodyBean = (RecordDetailInfo.BodyEntity) bundle.getSerializable("key_RecordDetailInfo");
        String special = bodyBean.getSpecial();
        // When special equals "1", the merchant name and number come from the merchant fields;
        // otherwise they come from the acquirer fields. TextUtils.equals treats a null special as
        // not matching, so it falls to the acquirer branch.
        stv_mer_name.e(TextUtils.equals(special, "1") ?bodyBean.getMerchant_name(): bodyBean.getAcq_merchant_name());
        stv_mer_no.e(TextUtils.equals(special,"1")?bodyBean.getUnionpay_mer_no(): bodyBean.getAcq_merchant_no());
        stv_deviceNo.e(bodyBean.getAcq_terminal_no());
        stv_cardNo.e(bodyBean.getAccount_no());
        stv_issuingBank.e(bodyBean.getBank_name());
        stv_transType.e(bodyBean.getTrans_type_n());
        stv_transNo.e(bodyBean.getAcq_serial_no());
        stv_branchNo.e(bodyBean.getAcq_batch_no());
        stv_referNo.e(bodyBean.getAcq_reference_no());
        stv_autoNo.e(bodyBean.getAcq_auth_no());
        String date = DateUtils.parseDate(bodyBean.getTrans_time(), "yyyy-MM-dd HH:mm:ss");
        stv_dateTime.e(date);
        String transAmount = BigDecimalUtils.formatStringScale2(bodyBean.getTrans_amount());
        stv_amount.e(transAmount);
        ShopLibraryInit.loadImage(bodyBean.getSign_img(),iv_sign);

    }

    @Override
    protected void eventOnClick() {
        btn_save.setOnClickListener(v -> onSaveClick(v));
    }

    private void onSaveClick(View v) {
        requestStoragePermission();
    }

    /**
     * Read and write storage are asked for together. If both are already held, the save runs at
     * once; otherwise the answer comes back through onPermissionsGranted or onPermissionsDenied
     * with request code 40.
     */
    private void requestStoragePermission() {
        String[] perms = {
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE"
        };
        if (!EasyPermissions.hasPermissions(mContext, perms)) {
            EasyPermissions.requestPermissions(this,
                    "APP需要获取存储权限，否则无法正常使用", 40, perms);
        } else {
            saveScreenshot();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> list) {
        // Only the code used in requestStoragePermission starts the save, so grants from any other
        // request are ignored here.
        if (requestCode == 40) {
            saveScreenshot();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> list) {
        // No dialog is shown once the activity is finishing.
        if (isFinishing()) return;
        CommomDialog.with(mContext).setTitle(getString(R.string.permission_title))
                .setMessage("APP需要获取存储权限，否则无法正常使用，是否打开设置?")
                .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                    @Override
                    public void onPositiveClick(View v) {
                        // 打开当前应用设置界面
                        Intent intent = new Intent();
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        // The settings screen opens for the package name written here rather than
                        // one read at run time, so this string must match the installed
                        // application id.
                        Uri uri = Uri.fromParts("package", "com.albeza.albeza_v2_gangshua", null);
                        intent.setData(uri);
                        startActivityForResult(intent, 102);
                    }
                    @Override
                    public void onNegativeClick(View v) { }
                }).show();
    }


    /**保存签购单*/
    private void saveScreenshot() {
        // The loading dialog stays up until the worker thread calls hideLoading after posting the
        // result message.
        showLoadingDialog("正在保存中...");
        try {
            // Capture, compression and file writing run off the main thread. The try block only
            // covers starting the thread, so exceptions thrown inside run() are never caught here;
            // success is judged by whether the saved file exists afterwards.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Bitmap bitmap = captureScrollView(scrollView);
                    Bitmap bitmap1 = compressBitmap(bitmap);
                    File savedFile = new File(saveBitmapToFile(bitmap1));
                    // saveBitmapToFile returns its path even when writing failed, so success is
                    // judged by the file existing with a nonzero length.
                    showError(savedFile.isFile() && savedFile.length() > 0 ? "保存成功" : "保存失败");
                    hideLoading();
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
            showError("保存失败");
            hideLoading();
        }
    }

    /**保存图片*/
    public String saveBitmapToFile(Bitmap bitmap) {
        // File names only go down to the second, so two saves within the same second build the
        // same path and the second write replaces the first file.
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US);
        File fileDir = new File("/sdcard/albeza_shop");
        // mkdir reports failure through its return value. If the folder still does not exist,
        // opening the stream below throws FileNotFoundException, which is caught, and the path is
        // returned anyway.
        if (!fileDir.isDirectory()){//检查此路径名的文件夹是否存在
            try {
                fileDir.mkdir();//新建此路径名的文件夹
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String path = fileDir+"/"+format.format(new Date())+".png";
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(path);
            // PNG is lossless, so the quality value 90 has no effect on the output; the image
            // already carries the JPEG losses from compressBitmap.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            // The media-scan broadcast makes the new file visible to gallery apps, and it is sent
            // only if the stream was written and closed without an exception.
            Intent localIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(path)));
            sendBroadcast(localIntent);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;
    }


    //截取scrollview的屏幕
    public Bitmap captureScrollView(ScrollView scrollView) {
        // The bitmap is as tall as all children together, which means the full scrollable content
        // and not just the visible part. The view must already be laid out, because a zero width
        // or zero summed height makes Bitmap.createBitmap throw IllegalArgumentException.
        int height = 0;
        Bitmap bitmap;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        // 创建对应大小的bitmap
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), height,Bitmap.Config.RGB_565);
        // RGB_565 has no alpha channel, so the canvas is first filled with a fixed colour, and
        // transparent areas of the views show that colour instead of black.
        final Canvas canvas = new Canvas(bitmap);
        // 自己设定背景色
        canvas.drawColor(Color.parseColor("#C1ECF2"));
        scrollView.draw(canvas);
        return bitmap;
    }

    /**压缩图片*/
    public Bitmap compressBitmap(Bitmap bitmap) {//质量压缩方法
        // The first encode is at quality 100. Each loop pass then re-encodes: the first pass is
        // again at 100, and each later pass is 10 lower (90, 80, and so on).
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int quality = 100;
        // This uses integer division: 102,400 bytes gives 100 and stops the loop, while 103,424
        // bytes gives 101 and continues. The kept image can therefore be just under 101 KB.
        while ( baos.toByteArray().length / 1024>100) { //循环判断如果压缩后图片是否大于100kb,大于继续压缩
            baos.reset();//重置baos即让下一次的写入覆盖之前的内容
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);//将压缩后的图片保存到baos中
            quality -=10;//图片质量每次减少10
        }
        // The JPEG bytes are decoded back into a new Bitmap, so the caller gets a bitmap carrying
        // the compression loss rather than the encoded bytes.
        return BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, null);
    }

}
