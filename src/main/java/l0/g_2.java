package l0;

import camera.image.s2_2;

public final class g_2 {
    /** True for a video use case. */
    public static boolean z(s2_2 u) {
        return u.a == c0.d_2.VIDEO_CAPTURE;
    }
}
