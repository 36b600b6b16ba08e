/*
 * Downloads an image from a URL for an attached view and hands the raw bytes to it. loadImage asks
 * a captcha model for the response body, drains its stream into a byte array with readStream, and
 * passes that array to showImage. On a request error the view gets the message through showError
 * and then showImageError.
 */
package com.albeza.albeza_v2.appinfo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.callback.app.CaptchaPresenter;
import com.albeza.albeza_v2.base.ResultCallbacks.SimpleCallback;
import okhttp3.ResponseBody;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class ImagePresenter extends BasePresenter<ImageView2> implements com.albeza.albeza_v2.presenter2.ApiCallbacks.ImageApi {

    private CaptchaPresenter imageModel;

    @Override
    public void loadImage(String url) {

        if(!isViewAttached()){
            return;
        }
        imageModel = new CaptchaPresenter(view);
        imageModel.loadCaptcha(url, new SimpleCallback<ResponseBody>() {
            @Override
            public void onSuccess(String requestName, ResponseBody responseBody) {
                byte[] bis=null;
                // A read failure is only printed, and the view then receives neither showImage nor
                // an error call.
                try {
                    bis=readStream(responseBody.byteStream());
                    view.showImage(bis);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(String requestName, String msg) {
                view.showError(msg);
                view.showImageError();
            }
        });
    }

    /**
     * Copies the stream in chunks of up to 1024 bytes until read returns -1. For example, a
     * 2500-byte body may arrive as 1024, 1024 and 452 bytes. Both streams are closed before the
     * array is returned.
     */
    public static byte[] readStream(InputStream inStream) throws Exception {
        byte[] buffer = new byte[1024];
        int len = -1;
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        while ((len = inStream.read(buffer)) != -1) {
            outStream.write(buffer, 0, len);
        }
        byte[] data = outStream.toByteArray();
        outStream.close();
        inStream.close();
        return data;
    }

    private Bitmap decodeBitmap(byte[] data) {
        Bitmap bitmap = null;
        // An empty array returns null without calling the decoder.
        if (data.length != 0) {
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        } else {
            return null;
        }
        return bitmap;
    }
}
