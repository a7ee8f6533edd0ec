package p2;

import android.os.Looper;

public final class b_2 {
    /** Throws unless called on the main looper's thread. */
    public static void e() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in the main thread");
        }
    }
}
