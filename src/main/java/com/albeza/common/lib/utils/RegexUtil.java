package com.albeza.common.lib.utils;

/**
 * The same checks as {@link RegexUtils}, under the name some screens use.
 */
public class RegexUtil extends RegexUtils {
}
