package r2;

/** A media format. */
public final class o_2 {
    /** The MIME type, may be null. */
    public final String m;

    public o_2(String m) {
        this.m = m;
    }
}
