// Stand-in for com.debug.log.LogPrinter, a debug logger the app calls (not served): print writes a debug
// message, handed on to the served orhanobut Logger.
package com.debug.log;

public final class LogPrinter {

    private LogPrinter() {
    }

    public static void print(String message) {
        com.orhanobut.logger.Logger.d(message);
    }
}
