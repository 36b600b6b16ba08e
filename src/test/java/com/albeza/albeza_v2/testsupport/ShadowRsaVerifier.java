package com.albeza.albeza_v2.testsupport;

import com.albeza.common.lib.crypto.RsaVerifier;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import standin.StandInServer;

/**
 * Under Robolectric the answers come from the stand-in server, signed with its own key pair. This
 * shadow runs the real RsaVerifier.verify with the stand-in server's public key in place of the
 * production key the caller passes, so a wrong signature is still refused.
 */
@Implements(RsaVerifier.class)
public class ShadowRsaVerifier {

    /** When set, answers are verified with this key (Base64 X.509) instead: a test's own call. */
    public static String keyOverride;

    @Implementation
    public static boolean verify(byte[] data, String publicKey, String sign) {
        // directlyOn runs the real method and skips this shadow; calling RsaVerifier.verify here
        // would come straight back into this shadow. The caller's publicKey is never used.
        // keyOverride is static, so it stays in force until set back to null.
        return Shadow.directlyOn(RsaVerifier.class, "verify",
                ClassParameter.from(byte[].class, data),
                ClassParameter.from(String.class, keyOverride != null ? keyOverride : StandInServer.publicKeyBase64()),
                ClassParameter.from(String.class, sign));
    }
}
