/*
 * Holds a feature set as a group, keeping the given set itself.
 */
package c0;

import java.util.Set;

/** A feature group. */
public final class c_2 {
    public final Set a;

    public c_2(Set features) {
        this.a = features;
    }
}
