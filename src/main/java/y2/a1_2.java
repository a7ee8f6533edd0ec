package y2;

public final class a1_2 {
    /** The four support flags joined. */
    public static int z(int format, int adaptive, int tunneling, int hardware) {
        return format | adaptive | tunneling | hardware;
    }
}
