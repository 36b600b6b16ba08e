/*
 * Uploads agreement images as one multipart request. Each path whose file name passes
 * ImageFileUtils.isImage becomes a file part. The caller's params are merged into the inherited
 * params, signed with an MD5 signature and turned into text parts. Both sets of parts go through
 * reqAgreementImage on the same scheduled, error-mapped, lifecycle-bound chain as the other
 * presenters, and the reply reaches a simple callback.
 */
package com.albeza.albeza_v2.mvp.user;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.common.lib.utils.ImageFileUtils;
import com.albeza.albeza_v2.bean.AgreementImageInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.utils.RequestBodyUtils;
import com.albeza.albeza_v2.utils.AppUtils;
import com.uber.autodispose.ObservableSubscribeProxy;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 上传协议图片
 */
public class AgreementImagePresenter extends BasePresenter implements DataCallbacks.ListMapValueCallback191<AgreementImageInfo> {


    public AgreementImagePresenter(MvpView mvpView) {
        super(mvpView);
    }


    /**
     * This list lives on the presenter rather than inside the method, so parts added by one call
     * are still in it on the next.
     */
    List<MultipartBody.Part> fileParts = new ArrayList<>();
    @Override
    public void uploadAgreementImages(List<String> filePathList, Map<String, Object> params, ResultCallbacks.SimpleCallback<AgreementImageInfo> resultCallBack) {
        if (view == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }

        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // 只上传图片文件
        for(int i =0;i<filePathList.size();i++){
            File file = new File(filePathList.get(i));
            String name = file.getName();
            // The check sees only the file name. For example, given three paths where one name
            // fails isImage, two parts are added, each under the form field name file.
            if(ImageFileUtils.isImage(name)){
                RequestBody picBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), picBody);
                fileParts.add(filePart);
            }
        }
        this.params.putAll(params);
        // 参数签名
        this.params.put("signData", AppUtils.buildMd5Sign(this.params, "YOUR_SIGN_KEY"));
        Map textParams = new HashMap<>();
        // Every value, signData included, is converted with toString and trimmed into a text body,
        // so a null value would throw NullPointerException here.
        for (String key : this.params.keySet()) {
            textParams.put(key, RequestBodyUtils.createTextBody(this.params.get(key).toString().trim()));
        }
        ((ObservableSubscribeProxy) getApi2().reqAgreementImage(fileParts, textParams)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose()))
                .subscribe(new DataObserver<AgreementImageInfo>(requestTag) {
                    @Override
                    public void onData(String message, AgreementImageInfo data) {
                        resultCallBack.onSuccess(message, data);
                    }

                    @Override
                    public void onMessage(String message, String data) {
                        resultCallBack.onError(message, data);
                    }
                });
    }
}
