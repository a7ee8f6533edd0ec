package r2;

public final class d0_2 {
    /** True for an image MIME type. */
    public static boolean i(String mime) {
        return mime.startsWith("image/");
    }
}
