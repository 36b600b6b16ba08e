package com.albeza.common.lib.codec;

/**
 * The same decoding as {@link CodecUtils}, under the name the share handler uses.
 */
public class DecodeUtils extends CodecUtils {
}
