/*
 * Delegates to the crypto package's Md5Util, so both classes give identical digests for the same
 * string.
 */
package com.albeza.common.lib.encrypt;

/**
 * MD5 摘要（32位小写十六进制），同 {@link com.albeza.common.lib.crypto.Md5Util}
 */
public final class Md5Util {

    private Md5Util() {
    }

    public static String md5(String str) {
        return com.albeza.common.lib.crypto.Md5Util.md5(str);
    }
}
