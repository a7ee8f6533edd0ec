/*
 * Checks that CropSpec compares by value: equal fields give equal objects, hash codes and strings,
 * while a different angle breaks equality.
 */
package camera.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Rect;
import android.util.Size;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CropSpecTest {
    @Test
    public void equalityFollowsValues() {
        CropSpec spec = new CropSpec(new Size(4, 3), new Rect(0, 0, 4, 3), 90);
        // Separate but equal Size and Rect instances, so equality must compare contents, not
        // references.
        CropSpec same = new CropSpec(new Size(4, 3), new Rect(0, 0, 4, 3), 90);
        assertEquals(spec, spec);
        assertEquals(spec, same);
        assertEquals(spec.hashCode(), same.hashCode());
        assertEquals(spec.toString(), same.toString());
        assertNotEquals(spec, new CropSpec(new Size(4, 3), new Rect(0, 0, 4, 3), 180));
    }
}
