package e1;

import android.util.Log;

import java.util.concurrent.Executor;

/** The encoder. */
public final class z_2 {
    /** Its clock. */
    public final d7.u_2 r;
    /** Its executor. */
    public final Executor i_3;

    public z_2(d7.u_2 r, Executor i_3) {
        this.r = r;
        this.i_3 = i_3;
    }

    /** Reports an error. */
    public void b(int code, String message, Throwable cause) {
        Log.e("Encoder", message + " (code " + code + ")", cause);
    }
}
