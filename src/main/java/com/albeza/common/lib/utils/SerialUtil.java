package com.albeza.common.lib.utils;

/**
 * Same text form of serialized objects as {@link ObjectSerializer}, under the name UserData uses:
 * serialize and deserialize are inherited from it.
 */
public class SerialUtil extends ObjectSerializer {
}
