/*
 * Unit tests, run under Robolectric, for four separate jobs of ResourceHolder: filtering a list of
 * marker objects by class, checking whether a feature's required use cases are present, choosing a
 * feature combination that a supported set accepts, and keeping the latest of a series of numbered
 * results. A last test maps MIME types to capability levels. Each test builds its own holder
 * through a different constructor, so no state passes between tests.
 */
package camera.image;

import static b0.a_2.FPS_60;
import static b0.a_2.HDR_HLG10;
import static b0.a_2.IMAGE_ULTRA_HDR;
import static b0.a_2.PREVIEW_STABILIZATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourceHolderCameraTest {
    /**
     * Empty marker types: LateFlash subclasses Flash so the tests can tell an exact-class match
     * from a subclass match, and Focus shares only the interface.
     */
    static class Flash implements g0.y1_2 {
    }

    static class LateFlash extends Flash {
    }

    static class Focus implements g0.y1_2 {
    }

    @Test
    public void quirksList() {
        Focus focus = new Focus();
        // The list puts the subclass first, so any lookup for Flash can succeed only through
        // inheritance.
        ResourceHolder quirks = new ResourceHolder(List.of(new LateFlash(), focus));
        // Items are named by simple class name, joined with " | " in list order; an empty holder
        // gives an empty string.
        assertEquals("LateFlash | Focus", ResourceHolder.describeItems(quirks));
        assertEquals("", ResourceHolder.describeItems(new ResourceHolder(List.of())));
        // findAll counts LateFlash as a Flash, while findFirst expects the exact class and returns
        // null; hasInstanceOf follows the subclass rule, as findAll does.
        assertEquals(1, quirks.findAll(Flash.class).size());
        assertNull(quirks.findFirst(Flash.class));
        assertSame(focus, quirks.findFirst(Focus.class));
        assertTrue(quirks.hasInstanceOf(Flash.class));
        assertFalse(new ResourceHolder(List.of(focus)).hasInstanceOf(Flash.class));
    }

    @Test
    public void featureNeedsUseCases() {
        // Null means the feature's required use cases are present; otherwise the result names what
        // is missing, together with the feature. HDR_HLG10 and FPS_60 both need PREVIEW or
        // VIDEO_CAPTURE, which neither l1_2 alone nor an empty list gives.
        e0.d_2 missing = ResourceHolder.createCaptureRequest(HDR_HLG10, List.of(new l1_2()));
        assertEquals("PREVIEW or VIDEO_CAPTURE", missing.a);
        assertSame(HDR_HLG10, missing.b);
        assertEquals("PREVIEW or VIDEO_CAPTURE", ResourceHolder.createCaptureRequest(FPS_60, List.of()).a);
        // Either alternative is enough: a VIDEO_CAPTURE s2_2 satisfies FPS_60, and b2_2 satisfies
        // PREVIEW_STABILIZATION but not IMAGE_ULTRA_HDR until l1_2 is added for IMAGE_CAPTURE.
        assertNull(ResourceHolder.createCaptureRequest(FPS_60, List.of(new s2_2(c0.d_2.VIDEO_CAPTURE))));
        assertNull(ResourceHolder.createCaptureRequest(PREVIEW_STABILIZATION, List.of(new b2_2())));
        assertEquals("IMAGE_CAPTURE", ResourceHolder.createCaptureRequest(IMAGE_ULTRA_HDR, List.of(new b2_2())).a);
        assertNull(ResourceHolder.createCaptureRequest(IMAGE_ULTRA_HDR, List.of(new b2_2(), new l1_2())));
    }

    /**
     * Builds a holder over the given supported feature sets and a request that already requires
     * HDR_HLG10, then offers the candidates IMAGE_ULTRA_HDR and FPS_60 in that order, starting at
     * index 0 with an empty list; both lists are mutable ArrayLists rather than List.of results.
     */
    private static e0.e_2 resolve(List useCases, Set... supported) {
        ResourceHolder camera = new ResourceHolder(0, new g0.d0_2(List.of(supported)));
        v1_2 request = new v1_2(useCases, Set.of(HDR_HLG10));
        return camera.resolveFeatureGroup(request, new ArrayList<>(List.of(IMAGE_ULTRA_HDR, FPS_60)), 0, new ArrayList<>());
    }

    @Test
    public void featureGroupTakesFirstAcceptedCombination() {
        // With only b2_2, IMAGE_ULTRA_HDR is skipped because its IMAGE_CAPTURE need is unmet, even
        // though the set supports it, so the group becomes HDR_HLG10 plus FPS_60.
        e0.e_2 result = resolve(List.of(new b2_2()), Set.of(HDR_HLG10, FPS_60, IMAGE_ULTRA_HDR));
        assertEquals(List.of(HDR_HLG10, FPS_60), new ArrayList<>(((e0.a_2) result).a.a));
        // Adding l1_2 lets IMAGE_ULTRA_HDR in first. No set holds all three features, so FPS_60 is
        // then dropped, and the result is the second set's pair.
        result = resolve(List.of(new b2_2(), new l1_2()), Set.of(HDR_HLG10, FPS_60), Set.of(HDR_HLG10, IMAGE_ULTRA_HDR));
        assertEquals(List.of(HDR_HLG10, IMAGE_ULTRA_HDR), new ArrayList<>(((e0.a_2) result).a.a));
        // When no set contains the required HDR_HLG10, the constant e0.b_2.a comes back, compared
        // by identity, instead of a group.
        assertSame(e0.b_2.a, resolve(List.of(new b2_2()), Set.of(FPS_60)));
    }

    @Test
    public void stateCacheKeepsNewest() {
        ResourceHolder cache = new ResourceHolder(6);
        // A new cache starts at a fixed initial value, checked by identity.
        assertSame(c2.a1_2.b, cache.getLatest());
        c2.c_2 read = new c2.c_2("first", 1);
        cache.updateLatest(read);
        assertSame(read, cache.getLatest());
        // A read with the same number (1) as the current one is ignored, while a failure numbered
        // 2 replaces it.
        cache.updateLatest(new c2.c_2("tie", 1));
        assertSame(read, cache.getLatest());
        c2.s0_2 failed = new c2.s0_2(new Exception(), 2);
        cache.updateLatest(failed);
        assertSame(failed, cache.getLatest());
        // After the failure, a read numbered 0 still replaces it, so a lower number does not block
        // an update in this case.
        c2.c_2 older = new c2.c_2("older", 0);
        cache.updateLatest(older);
        assertSame(older, cache.getLatest());
        // Once the closed state is stored, a later read, even one numbered 5, leaves it in place.
        c2.q0_2 closed = new c2.q0_2(new Exception());
        cache.updateLatest(closed);
        cache.updateLatest(new c2.c_2("late", 5));
        assertSame(closed, cache.getLatest());
    }

    @Test
    public void imageCapability() {
        ResourceHolder holder = new ResourceHolder(0);
        for (String image : List.of("png", "jpeg", "webp", "bmp", "heic", "heif", "avif")) {
            // The seven still-image subtypes give 4, gif gives 1, and a non-image type or a null
            // MIME type gives 0; the subtype serves as the message if an assertion fails.
            assertEquals(image, 4, holder.getImageCapability(new r2.o_2("image/" + image)));
        }
        assertEquals(1, holder.getImageCapability(new r2.o_2("image/gif")));
        assertEquals(0, holder.getImageCapability(new r2.o_2("video/mp4")));
        assertEquals(0, holder.getImageCapability(new r2.o_2(null)));
    }
}
