package k0;

/** A future's callback. */
public interface c_2 {
    /** Success. */
    void a(Object value);

    /** Failure. */
    void e(Throwable error);
}
