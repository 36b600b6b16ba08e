/*
 * Passes straight through to AesUtil's string overloads with the same key-first order, so failures
 * come back as null rather than as exceptions.
 */
package com.albeza.common.lib.crypto;

/**
 * 本地数据加密保存：以十六进制密钥（MD5 值）做 AES 加解密，见 {@link AesUtil}
 */
public final class CipherUtil {

    private CipherUtil() {
    }

    public static String encrypt(String key, String content) {
        return AesUtil.encrypt(key, content);
    }

    public static String decrypt(String key, String content) {
        return AesUtil.decrypt(key, content);
    }
}
