/*
 * Marker object compared by reference, whose toString returns its name.
 */
package db;

/** A named marker. */
public final class t_2 {
    private final String name;

    public t_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
