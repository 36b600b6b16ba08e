/*
 * Offers AES at two levels. The byte-key methods throw GeneralSecurityException. The string
 * overloads for local storage take a hex key and hex ciphertext, convert them through HexEncoder,
 * and return null on any failure. Each call builds a fresh Cipher, so the class holds no state.
 */
package com.albeza.common.lib.crypto;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/ECB/PKCS5Padding 加解密，密文为十六进制字符串
 */
public final class AesUtil {

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    private AesUtil() {
    }

    /**
     * 随机生成 128 位 AES 密钥
     */
    public static byte[] generateKey() throws GeneralSecurityException {
        KeyGenerator generator = KeyGenerator.getInstance("AES");
        // 128 bits gives a 16-byte key, whose hex form is 32 characters, the same length as an MD5
        // hex string, so either kind of key fits the string overloads.
        generator.init(128);
        return generator.generateKey().getEncoded();
    }

    /**
     * 用 key 加密明文，返回十六进制密文
     */
    public static String encrypt(String content, byte[] key) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        // Plaintext is encoded as UTF-8, and PKCS5 padding rounds the output up to a multiple of
        // 16 bytes. For example, 5 bytes of text become 16 bytes, or 32 hex characters.
        return HexEncoder.encode(cipher.doFinal(content.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * 用 key 解密密文字节，返回明文
     */
    public static String decrypt(byte[] content, byte[] key) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
        // A wrong key or corrupted ciphertext usually fails here as a BadPaddingException.
        return new String(cipher.doFinal(content), StandardCharsets.UTF_8);
    }

    /**
     * 本地保存用：key 为十六进制密钥（如 MD5 值），返回十六进制密文；失败返回 null
     */
    public static String encrypt(String key, String content) {
        try {
            // The argument order is the reverse of the byte overload: key first, then content.
            return encrypt(content, HexEncoder.decode(key));
        } catch (Exception e) {
            // Odd-length or non-hex keys, which make HexEncoder throw IllegalArgumentException,
            // are caught here too, so null covers both bad input and crypto errors.
            return null;
        }
    }

    /**
     * 本地读取用：key 为十六进制密钥，content 为十六进制密文；失败（如未保存过）返回 null
     */
    public static String decrypt(String key, String content) {
        try {
            // A null content fails inside HexEncoder with a NullPointerException, which this catch
            // also turns into null.
            return decrypt(HexEncoder.decode(content), HexEncoder.decode(key));
        } catch (Exception e) {
            return null;
        }
    }
}
