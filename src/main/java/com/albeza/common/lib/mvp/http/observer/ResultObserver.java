package com.albeza.common.lib.mvp.http.observer;

import com.albeza.common.lib.bean.Result;

/**
 * The common result observer ({@link com.albeza.common.lib.mvp.observer.ResultObserver}: network
 * check, 401 handling, subscription bookkeeping) for callers that want the whole Result: the
 * callbacks get the server message, the code, the code as text, the Result (null when the
 * request itself failed) and the count.
 */
public abstract class ResultObserver<T> extends com.albeza.common.lib.mvp.observer.ResultObserver<T> {

    /** The answer being handled; null while reporting a failed request. */
    private Result<T> current;

    @Override
    public void handleResult(Result<T> result) {
        // The four-argument onSuccess and onFailure below read this field, so it holds the Result
        // only while super.handleResult runs. The finally clears it even when a callback throws,
        // so a later failure reports null instead of a stale answer.
        current = result;
        try {
            super.handleResult(result);
        } finally {
            current = null;
        }
    }

    @Override
    public void onSuccess(String requestTag, int code, String msg, T data, int count) {
        // The status code is the decimal text of the code, so 200 becomes "200".
        onSuccess(msg, code, String.valueOf(code), current, count);
    }

    @Override
    public void onFailure(String requestTag, int code, String msg, T data, int count) {
        onFailure(msg, code, String.valueOf(code), current, count);
    }

    public abstract void onSuccess(String successMsg, int resultCode, String statusCode, Result<T> resultBean, int dataSize);

    public abstract void onFailure(String errorMsg, int resultCode, String statusCode, Result<T> result, int dataSize);
}
