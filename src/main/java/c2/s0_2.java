/*
 * Failed-read state holding the error and the version it applies to.
 */
package c2;

/** A failed read. */
public final class s0_2 extends z0_2 {
    public final Throwable b;

    public s0_2(Throwable error, int version) {
        super(version);
        this.b = error;
    }
}
