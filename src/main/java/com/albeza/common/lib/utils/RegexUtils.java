package com.albeza.common.lib.utils;

import java.util.regex.Pattern;

/**
 * Whole-text regular expression checks.
 */
public class RegexUtils {

    /** Whether the whole input matches the pattern; a null input never matches. */
    public static boolean isMatch(CharSequence input, String regex) {
        // The regex is compiled on every call, and an invalid one throws PatternSyntaxException.
        return input != null && Pattern.matches(regex, input);
    }

    public static boolean matches(CharSequence input, String regex) {
        // Same answer as isMatch.
        return isMatch(input, regex);
    }
}
