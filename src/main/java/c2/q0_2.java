/*
 * Closed state with its cause; version Integer.MAX_VALUE, which no int exceeds.
 */
package c2;

/** Closed for good. */
public final class q0_2 extends z0_2 {
    public final Throwable b;

    public q0_2(Throwable cause) {
        super(Integer.MAX_VALUE);
        this.b = cause;
    }
}
