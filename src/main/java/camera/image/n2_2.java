package camera.image;

/**
 * Three values and a kind: a creation context (kind 8: context, wall clock, monotonic clock) or a
 * request (URL, b6.i_2 batch, API key or null).
 */
public final class n2_2 {
    public final Object r;
    public final Object s;
    public final Object t_3;
    public final int kind;

    public n2_2(Object r, Object s, Object t_3, int kind) {
        this.r = r;
        this.s = s;
        this.t_3 = t_3;
        this.kind = kind;
    }
}
