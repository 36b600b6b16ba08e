/*
 * Turns each item emitted by an RxJava stream, cast to a Result, into one of two abstract
 * callbacks, onSuccess or onFailure, keyed by a per-instance request tag. onSubscribe registers
 * the Disposable with the SubscriptionManager singleton under that tag, and onComplete, onError
 * and cancelRequest dispose it and remove it again. handleResult and onError both pass the code to
 * handleAuthError first. On a 401 that method cancels every registered subscription, finishes all
 * activities, routes to a token-error screen and suppresses the callback. The 401 state lives in
 * the status_code preference, so a 401 arriving while it already holds 401 is swallowed without a
 * second redirect.
 */
package com.albeza.common.lib.mvp.observer;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.albeza.common.lib.LibResources;
import com.albeza.common.lib.SuperApplication;
import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.mvp.exception.ApiException;
import com.albeza.common.lib.subscription.SubscriptionManager;
import com.albeza.common.lib.utils.ActivityManager2;
import com.albeza.common.lib.utils.AppContext;
import com.albeza.common.lib.utils.NetworkUtils;
import com.albeza.common.lib.utils.PreferenceHelper;
import com.orhanobut.logger.Logger;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 对网络请求的结果进行统一处理，成功与失败分别回调
 */
public abstract class LoggingResultObserver<T> implements Observer {

    /**
     * Codes for failures raised locally rather than by a server response: NO_NETWORK_CODE from
     * onSubscribe, ERROR_CODE for a null result or a thrown exception.
     */
    public static final int NO_NETWORK_CODE = -1001;   //无网络连接
    public static final int ERROR_CODE = -1002;    //网络连接失败(请检查网络情况，或稍后重试)
    private static final String TAG = "c";
    private final Gson gson = new GsonBuilder()
            .disableHtmlEscaping()
            .create();
    // 跳转的登录界面路径
    private static final String LOGIN_ACT_PATH = "/login/loginapp_act";
    private static final String TOKEN_ERROR_PATH="/config/path/TokenErrorAct";//token跳转页面

    //当存在多个网络请求时，用于区分是哪个接口请求出错
    public String requestTag;
    /**
     * Shared by all instances; incrementAndGet gives each observer a distinct number even when two
     * are built in the same millisecond, keeping their SubscriptionManager keys apart.
     */
    private static final AtomicLong TAG_SEQ = new AtomicLong();
    /**
     * Held around the status_code preference read and write in handleAuthError.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    @Override
    public void onNext(Object o) {
        // Unchecked cast: every item is treated as a Result of T and handed to handleResult.
        handleResult((Result<T>) o);
    }

    /**
     * @param tag 请求标记，主要用于调用者区分是哪个接口的请求
     */
    public LoggingResultObserver(@NonNull String tag) {
        // An empty or null tag drops the suffix; e.g. at millis 5000 with sequence 3 and tag
        // "list", requestTag becomes the prefix followed by "5000_3list", with no separator before
        // the tag.
        if (TextUtils.isEmpty(tag))
            requestTag = AppContext.getTagPrefix() + String.valueOf(System.currentTimeMillis()) + "_" + TAG_SEQ.incrementAndGet();
        else
            requestTag = AppContext.getTagPrefix() + String.valueOf(System.currentTimeMillis()) + "_" + TAG_SEQ.incrementAndGet() + tag;
    }

    public LoggingResultObserver() {
        // Delegates with an empty tag, so the tag is just prefix, time and sequence number.
        this("");
    }

    /**
     * 监听订阅，并将其添加到订阅管理中，以便在适当时机能够取消该订阅
     *
     * @param d
     */
    @Override
    public void onSubscribe(Disposable d) {
        // With no network the request fails at once: onFailure gets NO_NETWORK_CODE, the
        // disposable is disposed to stop the upstream, and it is never registered, so
        // cancelRequest later finds nothing.
        if (!NetworkUtils.isNetworkAvailable(SuperApplication.getInstance().getApplicationContext())) {
            Logger.d("当前网络不可用，请检查网络情况");
            onFailure(requestTag, NO_NETWORK_CODE, "当前网络不可用，请检查网络情况");
            if (!d.isDisposed()) {
                d.dispose();
            }
            return;
        }

        // requestTag always contains the current time, so it is never empty and registration
        // always happens here.
        if (!TextUtils.isEmpty(requestTag)) {
            SubscriptionManager.getInstance().add(requestTag, d);
        }
    }

    /**
     * 对返回的结果进行解析、处理，并回调onSuccess()或onFailure()
     *
     * @param result
     */
    public void handleResult(Result<T> result) {
        Log.i(TAG, "=======onNext");
        try {
            if (result != null) {
                int code = result.code;
                String msg = result.message;
                int count = result.count;
                // Checked before isSuccess, so a 401 response never reaches onSuccess or
                // onFailure.
                if (handleAuthError(code))
                    return;
                if (result.isSuccess()) {
                    // Null data still counts as success and is passed through as null.
                    if (result.data == null)
                        onSuccess(requestTag, code, result.data, count);
                    else if (result.data.getClass()==String.class){
                        String data= (String) result.data;
                        // An empty String payload is treated as a failure, but with the server's
                        // own success code and message.
                        if(TextUtils.isEmpty(data)){
                            onFailure(requestTag, code, msg);
                        }else{
                            onSuccess(requestTag, code, result.data, count);
                        }
                    }else {
                        onSuccess(requestTag, code, result.data, count);
                    }

                } else {
                    onFailure(requestTag, code, msg);
                }
            } else {
                onFailure(requestTag, ERROR_CODE, "暂时无法获取数据；请稍后重试");
            }
        } catch (Exception e) {
            Log.i(TAG, "=======onNext" + e.toString());
            e.printStackTrace();
            // Also catches exceptions thrown by onSuccess or onFailure themselves, reporting them
            // as ERROR_CODE with the tag appended to the message.
            onFailure(requestTag, ERROR_CODE, "网络错误,请稍后重试:" + requestTag);
        }
    }

    /**
     * 统一处理401错误码
     *
     * @param code
     * @return
     */
    public boolean handleAuthError(int code) {
        // Finding status_code already at 401 means an earlier 401 has already redirected;
        // returning true suppresses callbacks without redirecting again.
        if (401 == code) {  //Token错误或过期,需要重新登录
            lock.readLock().lock();
            int preStatus = PreferenceHelper.getInt("status_code", 0);
            lock.readLock().unlock();
            if (401 == preStatus) {
                return true;    //已经被拦截
            }
        }

        // First 401: store it so later ones are swallowed, cancel this request and every other
        // registered one, clear the activity stack, then open the token-error route with mType 401
        // and a message. Nothing in this class resets status_code.
        if (401 == code) {
            lock.writeLock().lock();
            PreferenceHelper.putInt("status_code", code);
            lock.writeLock().unlock();

            //重点:拦截这个请求，不执行下去
            SubscriptionManager.getInstance().dispose2(requestTag);
            //需要全局取消所有请求(当所有请求都因为Token错误被拦截时，就需要全局取消所有请求)
            SubscriptionManager.getInstance().disposeAll();

            Logger.d("<----401 被登录拦截了下来了,需要调转到登录页面---->");
            ActivityManager2.getInstance().finishAllActivity();
            Bundle bundle=new Bundle();
            bundle.putInt("mType",401);
            bundle.putString("message","登录状态失效,请重新登录");

            com.alibaba.android.arouter.launcher.ARouter.getInstance().build(TOKEN_ERROR_PATH).with(bundle).withTransition(LibResources.anim.eposp_push_left_in, LibResources.anim.eposp_push_left_out).navigation();
        } else {
            return false;
        }

        return true;
    }

    /**
     * 处理网络连接错误
     */
    @Override
    public void onError(Throwable e) {
        Log.i(TAG, "===onError=" + e.toString());

        // Unregistered before dispatching, so isRequestDisposed returns true from here on.
        cancelRequest();
        Logger.d(e.getMessage());
        try {
            if (e instanceof ApiException) {
                ApiException exception = (ApiException) e;
                int code = exception.getCode();
                String msg = exception.getErrorMessage();

                if (handleAuthError(code))
                    return;

                onFailure(requestTag, code, msg);
            } else {
                onFailure(requestTag, ERROR_CODE, "网络异常，请稍后重试");
            }
        } catch (Exception e2) {
            // Exceptions from handleAuthError or onFailure land here and produce one more
            // onFailure with ERROR_CODE.
            onFailure(requestTag, ERROR_CODE, "网络异常，请稍后重试");
        }

    }

    @Override
    public void onComplete() {

        // Completion also unregisters the tag, so the manager keeps only requests still in flight.
        cancelRequest();
    }

    /**
     * 取消订阅
     */
    public void cancelRequest() {
        if (!TextUtils.isEmpty(requestTag)) {
            SubscriptionManager.getInstance().dispose2(requestTag);
        }
    }

    /**
     * 根据是否解除订阅判断当前界面是否已经取消了网络请求，当界面销毁的时候应该解除订阅，防止出现内存泄露
     *
     * @return true：解除订阅了，请求应该停止  false：订阅还存在，请求不该停止
     */
    public boolean isRequestDisposed() {
        // True when the tag is not in the manager, which covers requests that completed, failed,
        // were cancelled, were cleared by disposeAll or were never registered.
        if (TextUtils.isEmpty(requestTag))
            return true;
        return SubscriptionManager.getInstance().isDisposed2(requestTag);
    }

    /**
     * Receives result.data, which may be null, along with the server's count.
     */
    public abstract void onSuccess(String requestTag, int code, T data, int count);

    public abstract void onFailure(String requestTag, int code, String msg);


}
