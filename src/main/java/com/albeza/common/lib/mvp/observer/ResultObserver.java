/*
 * Routes each Result from an RxJava stream to onSuccess or onFailure under a unique request tag,
 * the same flow as LoggingResultObserver. It registers the Disposable with SubscriptionManager on
 * subscribe and removes it on complete, on error or through cancelRequest. Both callbacks here
 * also receive the message, data and count, so a failed server response still exposes its payload.
 * A 401 from a response or an ApiException goes through handleAuthError, which cancels all
 * requests, finishes all activities and opens the login route unless status_code already holds
 * 401.
 */
package com.albeza.common.lib.mvp.observer;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.albeza.common.lib.SuperApplication;
import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.mvp.exception.ApiException;
import com.albeza.common.lib.subscription.SubscriptionManager;
import com.albeza.common.lib.utils.ActivityManager2;
import com.albeza.common.lib.utils.AppContext;
import com.albeza.common.lib.utils.NetworkUtils;
import com.albeza.common.lib.utils.PreferenceHelper;
import com.orhanobut.logger.Logger;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 重写Observer，对网络请求的结果进行统一处理
 */

public abstract class ResultObserver<T> implements Observer {

    /**
     * Local failure codes: NO_NETWORK_CODE from onSubscribe, ERROR_CODE for a null result or a
     * thrown exception; neither carries data.
     */
    public static final int NO_NETWORK_CODE = -1001;   //无网络连接
    public static final int ERROR_CODE = -1002;    //网络连接失败(请检查网络情况，或稍后重试)

    private static final String LOGIN_PATH = "/config/path/login"; //跳转的登录界面路径

    //当存在多个网络请求时，用于区分是哪个接口请求出错
    private String requestTag;
    /**
     * Held around the status_code preference read and write in handleAuthError.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private static final AtomicLong TAG_SEQUENCE = new AtomicLong();

    @Override
    public void onNext(Object o) {
        // Unchecked cast: every item is treated as a Result of T.
        handleResult((Result<T>)o);
    }

    /**
     * @param tag 请求标记，主要用于调用者区分是哪个接口的请求
     */
    public ResultObserver(@NonNull String tag) {
        // Tag = prefix + current millis + sequence number [+ tag]; the sequence number keeps each
        // observer's key in SubscriptionManager distinct.
        if (TextUtils.isEmpty(tag))
            requestTag = AppContext.getTagPrefix() + String.valueOf(System.currentTimeMillis()) + "_" + TAG_SEQUENCE.incrementAndGet();
        else
            requestTag = AppContext.getTagPrefix() + String.valueOf(System.currentTimeMillis()) + "_" + TAG_SEQUENCE.incrementAndGet() + tag;
    }

    /**
     * Delegates with an empty tag, so the tag is just prefix, time and sequence number.
     */
    public ResultObserver() {
        this("");
    }

    /**
     * 监听订阅，并将其添加到订阅管理中，以便在适当时机能够取消该订阅
     * @param d
     */
    @Override
    public void onSubscribe(Disposable d) {
        // No network: fail with NO_NETWORK_CODE and dispose without registering, so nothing is
        // left in the manager for this tag.
        if (!NetworkUtils.isNetworkAvailable(SuperApplication.getInstance().getApplicationContext())) {
            Logger.d("当前网络不可用，请检查网络情况");
            onFailure(requestTag, NO_NETWORK_CODE, "当前网络不可用，请检查网络情况", null, 0);
            if (!d.isDisposed()) {
                d.dispose();
            }
            return;
        }

        // requestTag always contains the current time, so this check always passes.
        if (!TextUtils.isEmpty(requestTag)) {
            SubscriptionManager.getInstance().add(requestTag, d);
        }
    }


    /**
     * 对返回的结果进行解析、处理，并回调onSuccess()或onFailure()
     * @param result
     */
    public void handleResult(Result<T> result) {
        try {
            if (result != null) {
                int code = result.code;
                String msg = result.message;
                int count = result.count;
                T data = result.data;

                // Runs before the success check, so a 401 suppresses both callbacks.
                if (handleAuthError(code)) return;

                if (!result.isSuccess()) {
                    // Failure keeps the server's data and count rather than dropping them.
                    onFailure(requestTag, code, msg, data, count);
                } else {
                    // Any payload, including null or an empty String, counts as success here.
                    onSuccess(requestTag, code, msg, data, count);
                }
            } else {
                onFailure(requestTag, ERROR_CODE, "暂时无法获取数据；请稍后重试", null, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Also catches exceptions thrown by onSuccess or onFailure, reporting them with
            // ERROR_CODE and no data.
            onFailure(requestTag, ERROR_CODE, "网络错误,请稍后重试:" + requestTag, null, 0);
        }
    }

    /**
     * 统一处理401错误码
     * @param code
     * @return
     */
    private boolean handleAuthError(int code){
        // status_code already at 401 means an earlier request has redirected; return true without
        // navigating again.
        if (401 == code) {  //Token错误或过期,需要重新登录
            lock.readLock().lock();
            int preStatus = PreferenceHelper.getInt("status_code",0);
            lock.readLock().unlock();
            if (401 == preStatus) {
                return true;    //已经被拦截
            }
        }

        // First 401: record it, cancel this and all registered requests, finish every activity,
        // then open the login route with FLAG_ACTIVITY_CLEAR_TOP. Nothing in this class resets
        // status_code.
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
            //调转到登录页面
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build(LOGIN_PATH).withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation();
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
        // Unregistered first, so isRequestDisposed returns true from here on.
        cancelRequest();
        Logger.d(e.getMessage());
        // No try/catch here: an exception thrown by handleAuthError or onFailure propagates out of
        // onError.
        if (e instanceof ApiException) {
            ApiException exception = (ApiException) e;
            int code = exception.getCode();
            String msg = exception.getErrorMessage();

            if (handleAuthError(code)) return ;

            onFailure(requestTag, code, msg, null, 0);
        } else {
            // Any error that is not an ApiException is reported as ERROR_CODE with a generic
            // message.
            onFailure(requestTag, ERROR_CODE, "未知错误", null, 0);
        }
    }


    @Override
    public void onComplete() {
        // Completion unregisters the tag, so the manager keeps only requests still in flight.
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
     * @return true：解除订阅了，请求应该停止  false：订阅还存在，请求不该停止
     */
    public boolean isRequestDisposed(){
        // True when the tag is not in the manager, covering finished, cancelled or cleared
        // requests, or when its disposable is disposed.
        if (TextUtils.isEmpty(requestTag)) return true;

        return SubscriptionManager.getInstance().isDisposed2(requestTag);
    }

    /**
     * msg and count come straight from the server Result; data may be null.
     */
    public abstract void onSuccess(String requestTag, int code, String msg, T data, int count);

    public abstract void onFailure(String requestTag, int code, String msg, T data, int count);

}
