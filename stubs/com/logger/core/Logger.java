// Stand-in for com.logger.core.Logger, a debug logger the app calls (not served): log writes a debug
// message, handed on to the served orhanobut Logger.
package com.logger.core;

public final class Logger {

    private Logger() {
    }

    public static void log(String message) {
        com.orhanobut.logger.Logger.d(message);
    }
}
