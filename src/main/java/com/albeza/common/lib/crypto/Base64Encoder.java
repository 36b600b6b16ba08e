/*
 * Encodes a string's UTF-8 bytes as a single line of Base64; NO_WRAP drops the newlines that
 * Base64.DEFAULT would add.
 */
package com.albeza.common.lib.crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * 字符串（UTF-8）的 Base64 编码，不换行
 */
public final class Base64Encoder {

    private Base64Encoder() {
    }

    public static String encode(String str) {
        return Base64.encodeToString(str.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
