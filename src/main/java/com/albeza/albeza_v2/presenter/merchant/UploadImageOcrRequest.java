/*
 * Uploads image files along with text fields for OCR as one multipart request, and returns the
 * typed UploadImgInfo to a callback. uploadImageOcr merges the caller's fields into the inherited
 * params map. Each path that ImageFileUtils.isImage accepts is wrapped as a form part named file
 * and appended to the instance list files. Every params value is converted to trimmed text inside
 * a RequestBody. The parts and the text map go to reqUploadImageOcr through getApi2, subscribed
 * through the view's bindAutoDispose with the inherited requestTag.
 */
package com.albeza.albeza_v2.presenter.merchant;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.common.lib.utils.ImageFileUtils;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.UploadImgInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.utils.RequestBodyUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class UploadImageOcrRequest extends BasePresenter implements DataCallbacks.ListMapValueCallback018<UploadImgInfo> {
    public UploadImageOcrRequest(MvpView mView) {
        super(mView);
    }

    /**
     * Collects the file parts; uploadImageOcr appends to this list and hands the same list object
     * to the API call.
     */
    List<MultipartBody.Part> files = new ArrayList<>();

    @Override
    public void uploadImageOcr(List<String> filePathList, Map<String, Object> requestParams, @NonNull final ResultCallbacks.SimpleCallback<UploadImgInfo> resultCallBack) {
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        } else if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // The caller's fields are merged before the conversion loop, so they end up among the text
        // parts and replace keys of the same name.
        params.putAll(requestParams);
        // A null filePathList throws NullPointerException on size, and an empty list adds no
        // parts.
        for (int i = 0; i < filePathList.size(); i++) {
            File file = new File(filePathList.get(i));
            // The check uses only the file name, so a rejected path is skipped without any error
            // reaching the callback.
            if(ImageFileUtils.isImage(file.getName())){
                // The file is not read at this point; OkHttp streams its contents when the body is
                // written, so an unreadable file fails only when the request is sent.
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                files.add(part);
            }
        }
        Map<String, RequestBody> paramsMap=new HashMap<>();
        Iterator<String> iterator = params.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            // A null value throws NullPointerException on toString; for example Long 5 becomes "5"
            // and " x " becomes "x" before it is wrapped.
            String paravalue = params.get(key).toString().trim();
            RequestBody textBody = RequestBodyUtils.createTextBody(paravalue);//将String类型参数转换为RequestBody
            paramsMap.put(key,textBody);
        }
        getApi2()
                .reqUploadImageOcr(files,paramsMap)
                .compose(SchedulerTransformers.<UploadImgInfo>singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<UploadImgInfo>())
                .as(mView.<UploadImgInfo>bindAutoDispose())
                .subscribe(new DataObserver<UploadImgInfo>(requestTag) {
                    @Override
                    public void onData(String userTag, UploadImgInfo uploadImgInfo) {
                        resultCallBack.onSuccess(userTag, uploadImgInfo);
                    }

                    @Override
                    public void onMessage(String userTag, String message) {
                        resultCallBack.onError(userTag, message);
                    }
                });
    }
}
