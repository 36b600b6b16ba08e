/*
 * Checked exception holding an error code and a separate message that ExceptionHandler sets and
 * the observers read.
 */
package com.albeza.common.lib.mvp.exception;

public class ApiException extends Exception {

    /**
     * 错误码
     */
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Reads this class's own field, not Throwable.getMessage; it stays null after the cause
     * constructor until setMessage runs.
     */
    public String getErrorMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * 错误信息
     */
    private String message;

    /**
     * 自定义错误信息
     */
    public ApiException(Throwable throwable,int code){
        super(throwable);
        this.code = code;
    }

    public ApiException(int code,String message){
        this.code = code;
        this.message = message;
    }

}
