package r9;

/** A data encoder. */
public final class a_2 {
    /** Its u7.d_2 settings. */
    public final Object r;

    public a_2(Object r) {
        this.r = r;
    }
}
