/*
 * Package-private helpers that read a raw resource or any stream into a String with a chosen
 * charset, and Base64-encode bytes. readRawResource goes through readStreamUtf8 to
 * readStreamWithCharset, which does the actual reading.
 */
package com.albeza.albeza_v2.utils;

import android.content.Context;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

class IoUtils {


    /**
     * 读取raw中的文件
     */
    public static String readRawResource(Context context, int resourceId) {
        String context2 = "";
        InputStream inputStream = context.getResources().openRawResource(resourceId);
        context2 = readStreamUtf8(inputStream);
        return context2;
    }

    public static String readStreamUtf8(InputStream is) {
        return readStreamWithCharset(is, "utf-8");
    }

    /**
     * 读取输入流 进行读取 返回String
     *
     * @param charsetName 编码方式
     */
    public static String readStreamWithCharset(InputStream is, String charsetName) {
        // A null stream, or any read or encoding failure, yields an empty string rather than null.
        String result = "";
        if (is != null) {
            try {
                BufferedReader br = new BufferedReader(new InputStreamReader(is, charsetName));
                StringBuilder sb = new StringBuilder();
                String line;
                while ((line = br.readLine()) != null) {
                    // Each line gets a newline appended, so the result always ends with one and
                    // CRLF endings become LF. For example, "a\r\nb" reads as "a\nb\n".
                    sb.append(line + "\n");
                }
                is.close();
                result = sb.toString();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                result = "";
            } catch (IOException e) {
                e.printStackTrace();
                result = "";
            }
        }
        return result;
    }

    /**
     * byte[] 转base64
     */
    public static String toBase64(byte[] info) {
        try {
            // NO_WRAP keeps the output on a single line; for example, the bytes {1,2,3} encode to
            // "AQID".
            return Base64.encodeToString(info, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
