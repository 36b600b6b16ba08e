/*
 * Hashes a string's UTF-8 bytes with SHA-256 into 64 lower-case hex characters through HexEncoder.
 */
package com.albeza.common.lib.crypto;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 请求签名：SHA-256 摘要，小写十六进制
 */
public final class SignUtil {

    private SignUtil() {
    }

    public static String sign(String content) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            return HexEncoder.encode(digest.digest(content.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            // SHA-256 is required on every Java platform, so this branch only satisfies the
            // checked exception.
            throw new IllegalStateException(e);
        }
    }
}
