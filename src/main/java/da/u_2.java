package da;

public final class u_2 {
    /** A hash capacity that holds expected entries without rehashing. */
    public static int c(int expected) {
        if (expected < 3) {
            return expected + 1;
        }
        return (int) Math.min(expected / 0.75f + 1.0f, Integer.MAX_VALUE);
    }
}
