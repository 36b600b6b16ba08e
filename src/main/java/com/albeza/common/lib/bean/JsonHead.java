package com.albeza.common.lib.bean;

/**
 * Status and message of an answer that carries no data (a failure, or a success without data),
 * as GsonResponseFunction hands it on.
 */
public class JsonHead {

    public int status;
    public String msg;

    /**
     * The values are kept as given, with no check; msg may be null.
     */
    public JsonHead(int status, String msg) {
        this.status = status;
        this.msg = msg;
    }
}
