/*
 * String joins: p concatenates three strings, and h appends an int to text.
 */
package i0;

public final class g_2 {
    public static String p(String a, String b, String c) {
        return a + b + c;
    }

    public static String h(int n, String text) {
        return text + n;
    }
}
