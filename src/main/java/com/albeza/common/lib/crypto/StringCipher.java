/*
 * Chooses the public key in order: the key set in memory, else the one saved in preferences, else
 * DEFAULT_KEY. setKey stores the key in both places and swallows preference errors, so it can run
 * before PreferenceHelper is set up. encrypt and encryptRsa share rsa() and differ only in output,
 * Base64 or hex. Each call resolves and decodes the key again, so a new key takes effect on the
 * next call.
 */
package com.albeza.common.lib.crypto;

import android.text.TextUtils;
import android.util.Base64;

import com.albeza.common.lib.utils.PreferenceHelper;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * 用服务端下发的登录公钥（loginPubkey，Base64 的 X.509 编码）做 RSA/ECB/PKCS1Padding 加密。
 * 公钥未下发时，用上次保存的公钥；从未保存过则用内置的服务端公钥。
 */
public final class StringCipher {

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    /** 保存登录公钥的偏好项 */
    private static final String KEY_LOGIN_PUBKEY = "key_loginpubkey";
    /** 内置的服务端公钥 */
    private static final String DEFAULT_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCc/hVyImC5MN0i6zCay6hng7skk8vturEiduHseC7ePcPV3KJ2ki9iEIzM26yJkQ9YHyV7HOru7Vq0TNCClhMnfOl34+90Uuu5dar0UWUF1U5RC6RBKyIgY7D0co7NuFHiM7z1KO1IjGX7eq1rVeKpr57w5NoqXPd8FfzrAncFKQIDAQAB";

    private static String key;

    private StringCipher() {
    }

    /**
     * 设置并保存服务端下发的登录公钥
     */
    public static void setKey(String publicKey) {
        // The in-memory key is replaced even by an empty value, which makes getKey fall back to
        // the saved or built-in key; an empty value is never saved, so the stored key survives.
        key = publicKey;
        if (!TextUtils.isEmpty(publicKey)) {
            try {
                PreferenceHelper.putString(KEY_LOGIN_PUBKEY, publicKey);
            } catch (RuntimeException e) {
                // 偏好设置尚未初始化时只保存在内存中
            }
        }
    }

    public static void setPublicKey(String publicKey) {
        setKey(publicKey);
    }

    public static String getKey() {
        if (!TextUtils.isEmpty(key)) {
            return key;
        }
        String stored = null;
        try {
            // Both a null and an empty stored value count as absent in the check below.
            stored = PreferenceHelper.getString(KEY_LOGIN_PUBKEY, "");
        } catch (RuntimeException e) {
            // 偏好设置尚未初始化
        }
        return TextUtils.isEmpty(stored) ? DEFAULT_KEY : stored;
    }

    /**
     * 把 Base64 的 X.509 公钥解码为 PublicKey
     */
    public static PublicKey decode(String publicKey) {
        try {
            // Malformed Base64 makes Base64.decode throw IllegalArgumentException itself, which
            // passes through unwrapped; only key-spec errors are wrapped below.
            return KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)));
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("invalid RSA public key", e);
        }
    }

    private static byte[] rsa(String content) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, decode(getKey()));
        // PKCS1 padding takes 11 bytes of each block. With a 1024-bit key that leaves 128 − 11 =
        // 117 bytes of UTF-8 text, and longer input throws IllegalBlockSizeException.
        return cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * 加密（如密码、证件号），返回 Base64 密文；明文不超过 117 字节
     */
    public static String encrypt(String content) throws GeneralSecurityException {
        // The ciphertext is as long as the key's modulus; for a 1024-bit key that is 128 bytes,
        // which Base64 writes as 172 characters.
        return Base64.encodeToString(rsa(content), Base64.NO_WRAP);
    }

    /**
     * 加密请求的 AES 密钥，返回十六进制密文
     */
    public static String encryptRsa(String content) throws GeneralSecurityException {
        // Same ciphertext as encrypt, written as hex instead, for example 256 characters for a
        // 1024-bit key.
        return HexEncoder.encode(rsa(content));
    }
}
