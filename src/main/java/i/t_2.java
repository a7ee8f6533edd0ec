/*
 * Logs a message at warning level under the fixed tag Warning.
 */
package i;

import android.util.Log;

/** Warning logging. */
public final class t_2 {
    public static void i(String message) {
        Log.w("Warning", message);
    }
}
