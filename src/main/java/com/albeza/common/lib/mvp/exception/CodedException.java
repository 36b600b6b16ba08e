/*
 * Checked exception pairing an integer error code with its own message field, built either around
 * a cause or from a code and text.
 */
package com.albeza.common.lib.mvp.exception;

public class CodedException extends Exception {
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
     * Returns the class's field, not Throwable.getMessage; it stays null after the cause
     * constructor unless setMessage is called.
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
    public CodedException(Throwable throwable, int code){
        super(throwable);
        this.code = code;
    }

    public CodedException(int code, String message){
        this.code = code;
        this.message = message;
    }

}
