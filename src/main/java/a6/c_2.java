package a6;

/** The log backend. */
public final class c_2 {
    /** The read timeout in ms. */
    public final int g;
    public final r9.a_2 a = b6.i_2.b();

    public c_2(int g) {
        this.g = g;
    }
}
