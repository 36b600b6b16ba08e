package com.albeza.common.lib.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Signature;

import javax.crypto.Cipher;

import org.junit.Test;

public class CryptoTest {

    @Test
    public void envelopeRoundTripsAndWrongSignatureIsRefused() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair server = generator.generateKeyPair();
        String serverKey = Base64.encodeToString(server.getPublic().getEncoded(), Base64.NO_WRAP);
        StringCipher.setKey(serverKey);

        // request: AES data, RSA-encrypted hex key, signature — as DataEncryptInterceptor builds it
        String json = "{\"mobile\":\"13800138000\"}";
        byte[] aesKey = AesUtil.generateKey();
        String hexKey = HexEncoder.encode(aesKey);
        String data = AesUtil.encrypt(json, aesKey);
        String encryptedKey = StringCipher.encryptRsa(hexKey);
        String sign0 = SignUtil.sign(data + hexKey);
        assertEquals(HexEncoder.encode(MessageDigest.getInstance("SHA-256")
                .digest((data + hexKey).getBytes(StandardCharsets.UTF_8))), sign0);

        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.DECRYPT_MODE, server.getPrivate());
        String recoveredKey = new String(rsa.doFinal(HexEncoder.decode(encryptedKey)), StandardCharsets.UTF_8);
        assertEquals(hexKey, recoveredKey);
        assertEquals(json, AesUtil.decrypt(HexEncoder.decode(data), HexEncoder.decode(recoveredKey)));

        // password field
        rsa.init(Cipher.DECRYPT_MODE, server.getPrivate());
        assertEquals("abc123456", new String(rsa.doFinal(Base64.decode(StringCipher.encrypt("abc123456"), Base64.DEFAULT)), StandardCharsets.UTF_8));

        // answer: signed by the server, verified and decrypted by the app
        byte[] answer = HexEncoder.decode(AesUtil.encrypt("{\"ok\":true}", aesKey));
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(server.getPrivate());
        signature.update(answer);
        String sign = Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
        assertTrue(RsaVerifier.verify(answer, serverKey, sign));
        assertEquals("{\"ok\":true}", AesUtil.decrypt(answer, aesKey));

        answer[0] ^= 1;
        assertFalse(RsaVerifier.verify(answer, serverKey, sign));
        assertFalse(RsaVerifier.verify(HexEncoder.decode(AesUtil.encrypt("{}", aesKey)), serverKey, sign));
    }

    @Test
    public void localCiphersRoundTrip() throws Exception {
        String key = Md5Util.md5(Base64Encoder.encode("profile") + "key=SALT");
        assertEquals("e10adc3949ba59abbe56e057f20f883e", Md5Util.md5("123456"));
        assertEquals(Md5Util.md5("123456"), com.albeza.common.lib.encrypt.Md5Util.md5("123456"));
        assertEquals("profile", CipherUtil.decrypt(key, CipherUtil.encrypt(key, "profile")));
        assertNull(CipherUtil.decrypt("", ""));
        String hostMap = "{\"https://api-one.example\":\"http://127.0.0.1:1\"}";
        assertEquals(hostMap, CipherUtils.decrypt(CipherUtils.encrypt(hostMap, "MIGfMA0GCSqGSIb3"), "MIGfMA0GCSqGSIb3"));
        assertArrayEquals(new byte[]{0, 15, (byte) 0xff}, HexEncoder.decode(HexEncoder.encode(new byte[]{0, 15, (byte) 0xff})));
    }
}
