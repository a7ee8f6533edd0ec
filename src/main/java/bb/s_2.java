package bb;

import java.util.concurrent.atomic.AtomicReference;

/** A value cell updated by compare-and-set. */
public final class s_2 {
    private final AtomicReference<Object> value;

    public s_2(Object initial) {
        this.value = new AtomicReference<>(initial);
    }

    /** The value, null when the cell holds cb.g_2.a. */
    public Object a() {
        Object current = value.get();
        return current == cb.g_2.a ? null : current;
    }

    /** Sets update only when the cell still holds expected. */
    public boolean d(Object expected, Object update) {
        return value.compareAndSet(expected, update);
    }
}
