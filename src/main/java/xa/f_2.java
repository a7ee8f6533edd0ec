package xa;

public final class f_2 {
    /** True when s is empty or only white space. */
    public static boolean g(CharSequence s) {
        return s.toString().isBlank();
    }

    /** s without leading and trailing white space. */
    public static CharSequence n(CharSequence s) {
        return s.toString().strip();
    }
}
