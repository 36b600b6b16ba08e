/*
 * Decodes the Base64 public key and signature, then runs SHA256withRSA over the raw data bytes.
 * Every failure returns false, whether a malformed key, bad Base64 or a mismatch, so false does
 * not tell a bad signature apart from bad input.
 */
package com.albeza.common.lib.crypto;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * 用服务端 RSA 公钥（Base64 的 X.509 编码）验证 SHA256withRSA 签名（Base64）
 */
public final class RsaVerifier {

    private RsaVerifier() {
    }

    public static boolean verify(byte[] data, String publicKey, String sign) {
        try {
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)));
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initVerify(key);
            signature.update(data);
            return signature.verify(Base64.decode(sign, Base64.DEFAULT));
        } catch (Exception e) {
            return false;
        }
    }
}
