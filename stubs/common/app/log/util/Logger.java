// Stand-in for common.app.log.util.Logger, a debug logger the app calls (not served): log writes
// a message under a tag, handed on to the served orhanobut Logger.
package common.app.log.util;

public final class Logger {

    private Logger() {
    }

    public static void log(String tag, String message) {
        com.orhanobut.logger.Logger.t(tag).d(message);
    }
}
