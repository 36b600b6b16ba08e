// Stand-in for com.f.a.j, the shrunken name of com.orhanobut.logger.Logger as the app was built
// (a, b, d are Logger.d, Logger.e and Logger.v). It hands each call on to the served Logger 2.2.0.
package com.f.a;

import com.orhanobut.logger.Logger;

public final class j {

    private j() {
    }

    /** Logger.d(Object) */
    public static void a(Object object) {
        Logger.d(object);
    }

    /** Logger.d(String, Object...) */
    public static void a(String message, Object... args) {
        Logger.d(message, args);
    }

    /** Logger.e(String, Object...) */
    public static void b(String message, Object... args) {
        Logger.e(message, args);
    }

    /** Logger.v(String, Object...) */
    public static void d(String message, Object... args) {
        Logger.v(message, args);
    }
}
