package j7;

import java.util.concurrent.CompletableFuture;

public final class g_2 extends CompletableFuture {
    /** Completes this future with value. */
    public void g(Object value) {
        complete(value);
    }
}
