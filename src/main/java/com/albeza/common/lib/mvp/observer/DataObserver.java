/*
 * Generic RxJava observer that routes each request's outcome to two callbacks: onData for a
 * non-null item and onMessage for every failure text. Each instance gets a tag, and when the
 * network is up its subscription is registered with SubscriptionManager under that tag. The
 * subscription is disposed by the same tag on error or completion. Errors that are ApiException
 * have their code and message flattened into one string.
 */
package com.albeza.common.lib.mvp.observer;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.albeza.common.lib.SuperApplication;
import com.albeza.common.lib.mvp.exception.ApiException;
import com.albeza.common.lib.subscription.SubscriptionManager;
import com.albeza.common.lib.utils.AppContext;
import com.albeza.common.lib.utils.NetworkHelper;
import com.orhanobut.logger.Logger;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.atomic.AtomicLong;

public abstract class DataObserver<T> implements Observer<T> {

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private String requestTag;
    private static final AtomicLong TAG_SEQ = new AtomicLong();

    /**
     * When a tag is given it is appended after the sequence number, e.g. prefix, millis, "_7",
     * then "list", so the caller's tag is only a suffix of the key.
     */
    public DataObserver(@NonNull String requestTag){
        if(TextUtils.isEmpty(requestTag)){
            // The tag always starts with the prefix, the current millis and a sequence number, so
            // it is never empty here and the empty checks below always pass; the sequence number
            // keeps each observer's key in SubscriptionManager distinct.
            this.requestTag = AppContext.getTagPrefix() + String.valueOf(System.currentTimeMillis()) + "_" + TAG_SEQ.incrementAndGet();
        }else{
            this.requestTag = AppContext.getTagPrefix() + String.valueOf(System.currentTimeMillis()) + "_" + TAG_SEQ.incrementAndGet() + requestTag;
        }
    }

    @Override
    public void onSubscribe(Disposable _cd) {
        // With no network the subscription is disposed without being registered, and onMessage is
        // called from inside onSubscribe, before any item.
        if(!NetworkHelper.isNetworkAvailable(SuperApplication.getInstance().getApplicationContext())){
            Logger.d("当前网络不可用，请检查网络情况");
            onMessage(this.requestTag, "当前网络不可用，请检查网络情况");
            if(!_cd.isDisposed()){
                _cd.dispose();
            }
            return;
        }
        if (!TextUtils.isEmpty(requestTag)) {
            SubscriptionManager.getInstance().add(requestTag, _cd);
        }
    }

    public abstract void onData(String requestTag, T t);
    public abstract void onMessage(String requestTag, String message);

    @Override
    public void onNext(T t) {
        if (t != null) {
            onData(this.requestTag, t);
        } else {
            onMessage(this.requestTag, "获取数据为空，请稍后重试");
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Removes the subscription from SubscriptionManager before reporting, so the tag does not
        // stay registered after a failure.
        cancelRequest();
        Logger.d(throwable.getMessage());
        if (throwable instanceof ApiException) {
            ApiException exception = (ApiException) throwable;
            int code = exception.getCode();
            String message = exception.getErrorMessage();
            // For code 1004 and message 网络超时 the text passed is "code:1004:网络超时".
            onMessage(this.requestTag, "code:" + code + ":" + message);
        } else {
            onMessage(this.requestTag, "网络异常，请稍后重试");
        }
    }

    @Override
    public void onComplete() {
        cancelRequest();
    }

    /**
     * 取消请求
     */
    public void cancelRequest(){
        // The observer keeps no Disposable of its own; cancelling relies on the one registered
        // under the tag in onSubscribe.
        if (!TextUtils.isEmpty(requestTag)) {
            SubscriptionManager.getInstance().dispose2(requestTag);
        }
    }

    /**
     * 请求是否有效
     */
    public boolean isRequestActive(){
        if(TextUtils.isEmpty(this.requestTag)){
            return true;
        }
        return SubscriptionManager.getInstance().isDisposed2(requestTag);
    }
}
