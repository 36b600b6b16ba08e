/*
 * Lets the user pick a gallery image, reads a QR code or barcode from it with ZXing, and hands the
 * text back to the screen that started this one. A click on the album view reaches onViewClicked
 * through CaptureActivity_ViewBinding and starts a pick request. onActivityResult accepts only
 * that request and passes the returned Uri to decodeImage. On success it finishes with RESULT_OK
 * and the text under "codedContent"; otherwise it shows a toast and stays open. decodeImage turns
 * the picture into an ARGB pixel array for a MultiFormatReader. An unreadable stream, an image
 * that cannot be decoded and a picture with no code found all come back as null.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

/**
 * 扫一扫：相机预览在这里只是一个普通占位视图；从相册选一张图片后用 ZXing 识别其中的二维码/条码，
 * 识别结果以 "codedContent" 返回给调用方（RESULT_OK）。
 */
@Route(path = "/me/CaptureActivity")
public class CaptureActivity extends BaseMvpActivity {

    /**
     * Request code that tags the gallery pick, so onActivityResult can ignore results from any
     * other request this activity makes.
     */
    private static final int REQUEST_PICK_IMAGE = 200;

    /**
     * Bound by CaptureActivity_ViewBinding but not read or changed by any code here.
     */
    @BindView(R.id.capture_preview)
    TextView capturePreview;
    @BindView(R.id.tv_capture_album)
    TextView tvCaptureAlbum;

    @Override
    protected int getContentView() {
        return R.layout.activity_capture;
    }

    @Override
    protected String setTitle() {
        return "扫一扫";
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.tv_capture_album})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_capture_album:
                // Starts an image picker; the chosen image comes back as a content Uri in
                // data.getData() of onActivityResult.
                Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                pick.setType("image/*");
                startActivityForResult(pick, REQUEST_PICK_IMAGE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a different request code or a result without a Uri ends here silently,
        // leaving the scanner screen open.
        if (requestCode != REQUEST_PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        String content = decodeImage(data.getData());
        // null covers a stream that cannot be opened, an image BitmapFactory cannot decode and a
        // picture in which no code was located.
        if (content == null) {
            ToastUtils.show("未识别到二维码");
            return;
        }
        // The caller receives the decoded text under the key "codedContent", and this screen then
        // closes.
        Intent result = new Intent();
        result.putExtra("codedContent", content);
        setResult(RESULT_OK, result);
        finish();
    }

    /**
     * 读取图片并用 ZXing 识别，识别不到返回 null
     */
    private String decodeImage(Uri uri) {
        Bitmap bitmap;
        try {
            // The finally block closes the stream even when decoding throws; any exception from
            // opening, reading or closing is caught below and yields null.
            InputStream in = getContentResolver().openInputStream(uri);
            try {
                bitmap = BitmapFactory.decodeStream(in);
            } finally {
                if (in != null) {
                    in.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        if (bitmap == null) {
            return null;
        }
        // With a stride equal to the width, getPixels copies the whole image row by row into one
        // ARGB array; a 1080×1920 photo gives 2,073,600 ints, about 8 MB on top of the bitmap
        // itself.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // No POSSIBLE_FORMATS hint is set, so MultiFormatReader tries all of its formats;
        // TRY_HARDER trades speed for a more thorough search, and CHARACTER_SET tells the reader
        // how to turn byte-mode content into text.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            // HybridBinarizer turns the pixel luminance into black and white for the reader;
            // NotFoundException means no code was located and maps to null.
            Result result = new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints);
            return result.getText();
        } catch (NotFoundException e) {
            return null;
        }
    }
}
