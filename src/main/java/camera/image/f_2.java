/*
 * Forwards to android.util.Log: a at debug level, b at error with a throwable.
 */
package camera.image;

import android.util.Log;

/** Camera logging. */
public final class f_2 {
    public static void a(String tag, String message) {
        Log.d(tag, message);
    }

    public static void b(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }
}
