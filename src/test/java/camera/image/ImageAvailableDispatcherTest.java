/*
 * Checks that the dispatcher posts one task for each available image until the source is closed,
 * and that running the posted task tells the listener about the source.
 */
package camera.image;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageAvailableDispatcherTest {
    @Test
    public void postsUntilSourceCloses() {
        e_2 source = new e_2();
        List<Runnable> posted = new ArrayList<>();
        List<e_2> told = new ArrayList<>();
        ImageAvailableDispatcher dispatcher = new ImageAvailableDispatcher(source, posted::add, told::add);
        dispatcher.onImageAvailable(null);
        assertEquals(1, posted.size());
        posted.get(0).run();
        assertEquals(List.of(source), told);
        // Once the source is closed, nothing more is posted, so the count stays at 1.
        source.q = true;
        dispatcher.onImageAvailable(null);
        assertEquals(1, posted.size());
    }
}
