/*
 * Maps a ResultCallBack in an RxJava chain to one of two results. When the call failed or carried
 * no data, it returns a JsonHead built from status and msg. Otherwise it returns the data
 * serialized to a JSON string by the shared Gson, which uses JsonTypeAdapterFactory. Downstream
 * code therefore receives either a JsonHead or a String.
 */
package com.albeza.common.lib.mvp.rx;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import com.albeza.common.lib.json.JsonTypeAdapterFactory;
import com.albeza.common.lib.bean.JsonHead;
import com.albeza.common.lib.bean.ResultCallBack;
import com.albeza.common.lib.mvp.exception.ApiException;
import com.orhanobut.logger.Logger;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonResponseFunction implements Function {

    public static final Gson gson = new GsonBuilder().registerTypeAdapterFactory(new JsonTypeAdapterFactory()).create();

    @Override
    public Object apply(@NonNull Object o) throws Exception {
        // Any item that is not a ResultCallBack throws ClassCastException here.
        return handleResponse((ResultCallBack) o);
    }

    public Object handleResponse(@NonNull ResultCallBack response)
            throws Exception {
        Logger.d("HttpResponse:" + response.toString());

        if (!response.isSuccess()) {
            return new JsonHead(response.status, response.msg);
        }
        if (response.isSuccess() && response.data == null) {
            return new JsonHead(response.status, response.msg);
        }
        if (!response.isSuccess()) {
            throw new ApiException(-1001, "解析错误");
        }
        return gson.toJson(response.data);
    }
}
