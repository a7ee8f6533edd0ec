/*
 * Caches the device's SDK level, read from Build.VERSION.SDK_INT when the class loads.
 */
package u2;

import android.os.Build;

public final class s_2 {
    public static final int a = Build.VERSION.SDK_INT;
}
