package com.albeza.common.lib.bean;

/**
 * A server answer as GsonResponseFunction reads it: a status, a message, a success flag and the
 * data. Gson fills the fields by name, as in {@link Result}.
 */
public class ResultCallBack<T> {

    public int status;
    public String msg;
    public boolean success;
    public T data;

    public boolean isSuccess() {
        return success;
    }

    @Override
    public String toString() {
        // Data prints through its own toString, or as null when absent.
        return "ResultCallBack{status=" + status + ", msg='" + msg + "', success=" + success + ", data=" + data + "}";
    }
}
