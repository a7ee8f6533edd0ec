package k0;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;

/** Future helpers. */
public final class l_2 {
    /** A future that completes as future does, whose cancelling leaves future alone. */
    public static CompletableFuture f(CompletableFuture future) {
        return future.copy();
    }

    /** When future completes, tells callback on executor. */
    public static void a(CompletableFuture future, c_2 callback, Executor executor) {
        ((CompletableFuture<Object>) future).whenCompleteAsync((value, error) -> {
            if (error == null) {
                callback.a(value);
            } else {
                callback.e(error instanceof CompletionException && error.getCause() != null ? error.getCause() : error);
            }
        }, executor);
    }
}
