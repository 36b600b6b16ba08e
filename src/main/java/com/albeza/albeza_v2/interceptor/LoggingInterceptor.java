/*
 * Logs each OkHttp call after it completes: intercept times chain.proceed, peeks at the response
 * body, and prints the status, headers, request line, reconstructed request parameters and
 * response text. getRequestParams turns the request into text through buildBodyText, falls back to
 * the bare URL, and URL-decodes the result. buildBodyText adds small multipart fields to a copy of
 * the URL as query parameters and lists larger parts as name=filename. isPlaintext checks both the
 * request and response bodies so binary data is not dumped. The response is returned unchanged,
 * and its body can still be read by the caller.
 */
package com.albeza.albeza_v2.interceptor;

import android.util.Log;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okio.Buffer;
import okio.BufferedSource;

import java.io.EOFException;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.List;

/**
 *网络请求过程中打印该次网络请求的所有数据
 */
public final class LoggingInterceptor implements Interceptor {

    private static final String TAG = "a";

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl requestUrl = request.url();
            requestUrl.scheme();
            requestUrl.host();
            requestUrl.encodedPath();
            requestUrl.encodedQuery();
        // Wall-clock milliseconds; dt, printed in the closing log line, covers only chain.proceed.
        long startNs = System.currentTimeMillis();
        Response response;
        response = chain.proceed(chain.request());
        long endNs = System.currentTimeMillis();
        long dt=endNs - startNs;
        MediaType mediaType = response.body().contentType();
        BufferedSource source = response.body().source();
        // Buffers at most 64 bytes without consuming them, enough for isPlaintext to inspect the
        // start of the body.
        source.request(64);
        String content;
        if (isPlaintext(source.buffer())) {
            // Buffers the whole body and then reads a clone, so the original source still yields
            // the full body to whoever reads the response next.
            source.request(Long.MAX_VALUE);
            content = source.buffer().clone().readUtf8();
        } else {
            content = "(binary body omitted)";
        }

        Log.d(TAG,"\n");
        Log.d(TAG,"----------Start----------------");
        Log.d(TAG,"code：" + "| " + response.code());
        Log.d(TAG,"请求头："+ "| " + response.headers());
        Log.d(TAG,"| " + request.toString());
        Log.d(TAG,"\n");
        request.method();
        Log.d(TAG,"| RequestParams:{" + getRequestParams(request) +"}");
        Log.d(TAG,"\n");
        Log.d(TAG,"| Response:" + content);
        Log.d(TAG,"----------End:" + dt + "毫秒----------");
        return response;
    }

    /**
     * 网络请求参数
     */
    public static String getRequestParams(Request request)
    {
        // Whatever buildBodyText throws is printed and replaced by the plain URL, so a failure
        // here only shortens the logged parameters.
        String params = null;
        try {
            params = buildBodyText(request);
        } catch (Throwable e) {
            e.printStackTrace();
            params = request.url().toString();
        }

        try{
            // Decoding turns escapes such as %3D into = and + into a space; a malformed escape
            // makes decode throw, and the undecoded text is returned instead.
            return URLDecoder.decode(params);
        }catch(Throwable e){
            return params;
        }
    }
    /**
     *解析请求体
     */
    private static String buildBodyText(Request request) throws IOException {
        RequestBody body=request.body();
        HttpUrl.Builder urlBuilder = request.url().newBuilder();
        if (body instanceof MultipartBody) {
            MultipartBody multipart = (MultipartBody) body;
            List<MultipartBody.Part> list=multipart.parts();
            StringBuilder paramsStringBuilder=new StringBuilder();
            int size=list.size();
            for(int i=0;i !=size;++i){
                MultipartBody.Part part=list.get(i);
                RequestBody partBody=part.body();
                Headers headers = part.headers();
                String filePathTemp = null;
                String nameTemp = null;
                if (headers != null && headers.size() != 0)
                {
                    // Only the first header is read; for form-data; name="avatar";
                    // filename="a.png" the tokens after form-data give the name avatar and then
                    // the filename a.png, with substring cutting off the surrounding quotes.
                    String[] dispositionList = headers.value(0).split(";");

                    for (String disposition : dispositionList) {
                        if (disposition.equals("form-data")) {
                            continue;
                        }
                        String[] vs = disposition.split("=");
                        if (vs.length < 2) {
                            continue;
                        }
                        if (nameTemp == null) {
                            nameTemp = vs[1].substring(1, vs[1].length() - 1);
                        }else{
                            filePathTemp = vs[1].substring(1, vs[1].length() - 1);
                            // 取到文件名后停止解析
                            break;
                        }
                    }
                    if (nameTemp != null)
                    {
                        // Parts under 1024 bytes, including those reporting -1 for an unknown
                        // length, are read as UTF-8 into query parameters; larger parts appear
                        // only as name=filename.
                        if (partBody.contentLength()<1024){
                            Buffer copier = new Buffer();
                            partBody.writeTo(copier);
                            urlBuilder.addQueryParameter(nameTemp,copier.readUtf8());
                        }
                        else{
                            if(paramsStringBuilder.length() >0){
                                paramsStringBuilder.append("&");
                            }
                            paramsStringBuilder.append(nameTemp);
                            paramsStringBuilder.append("=");
                            paramsStringBuilder.append(filePathTemp);
                        }
                    }
                }
            }
            return urlBuilder.toString()+"\n\nfiles = "+paramsStringBuilder.toString();
        } else if (body != null) {
            Buffer copier = new Buffer();
            body.writeTo(copier);
            // A non-multipart body is copied whole; its text is inlined only if it looks like
            // text, otherwise only its length is reported.
            if (isPlaintext(copier)) {
                return urlBuilder.toString()+"\n\n"+copier.readUtf8();
            } else {
                return urlBuilder.toString()+"\n\n" + "(binary "
                        + body.contentLength() + "-byte body omitted)";
            }
        } else {
            return urlBuilder.toString();
        }
    }

    /**
     * Reads at most 16 code points from a copy of the first 64 bytes, so the caller's buffer stays
     * unread. Any control character other than whitespace marks the data as binary, and an empty
     * buffer counts as text.
     */
    private static boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }
}
