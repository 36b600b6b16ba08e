package com.albeza.common.lib.codec;

import android.util.Base64;

/**
 * Decodes the Base64 payload that web pages append to their share links
 * ("...albezaWxFenXiang?PAYLOAD", the payload being JSON).
 */
public class CodecUtils {

    public static byte[] decode(String data) {
        // DEFAULT accepts line breaks in the input; text that is not Base64 throws
        // IllegalArgumentException.
        return Base64.decode(data, Base64.DEFAULT);
    }
}
