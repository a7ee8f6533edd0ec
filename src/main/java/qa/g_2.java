/*
 * Null-safe equality, true when both are null or x.equals(y).
 */
package qa;

import java.util.Objects;

public final class g_2 {
    /** Null-safe equals. */
    public static boolean a(Object x, Object y) {
        return Objects.equals(x, y);
    }
}
