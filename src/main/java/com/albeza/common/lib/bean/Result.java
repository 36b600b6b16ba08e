package com.albeza.common.lib.bean;

/**
 * Common server answer: a code, a message, the total count of a paged list, a success flag and
 * the data. Gson fills the fields by name.
 */
public class Result<T> extends NewBaseRespBean<T> {

    public int code;
    public String message;
    /**
     * Fields absent from the JSON keep 0, false or null.
     */
    public int count;
    public boolean success;
    public T data;
    // Sum over the whole list that some paged answers carry beside the page (e.g. terminals in total).
    public int total;

    /**
     * Only the success flag decides; code is not looked at.
     */
    public boolean isSuccess() {
        return success;
    }

    public T getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }
}
