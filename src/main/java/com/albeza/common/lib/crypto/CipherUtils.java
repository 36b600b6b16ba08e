/*
 * AES whose key is the raw UTF-8 bytes of a string, with the ciphertext written as one line of
 * Base64. Those bytes must form a valid AES key length (16, 24 or 32 bytes), or init throws
 * InvalidKeyException. For example, a 16-character ASCII key gives AES-128.
 */
package com.albeza.common.lib.crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 以16位字符串为密钥的 AES/ECB/PKCS5Padding 加解密，密文为 Base64 字符串
 */
public final class CipherUtils {

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    private CipherUtils() {
    }

    public static String encrypt(String content, String key) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // A non-ASCII key character takes more than one UTF-8 byte, so the character count and the
        // key's byte length can differ.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return Base64.encodeToString(cipher.doFinal(content.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    public static String decrypt(String content, String key) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        // Arguments are content then key, the reverse of AesUtil's string overloads.
        return new String(cipher.doFinal(Base64.decode(content, Base64.DEFAULT)), StandardCharsets.UTF_8);
    }
}
