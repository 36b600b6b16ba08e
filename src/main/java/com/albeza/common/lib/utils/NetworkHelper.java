package com.albeza.common.lib.utils;

/**
 * The same network check as {@link NetworkUtils}, under the name the data observers use.
 */
public class NetworkHelper extends NetworkUtils {
}
