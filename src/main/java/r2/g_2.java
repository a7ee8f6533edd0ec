package r2;

import java.util.UUID;

public final class g_2 {
    /** The nil UUID. */
    public static final UUID a = new UUID(0L, 0L);
}
