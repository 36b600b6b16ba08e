/*
 * Unchecked exception for a failure the server reports, carrying its code and message;
 * ExceptionHandler copies both into an ApiException.
 */
package com.albeza.common.lib.mvp.exception;

public class ServerException extends RuntimeException {
    /**
     * 错误码
     */
    private int code;

    public int getCode() {
        return code;
    }

    public String getErrorMessage() {
        return message;
    }

    /**
     * 错误信息
     */
    private String message;

    public ServerException(int code, String message){
        this.code = code;
        this.message = message;
    }
}
