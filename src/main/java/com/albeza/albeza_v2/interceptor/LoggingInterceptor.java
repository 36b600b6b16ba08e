package com.albeza.albeza_v2.interceptor;

import android.util.Log;

import d.ac;
import d.ad;
import d.ae;
import d.af;
import d.u;
import d.v;
import d.w;
import d.x;
import d.y;

import e.c_2;

import java.io.EOFException;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.List;

/**
 *网络请求过程中打印该次网络请求的所有数据
 */
public final class LoggingInterceptor implements w {

    private static final String TAG = "a";

    @Override
    public ae intercept(w.a_2 chain) throws IOException {
        ac request = chain.a();
        v requestUrl = request.a();
            requestUrl.c();
            requestUrl.i();
            requestUrl.l();
            requestUrl.o();
        long startNs = System.currentTimeMillis();
        ae response;
        response = chain.a(chain.a());
        long endNs = System.currentTimeMillis();
        long dt=endNs - startNs;
        x mediaType = response.h().contentType();
        String content = response.h().string();

        Log.d(TAG,"\n");
        Log.d(TAG,"----------Start----------------");
        Log.d(TAG,"code：" + "| " + response.c());
        Log.d(TAG,"请求头："+ "| " + response.g());
        Log.d(TAG,"| " + request.toString());
        Log.d(TAG,"\n");
        request.b();
        Log.d(TAG,"| RequestParams:{" + getRequestParams(request) +"}");
        Log.d(TAG,"\n");
        Log.d(TAG,"| Response:" + content);
        Log.d(TAG,"----------End:" + dt + "毫秒----------");
        return response.i().a(af.create(mediaType, content)).a();
    }

    /**
     * 网络请求参数
     */
    public static String getRequestParams(ac request)
    {
        String params = null;
        try {
            params = buildBodyText(request);
        } catch (Throwable e) {
            e.printStackTrace();
            params = request.a().toString();
        }

        try{
            return URLDecoder.decode(params);
        }catch(Throwable e){
            return params;
        }
    }
    /**
     *解析请求体
     */
    private static String buildBodyText(ac request) throws IOException {
        ad body=request.d();
        v.a_2 urlBuilder = request.a().v();
        if (body instanceof y) {
            y multipart = (y) body;
            List<y.b_2> list=multipart.d();
            StringBuilder paramsStringBuilder=new StringBuilder();
            int size=list.size();
            for(int i=0;i !=size;++i){
                y.b_2 part=list.get(i);
                ad partBody=part.b();
                u headers = part.a();
                String filePathTemp = null;
                String nameTemp = null;
                if (headers != null && headers.a() != 0)
                {
                    String[] dispositionList = headers.b(0).split(";");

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
                        if (partBody.contentLength()<1024){
                            c_2 copier = new c_2();
                            partBody.writeTo(copier);
                            urlBuilder.a(nameTemp,copier.s());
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
            c_2 copier = new c_2();
            body.writeTo(copier);
            if (isPlaintext(copier)) {
                return urlBuilder.toString()+"\n\n"+copier.s();
            } else {
                return urlBuilder.toString()+"\n\n" + "(binary "
                        + body.contentLength() + "-byte body omitted)";
            }
        } else {
            return urlBuilder.toString();
        }
    }

    private static boolean isPlaintext(c_2 buffer) {
        try {
            c_2 prefix = new c_2();
            long byteCount = buffer.a() < 64 ? buffer.a() : 64;
            buffer.a(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.f()) {
                    break;
                }
                int codePoint = prefix.v();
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
