/*
 * Converts bytes to lower-case hex, two characters per byte, and back again; decode accepts upper-
 * or lower-case letters.
 */
package com.albeza.common.lib.crypto;

/**
 * 字节数组与十六进制字符串互转（小写）
 */
public final class HexEncoder {

    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private HexEncoder() {
    }

    public static String encode(byte[] data) {
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            // The & 0x0f mask removes sign bits left by the shift. For example, byte 0xff is -1,
            // and -1 >> 4 is still -1, which the mask turns into 15, giving 'f'.
            out[i * 2] = DIGITS[(data[i] >> 4) & 0x0f];
            out[i * 2 + 1] = DIGITS[data[i] & 0x0f];
        }
        return new String(out);
    }

    public static byte[] decode(String hex) {
        // Odd lengths fail before any work is done; an empty string gives an empty array.
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("hex length is odd");
        }
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(hex.charAt(i * 2), 16);
            int lo = Character.digit(hex.charAt(i * 2 + 1), 16);
            // Character.digit returns -1 for a character that is not a hex digit, such as 'g'.
            if (hi < 0 || lo < 0) {
                throw new IllegalArgumentException("not a hex string");
            }
            out[i] = (byte) ((hi << 4) | lo);
        }
        return out;
    }
}
