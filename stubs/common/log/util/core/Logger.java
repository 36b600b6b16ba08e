// Stand-in for common.log.util.core.Logger, a debug logger the app calls (not served): debug writes a debug
// message, handed on to the served orhanobut Logger.
package common.log.util.core;

public final class Logger {

    private Logger() {
    }

    public static void debug(String message) {
        com.orhanobut.logger.Logger.d(message);
    }
}
