package l0;

/** The camera can't do a feature group. */
public final class e_2 extends RuntimeException {
    public e_2(String message) {
        super(message);
    }
}
