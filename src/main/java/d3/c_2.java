package d3;

/** A held instance. */
public final class c_2 {
    public final Object q;

    public c_2(Object q) {
        this.q = q;
    }
}
