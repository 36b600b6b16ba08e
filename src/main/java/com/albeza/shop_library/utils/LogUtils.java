package com.albeza.shop_library.utils;

/**
 * The same debug logging as {@link LogUtils2}, under the name some screens use.
 */
public class LogUtils extends LogUtils2 {
}
