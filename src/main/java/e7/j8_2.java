package e7;

import java.io.Closeable;
import java.io.IOException;

public final class j8_2 {
    /** Closes c; an exception from close is added to cause as suppressed. */
    public static void a(Closeable c, Throwable cause) {
        try {
            c.close();
        } catch (IOException | RuntimeException e) {
            cause.addSuppressed(e);
        }
    }
}
