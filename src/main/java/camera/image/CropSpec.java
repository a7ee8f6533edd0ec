package camera.image;

import android.graphics.Rect;
import android.util.Size;

/**
 * Wraps a size, a crop rectangle and an angle; equality, hash code and text come from the wrapped value.
 */
public final class CropSpec {
    /**
     * All three values live in j; this class adds no state of its own.
     */
    public final j spec;

    public CropSpec(Size size, Rect rect, int angle) {
        this.spec = new j(size, rect, angle);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof CropSpec && spec.equals(((CropSpec) other).spec);
    }

    @Override
    public final int hashCode() {
        return spec.hashCode();
    }

    /** Text form of the wrapped value. */
    @Override
    public final String toString() {
        return spec.toString();
    }
}
