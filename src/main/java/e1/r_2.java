package e1;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicBoolean;

/** An encoder input buffer. */
public final class r_2 {
    /** Submitted or cancelled. */
    public final AtomicBoolean f = new AtomicBoolean();
    /** End of stream. */
    public boolean h;
    /** Completes when the buffer is done. */
    public final CompletableFuture d = new CompletableFuture();
    /** Presentation time. */
    public long a;

    public void b(long time) {
        a = time;
    }

    /** Submits the buffer. */
    public void c() {
        f.set(true);
        d.complete(null);
    }
}
