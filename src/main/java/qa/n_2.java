package qa;

/** A mutable holder. */
public final class n_2 {
    public Object q;
}
