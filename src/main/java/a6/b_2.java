package a6;

import java.net.URL;

/** The backend's answer. */
public final class b_2 {
    /** Status code. */
    public final int a;
    /** Redirect location or null. */
    public final URL b;
    /** Next request wait in ms. */
    public final long c;

    public b_2(int a, URL b, long c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
