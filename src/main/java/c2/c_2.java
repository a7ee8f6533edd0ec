/*
 * Read state holding the value and the version it was read at.
 */
package c2;

/** Data read. */
public final class c_2 extends z0_2 {
    public final Object b;

    public c_2(Object value, int version) {
        super(version);
        this.b = value;
    }
}
