/*
 * One shared not-yet-read state, its version fixed at -1.
 */
package c2;

/** Not read yet. */
public final class a1_2 extends z0_2 {
    public static final a1_2 b = new a1_2();

    private a1_2() {
        super(-1);
    }
}
