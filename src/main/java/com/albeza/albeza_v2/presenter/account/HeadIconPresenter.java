/*
 * Uploads a user's head icon from a list of local file paths. Each path that ImageFileUtils
 * reports as an image becomes a multipart part in the reusable parts list, and the whole list is
 * sent in one request. The result reaches a simple callback as only the tag plus the data or
 * message; the response code and status are dropped. No loading state is shown.
 */
package com.albeza.albeza_v2.presenter.account;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.common.lib.utils.ImageFileUtils;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HeadIconPresenter extends BasePresenter implements DataCallbacks.HeadIconUploader<String> {

    /**
     * Shared across calls and cleared at the start of each upload, so parts from an earlier call
     * are not sent again.
     */
    List<MultipartBody.Part> parts = new ArrayList<>();

    public HeadIconPresenter(String requestTag, MvpView mView) {
        super(requestTag, mView);
    }

    @Override
    public void uploadHeadIcon(List<String> params, final ResultCallbacks.SimpleCallback<String> callback) {
        if (view == null) {
            throw new IllegalStateException("=== updateNickName mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        parts.clear();
        // A null params list throws here. If no path names an image, the list stays empty and the
        // request is still sent with no parts. For example, ["a.jpg", "b.txt"] yields one part if
        // only the first name passes isImage.
        for (int i = 0; i < params.size(); i++) {
            File file = new File(params.get(i));
            if (ImageFileUtils.isImage(file.getName())) { // 只上传图片类型
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // Every part uses the form field "file" and the file's own name as its filename,
                // so several images are sent under the same field.
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                parts.add(part);
            }
        }
        getApi2().updateHeadIcon(parts).compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>()).as(view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<String>(requestTag) {
                    @Override
                    public void onSuccess(String tag, int code, String data, int status) {
                        callback.onSuccess(tag, data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        callback.onError(tag, msg);
                    }
                });
    }

    /**
     * Wraps a raw string as a request body with a JSON, UTF-8 content type.
     */
    public RequestBody buildJsonBody(String params) {
        return RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), params);
    }
}
