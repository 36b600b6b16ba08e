// Stand-in for com.app.log.util.Logger, a debug logger the app calls (not served): log writes a debug
// message, handed on to the served orhanobut Logger.
package com.app.log.util;

public final class Logger {

    private Logger() {
    }

    public static void log(String message) {
        com.orhanobut.logger.Logger.d(message);
    }
}
