// Stand-in for c.a.a.a.a_2, a shrunken logging class as the app was built (not served): a = debug
// message, b = error message, handed on to the served orhanobut Logger.
package c.a.a.a;

import com.orhanobut.logger.Logger;

public final class a_2 {

    private a_2() {
    }

    public static void a(String message) {
        Logger.d(message);
    }

    public static void b(String message) {
        Logger.e(message);
    }
}
