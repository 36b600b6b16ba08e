/*
 * Callback shapes that a presenter hands its outcome to. Each pairs onSuccess with onError; they
 * differ in whether the response code, counts or the whole Result reach the caller.
 */
package com.albeza.albeza_v2.base;

import com.albeza.common.lib.bean.Result;

public interface ResultCallbacks {
    /**
     * 普通数据回调接口
     */
    interface SimpleCallback<T> {

        /**
         * Receives only the tag and the payload; the response code and total are not passed.
         */
        void onSuccess(String tag, T data);

        void onError(String tag, String msg);
    }

    /**
     * 普通数据类型回调接口 (int)
     */
    interface DataIntCallback<T> {

        void onSuccess(String tag, T data, int count);

        void onError(String tag, String msg);
    }

    /**
     * 普通数据类型回调接口 (分页)
     */
    interface PagedDataCallback<T> {

        /**
         * Gets the response code and the list's total count (the Result's count).
         */
        void onSuccess(String tag, int code, T data, int count);

        /**
         * Unlike SimpleCallback, errors carry the response code as well as the message.
         */
        void onError(String tag, int code, String msg);
    }

    /**
     * 含有额外数据类型回调接口 (分页)
     */
    interface ResultWithExtraCallback<T> {

        void onSuccess(String tag, int code, T data, int count, int total);

        void onError(String tag, int code, String msg);
    }

    /**
     * 以Result数据类型回调接口
     */
    interface ResultBeanCallback<T> {

        /**
         * Hands over the whole Result rather than unpacked fields.
         */
        void onSuccess(String tag, int code, Result<T> data);

        void onError(String tag, int code, String msg);
    }
}
