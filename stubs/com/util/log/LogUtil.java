// Stand-in for com.util.log.LogUtil, a debug logger the app calls (not served): log writes a debug
// message, handed on to the served orhanobut Logger.
package com.util.log;

public final class LogUtil {

    private LogUtil() {
    }

    public static void log(String message) {
        com.orhanobut.logger.Logger.d(message);
    }
}
