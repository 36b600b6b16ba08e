/*
 * Uploads image files together with text fields as one multipart request and returns the typed
 * UploadImgInfo to a callback. uploadSmallSign merges the caller's fields into the inherited
 * params map. It turns each path that ImageFileUtils.isImage accepts into a form part named file,
 * and adds that part to the instance list files. Each params value is then turned into trimmed
 * text and wrapped as a RequestBody. The part list and the text map go to reqUploadSmallSign
 * through getApi2, and the observer is built with the inherited requestTag.
 */
package com.albeza.albeza_v2.d.userinfo;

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

public class UploadSmallSignRequest extends BasePresenter implements DataCallbacks.ListMapValueCallback017<UploadImgInfo> {
    public UploadSmallSignRequest(MvpView mView) {
        super(mView);
    }

    /**
     * Holds the file parts for the upload; uploadSmallSign appends to this list and passes the
     * same list object to the API call.
     */
    List<MultipartBody.Part> files = new ArrayList<>();

    @Override
    public void uploadSmallSign(List<String> filePathList, Map<String, Object> requestParams, @NonNull final ResultCallbacks.SimpleCallback<UploadImgInfo> resultCallBack) {
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        } else if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Fields are merged before the conversion loop below, so caller entries are included among
        // the text parts and overwrite keys of the same name.
        params.putAll(requestParams);
        // A null filePathList throws NullPointerException on size; an empty list adds no parts.
        for (int i = 0; i < filePathList.size(); i++) {
            File file = new File(filePathList.get(i));
            // Only the file name is tested, so a path that fails isImage is skipped without any
            // error.
            if(ImageFileUtils.isImage(file.getName())){
                // OkHttp does not read the file here; its contents are streamed when the request
                // body is written, so a missing file fails only at send time.
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                files.add(part);
            }
        }
        Map<String, RequestBody> paramsMap=new HashMap<>();
        Iterator<String> iterator = params.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            // Every value must be non-null, because toString on a null value throws
            // NullPointerException; for example the Integer 12 becomes "12" and " ab " becomes
            // "ab".
            String paravalue = params.get(key).toString().trim();
            RequestBody textBody = RequestBodyUtils.createTextBody(paravalue);//将String类型参数转换为RequestBody
            paramsMap.put(key,textBody);
        }
        // The parts and the text map are sent together, so files and fields travel in one request.
        getApi2()
                .reqUploadSmallSign(files,paramsMap)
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
