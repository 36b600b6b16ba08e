// Stand-in for c.a.a.a.a, a shrunken logging class as the app was built (not served): a = log a
// debug message, handed on to the served orhanobut Logger.
package c.a.a.a;

import com.orhanobut.logger.Logger;

public final class a {

    private a() {
    }

    public static void a(String message) {
        Logger.d(message);
    }
}
