/*
 * LinkedHashMap whose constructor can choose access order instead of insertion order.
 */
package e3;

import java.util.LinkedHashMap;

public final class d_2 extends LinkedHashMap {
    public d_2(int capacity, float loadFactor, boolean accessOrder) {
        super(capacity, loadFactor, accessOrder);
    }
}
