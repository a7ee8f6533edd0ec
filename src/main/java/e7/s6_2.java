package e7;

import camera.image.ResourceHolder;
import camera.image.v1_2;

import java.util.Set;

/** The feature group check. */
public final class s6_2 {
    /**
     * Throws IllegalArgumentException when the request lacks a use case that a feature needs, and
     * l0.e_2 when the camera supports no combination holding every feature of the group.
     */
    public static void a(g0.d0_2 camera, v1_2 request, c0.c_2 group) {
        for (Object feature : group.a) {
            e0.d_2 missing = ResourceHolder.createCaptureRequest((b0.a_2) feature, request.t);
            if (missing != null) {
                throw new IllegalArgumentException(feature + " needs " + missing.a);
            }
        }
        for (Object combination : camera.a) {
            if (((Set) combination).containsAll(group.a)) {
                return;
            }
        }
        throw new l0.e_2("Unsupported feature group: " + group.a);
    }
}
