/*
 * Wraps StringCipher.encrypt so callers handle no checked exception; any failure, including
 * plaintext too long for RSA, surfaces as IllegalStateException with the cause kept.
 */
package com.albeza.common.lib.crypto;

/**
 * 敏感字段（如银行卡号）用登录公钥加密，见 {@link StringCipher#encrypt(String)}
 */
public final class EncryptUtil {

    private EncryptUtil() {
    }

    public static String encrypt(String content) {
        try {
            return StringCipher.encrypt(content);
        } catch (Exception e) {
            throw new IllegalStateException("encrypt failed", e);
        }
    }
}
