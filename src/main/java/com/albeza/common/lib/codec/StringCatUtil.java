package com.albeza.common.lib.codec;

/**
 * The same decoding as {@link CodecUtils}, under the name the share helpers use.
 */
public class StringCatUtil extends CodecUtils {
}
