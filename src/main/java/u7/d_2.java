package u7;

import java.util.Map;

/** Encoder settings. */
public final class d_2 {
    /** Object encoders by class. */
    public final Map q;
    /** Value encoders by class. */
    public final Map r;
    /** The fallback encoder, or null. */
    public final pa.l_2 s;
    /** Leave out null values. */
    public final boolean t;

    public d_2(Map q, Map r, pa.l_2 s, boolean t) {
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
    }
}
