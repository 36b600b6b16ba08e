/*
 * Observer that unwraps a Result: an auth-error check runs first, then a successful result goes to
 * onResult and an unsuccessful one to onFailure with the result's own code and message.
 */
package com.albeza.common.lib.mvp.observer;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.utils.AppContext;

public abstract class ResultObserver2<T> extends LoggingResultObserver{

    private static final String TAG = LoggingResultObserver.class.getSimpleName();

    /**
     * Stores the tag in the inherited requestTag field as prefix plus millis, followed by the
     * caller's tag when one is given.
     */
    public ResultObserver2(@NonNull String requestTag){
        if(TextUtils.isEmpty(requestTag)){
            this.requestTag = AppContext.getTagPrefix() + String.valueOf(System.currentTimeMillis());
        }else {
            this.requestTag = AppContext.getTagPrefix() + String.valueOf(System.currentTimeMillis()) + requestTag;
        }
    }

    @Override
    public void handleResult(Result result) {
        // Exceptions thrown by the callbacks are caught too and reported as failure -1002, with
        // the tag appended to the text.
        try {
            if (result != null) {
                int code = result.code;
                String message = result.message;
                int count = result.count;
                if (handleAuthError(code)) {
                    return;
                }
                if (result.isSuccess()) {
                    onResult(this.requestTag,code,result);
                } else {
                    onFailure(this.requestTag,code,message);
                }
            } else {
                onFailure(this.requestTag, -1002, "暂时无法获取数据；请稍后重试");
            }
        } catch (Exception e) {
            Log.i(TAG, "=======onNext" + e.toString());
            e.printStackTrace();
            onFailure(this.requestTag, -1002, "网络错误,请稍后重试:"+this.requestTag);
        }
    }

    public abstract void onResult(String requestTag, int code, Result<T> t);
}
