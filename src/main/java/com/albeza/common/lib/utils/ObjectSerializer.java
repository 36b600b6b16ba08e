package com.albeza.common.lib.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Turns a Serializable object into text that fits a preference value, and back: Java
 * serialization, each byte written as two letters 'a'..'p' (high nibble, then low nibble).
 */
public class ObjectSerializer {

    /** The text form of the object; "" for null, null when it cannot be serialized. */
    public static String serialize(Object obj) {
        // Null becomes "" and deserialize("") gives null, so null round-trips.
        if (obj == null) {
            return "";
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            // An object that is not Serializable fails with ClassCastException here, and a field
            // that cannot be serialized fails with NotSerializableException; both end in null.
            out.writeObject((Serializable) obj);
            out.close();
            return encodeBytes(bytes.toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The object read back from serialize's text; null for empty or unreadable text. */
    public static Object deserialize(String str) {
        if (str == null || str.length() == 0) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(decodeBytes(str)));
            try {
                return in.readObject();
            } finally {
                in.close();
            }
        } catch (Exception e) {
            // Every failure, including bad letters or a class that cannot be found, gives null
            // without a trace.
            return null;
        }
    }

    private static String encodeBytes(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // The mask is needed because >> keeps the sign: byte -1 gives 'p','p'. Byte 0x3C gives
            // 'd','m'.
            sb.append((char) (((b >> 4) & 0xF) + 'a'));
            sb.append((char) ((b & 0xF) + 'a'));
        }
        return sb.toString();
    }

    private static byte[] decodeBytes(String str) {
        // With an odd length, the last letter is ignored.
        byte[] bytes = new byte[str.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            char high = str.charAt(i * 2);
            char low = str.charAt(i * 2 + 1);
            // There is no check of the letters; 'd','m' gives (3 << 4) + 12 = 60 = 0x3C. Letters
            // outside 'a'..'p' give wrong bytes here without an error.
            bytes[i] = (byte) (((high - 'a') << 4) + (low - 'a'));
        }
        return bytes;
    }
}
