/*
 * Monotonic millisecond clock via SystemClock.elapsedRealtime, counting since boot and unaffected
 * by wall-clock changes.
 */
package d7;

import android.os.SystemClock;

/** Monotonic clock. */
public final class u_2 {
    public final int kind;

    public u_2(int kind) {
        this.kind = kind;
    }

    public long h() {
        return SystemClock.elapsedRealtime();
    }
}
