/*
 * Wall clock via System.currentTimeMillis, which can jump when the device time changes.
 */
package i8;

/** Wall clock. */
public final class a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    public long n() {
        return System.currentTimeMillis();
    }
}
