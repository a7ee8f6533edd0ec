/*
 * Value holder for a size, crop rectangle and angle whose equality, hash and text all follow those
 * three fields.
 */
package camera.image;

import android.graphics.Rect;
import android.util.Size;

import java.util.Objects;

/** A size, a crop rectangle and an angle. */
public final class j {
    public final Size size;
    public final Rect rect;
    public final int angle;

    public j(Size size, Rect rect, int angle) {
        this.size = size;
        this.rect = rect;
        this.angle = angle;
    }

    @Override
    public boolean equals(Object other) {
        // An exact class check rather than instanceof; since j is final both agree, and null or
        // any other type is unequal.
        if (other == null || other.getClass() != j.class) {
            return false;
        }
        j spec = (j) other;
        // Objects.equals lets a null size or rect compare equal to another null.
        return Objects.equals(size, spec.size) && Objects.equals(rect, spec.rect) && angle == spec.angle;
    }

    @Override
    public int hashCode() {
        return Objects.hash(size, rect, angle);
    }

    @Override
    public String toString() {
        return "j{size=" + size + ", rect=" + rect + ", angle=" + angle + "}";
    }
}
