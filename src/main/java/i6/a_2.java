package i6;

/** The store's settings. */
public final class a_2 {
    /** The longest time an event is kept, in ms. */
    public final long d;

    public a_2(long d) {
        this.d = d;
    }
}
