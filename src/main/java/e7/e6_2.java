/*
 * Debug-logs a one-argument format string under a tag prefixed with TransportRuntime.
 */
package e7;

import android.util.Log;

/** Transport logging. */
public final class e6_2 {
    public static void a(String tag, String format, Object arg) {
        Log.d("TransportRuntime." + tag, String.format(format, arg));
    }
}
