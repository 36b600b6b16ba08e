/*
 * Maps any error from a request chain to an ApiException with a code and a Chinese user-facing
 * message. convertException tests the throwable's type in a fixed order: HTTP errors keep their
 * status code, ServerException keeps its own code and text, and parse, connect and timeout errors
 * get the codes defined here. Anything else falls back to ERROR_NETWORK.
 */
package com.albeza.common.lib.mvp.exception;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

import retrofit2.HttpException;

public class ExceptionHandler {
    /**
     * 网络异常
     */
    public static final int ERROR_NETWORK = 1000;
    /**
     * 解析错误
     */
    public static final int ERROR_PARSE = ERROR_NETWORK + 1;
    /**
     * 未知错误
     */
    public static final int ERROR_OTHER = ERROR_PARSE + 1;
    /**
     * 连接失败
     */
    public static final int ERROR_CONNECT = ERROR_OTHER + 1;
    /**
     * 连接超时
     */
    public static final int ERROR_TIMEOUT = ERROR_CONNECT + 1;

    public static ApiException convertException(Throwable throwable){
        //Http 异常
        if (throwable instanceof HttpException) {
            HttpException exception = (HttpException) throwable;
            // The HTTP status becomes the code, so a 401 reaches ResponseObserver's unauthorized
            // handling as 401.
            ApiException apiException = new ApiException(throwable,exception.code());
            apiException.setMessage("网络错误");
            return apiException;
        }
        //服务器返回的异常
        else if(throwable instanceof ServerException){
            ServerException exception = (ServerException) throwable;
            // Wraps the ServerException as the cause and copies its code and message, so
            // server-reported failures keep their own values.
            ApiException apiException = new ApiException(exception,exception.getCode() );
            apiException.setMessage(exception.getErrorMessage());
            return apiException;
        }
        //解析异常
        else if(throwable instanceof JsonParseException
                 || throwable instanceof JSONException
                 || throwable instanceof ParseException || throwable instanceof MalformedJsonException){
            ApiException apiException = new ApiException(throwable,ERROR_PARSE);
            apiException.setMessage("解析错误");
            return apiException;
        }
        //无网络异常
        else if(throwable instanceof ConnectException
                || throwable instanceof SSLHandshakeException || throwable instanceof UnknownHostException ){
            ApiException apiException = new ApiException(throwable,ERROR_CONNECT);
            apiException.setMessage("连接失败");
            return apiException;
        }
        //网络超时
        else if(throwable instanceof SocketTimeoutException){
            ApiException apiException = new ApiException(throwable,ERROR_TIMEOUT);
            apiException.setMessage("网络超时");
            return apiException;
        }else{
            // Fallback for every other throwable, including a null argument, since instanceof is
            // false for null.
            ApiException apiException = new ApiException(throwable,ERROR_NETWORK);
            apiException.setMessage("网络异常，请稍后重试");
            return apiException;
        }
    }
}
