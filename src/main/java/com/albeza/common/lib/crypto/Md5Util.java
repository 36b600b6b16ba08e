/*
 * Computes the MD5 of a string's UTF-8 bytes as 32 lower-case hex characters; encode and encrypt
 * are other names for the same digest.
 */
package com.albeza.common.lib.crypto;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要，返回32位小写十六进制字符串
 */
public final class Md5Util {

    private Md5Util() {
    }

    public static String md5(String str) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            return HexEncoder.encode(digest.digest(str.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this only satisfies the checked exception.
            throw new IllegalStateException(e);
        }
    }

    public static String encode(String str) {
        return md5(str);
    }

    public static String encrypt(String str) {
        return md5(str);
    }
}
