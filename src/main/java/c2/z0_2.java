package c2;

/** A cached state. */
public abstract class z0_2 {
    /** The state's version. */
    public final int a;

    public z0_2(int a) {
        this.a = a;
    }
}
