/*
 * Raw RxJava observer for requests whose items are OkHttp ResponseBody objects. It delivers the
 * body text to onSuccess and every failure to onFailure with a status code. Like DataObserver, it
 * registers its subscription with SubscriptionManager under a time-based tag and disposes it on
 * error or completion. An ApiException with code 401 starts a logout flow: all subscriptions are
 * disposed, all activities finished and the login route opened. A stored status code keeps a 401
 * that follows an earlier 401 from repeating the flow.
 */
package com.albeza.common.lib.mvp.observer;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.common.lib.SuperApplication;
import com.albeza.common.lib.mvp.exception.ApiException;
import com.albeza.common.lib.subscription.SubscriptionManager;
import com.albeza.common.lib.utils.ActivityManager2;
import com.albeza.common.lib.utils.AppContext;
import com.albeza.common.lib.utils.NetworkHelper;
import com.albeza.common.lib.utils.PreferenceHelper;
import com.orhanobut.logger.Logger;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.ResponseBody;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class ResponseObserver implements Observer {

    /**
     * Local failure codes, negative so they differ from HTTP statuses and from ExceptionHandler's
     * positive codes.
     */
    public static final int ERROR_NO_NETWORK = -1001;
    public static final int ERROR_REQUEST_FAILED = -1002;

    private static final String LOGIN_PATH = "/login/loginapp_act";

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final ReadWriteLock statusLock = new ReentrantReadWriteLock();
    private String requestTag;

    public ResponseObserver() {
        this("");
    }

    /**
     * The tag is the prefix plus current millis plus the caller's tag; the no-argument constructor
     * passes an empty string, giving prefix plus millis alone.
     */
    public ResponseObserver(@NonNull String requestTag){
        if(TextUtils.isEmpty(requestTag)){
            this.requestTag = AppContext.getTagPrefix() + String.valueOf(System.currentTimeMillis());
        }else{
            this.requestTag = AppContext.getTagPrefix() + String.valueOf(System.currentTimeMillis()) + requestTag;
        }
    }

    @Override
    public void onSubscribe(Disposable _cd) {
        if(!NetworkHelper.isNetworkAvailable(SuperApplication.getInstance().getApplicationContext())){
            Logger.d("当前网络不可用，请检查网络情况");
            onFailure(this.requestTag, ERROR_NO_NETWORK, "当前网络不可用，请检查网络情况");
            if(!_cd.isDisposed()){
                _cd.dispose();
            }
            return;
        }
        if (!TextUtils.isEmpty(requestTag)) {
            SubscriptionManager.getInstance().add(requestTag, _cd);
        }
    }

    public abstract void onSuccess(String requestTag, String statement);
    public abstract void onFailure(String requestTag, int statusCode, String message);

    @Override
    public void onNext(Object body) {
        // Every item must be a ResponseBody; any other type fails this cast with
        // ClassCastException.
        handleResponseBody((ResponseBody) body);
    }
    public void handleResponseBody(ResponseBody body){
        String statement;
        if(body !=  null){
            try {
                // ResponseBody.string reads the whole body, which can be consumed only once; an
                // IOException here becomes an ERROR_REQUEST_FAILED failure instead of a success.
                statement = body.string();
                onSuccess(this.requestTag, statement);
            } catch (IOException e) {
                e.printStackTrace();
                onFailure(this.requestTag, ERROR_REQUEST_FAILED, "获取数据异常，请稍后重试");
            }
        }else{
            onFailure(this.requestTag, ERROR_REQUEST_FAILED, "获取数据为空，请稍后重试");
        }
    }

    /**
     * Returns true when the caller must not report the error. If the code is 401 and the stored
     * "status_code" is already 401, it returns true at once without navigating again. Otherwise a
     * 401 stores 401, disposes this and all subscriptions, finishes every activity and opens the
     * login route with CLEAR_TOP. Any other code returns false.
     */
    private boolean handleUnauthorized(int statusCode) {
        if (HttpURLConnection.HTTP_UNAUTHORIZED == statusCode) {
            statusLock.readLock().lock();
            int preStatusCode = PreferenceHelper.getInt("status_code", 0);
            statusLock.readLock().unlock();
            //加上判断是否之前的状态不是 401
            if (HttpURLConnection.HTTP_UNAUTHORIZED == preStatusCode) {
                return true;
            }
        }
        if (HttpURLConnection.HTTP_UNAUTHORIZED == statusCode) {
            statusLock.writeLock().lock();
            PreferenceHelper.putInt("status_code", statusCode);
            statusLock.writeLock().unlock();
            SubscriptionManager.getInstance().dispose2(this.requestTag);
            SubscriptionManager.getInstance().disposeAll();
            Logger.d("<----401 被登录拦截了下来了,需要调转到登录页面---->");
            ActivityManager2.getInstance().finishAll();
            Postcard postcard = ARouter.getInstance().build(LOGIN_PATH);
            postcard.withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            postcard.navigation();
            return true;
        }
        return false;
    }

    @Override
    public void onError(Throwable throwable) {
        cancelRequest();
        Logger.d(throwable.getMessage());
        if (throwable instanceof ApiException) {
            ApiException exception = (ApiException) throwable;
            int code = exception.getCode();
            String message = exception.getErrorMessage();
            // A handled 401 ends here, so onFailure is not called for it.
            if (handleUnauthorized(code)) {
                return;
            }
            onFailure(this.requestTag, code,message);
        } else {
            // Errors that are not ApiException lose their detail and are reported with
            // ERROR_REQUEST_FAILED.
            onFailure(this.requestTag, ERROR_REQUEST_FAILED, "网络异常，请稍后重试");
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
