/*
 * Drives ResourceHolder around different payloads and checks how each one reacts: future
 * callbacks, encoder buffers, a render surface, a binary messenger, platform-view disposal and
 * flush. Robolectric provides the views, and ShadowLog captures the logs that the assertions read
 * by tag.
 */
package camera.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ResourceHolderCallbackTest {
    @Test
    public void futureCallbacks() {
        AtomicBoolean closed = new AtomicBoolean();
        // With an f1_2 payload under kind 0, a failure closes it.
        new ResourceHolder(0, (f1_2) () -> closed.set(true)).e(new Exception());
        assertTrue(closed.get());
        AtomicBoolean ran = new AtomicBoolean();
        // With a q0.j payload under kind 1, a success runs it even when the value is null.
        new ResourceHolder(1, (q0.j) () -> ran.set(true)).a(null);
        assertTrue(ran.get());

        List<Runnable> tasks = new ArrayList<>();
        // The executor only collects tasks, so the test decides when queued work runs.
        e1.z_2 encoder = new e1.z_2(new d7.u_2(0), tasks::add);
        ResourceHolder holder = new ResourceHolder(2, encoder);
        e1.r_2 buffer = new e1.r_2();
        // A fresh buffer is stamped with the encoder clock, marked end of stream and submitted,
        // and one watch task is queued.
        holder.a(buffer);
        assertEquals(encoder.r.h(), buffer.a);
        assertTrue(buffer.h && buffer.f.get() && buffer.d.isDone());
        assertEquals(1, tasks.size());

        e1.r_2 lost = new e1.r_2();
        // This future has already failed, so once run, the second queued task logs the failure
        // through the encoder.
        lost.d.completeExceptionally(new IllegalStateException("buffer lost"));
        holder.a(lost);
        tasks.get(1).run();
        assertEquals("buffer lost (code 0)", ShadowLog.getLogsForTag("Encoder").get(0).msg);

        e1.r_2 submitted = new e1.r_2();
        // The buffer is flagged submitted beforehand, so the holder leaves it alone, queues
        // nothing and logs a warning.
        submitted.f.set(true);
        holder.a(submitted);
        assertFalse(submitted.h);
        assertEquals(2, tasks.size());
        assertEquals("The buffer is submitted or canceled.", ShadowLog.getLogsForTag("Warning").get(0).msg);

        Exception cause = new Exception();
        // A failure on the encoder holder logs a fixed message with the cause attached.
        holder.e(cause);
        ShadowLog.LogItem failure = ShadowLog.getLogsForTag("Encoder").get(1);
        assertEquals("Unable to acquire InputBuffer. (code 0)", failure.msg);
        assertSame(cause, failure.throwable);
    }

    @Test
    public void renderSurface() {
        View view = new View(RuntimeEnvironment.getApplication());
        f9.g0_2 layer = new f9.g0_2(view);
        ResourceHolder holder = new ResourceHolder(0, layer);
        io.flutter.embedding.engine.renderer.j first = new io.flutter.embedding.engine.renderer.j();
        io.flutter.embedding.engine.renderer.j second = new io.flutter.embedding.engine.renderer.j();
        holder.J(first);
        holder.x();
        // Attaching a second renderer removes the listener from the first.
        holder.J(second);
        assertTrue(first.c.isEmpty());
        holder.x();
        // Hide the view, then fire the listeners; the one registered restores alpha 1.
        view.setAlpha(0.0f);
        for (Object listener : second.c) {
            ((Runnable) listener).run();
        }
        assertEquals(1.0f, view.getAlpha(), 0.0f);
        holder.o();
        assertEquals(0.0f, view.getAlpha(), 0.0f);
        assertTrue(second.c.isEmpty());
        // Resuming after detach registers nothing, because no renderer is attached.
        holder.x();
        assertTrue(second.c.isEmpty());
    }

    @Test
    public void binaryMessenger() throws Exception {
        ResourceHolder messenger = new ResourceHolder(0, new h9.h_2());
        ByteBuffer ping = ByteBuffer.wrap(new byte[] {1});
        List<ByteBuffer> got = new ArrayList<>();
        // Echo handler with no queue; the assertions right after the sends rely on it having
        // already run.
        messenger.d("echo", (message, reply) -> {
            got.add(message);
            reply.a(message);
        });
        CompletableFuture<ByteBuffer> answer = new CompletableFuture<>();
        messenger.b("echo", ping, answer::complete);
        // f sends without a reply callback, and the handler still gets the message.
        messenger.f("echo", ping);
        assertSame(ping, answer.get());
        assertEquals(List.of(ping, ping), got);

        CompletableFuture<Thread> queued = new CompletableFuture<>();
        messenger.c("queued", (message, reply) -> queued.complete(Thread.currentThread()), messenger.g(new q9.l_2()));
        messenger.f("queued", ping);
        // Waits up to five seconds, then checks that the handler ran off the test thread.
        assertFalse(queued.get(5, TimeUnit.SECONDS) == Thread.currentThread());

        CompletableFuture<ByteBuffer> none = new CompletableFuture<>();
        // Once the handler is removed, b answers null at once.
        messenger.d("echo", null);
        messenger.b("echo", ping, none::complete);
        // getNow returns ping only while the future is unfinished, so null shows a null reply.
        assertNull(none.getNow(ping));
    }

    @Test
    public void disposeView() {
        io.flutter.plugin.platform.j views = new io.flutter.plugin.platform.j();
        // Ids 1 and 2 are known, but only id 2 has a view.
        views.C.addAll(Set.of(1, 2));
        views.w.put(2, new View(RuntimeEnvironment.getApplication()));
        ResourceHolder holder = new ResourceHolder(0, views);
        // Disposing id 1, which has no view, logs one unknown-view message.
        holder.disposeView(1);
        holder.disposeView(2);
        assertTrue(views.C.isEmpty());
        assertEquals(1, ShadowLog.getLogsForTag("PlatformViewsController2").size());
        assertEquals("Disposing unknown platform view with id: 1", ShadowLog.getLogsForTag("PlatformViewsController2").get(0).msg);
    }

    @Test
    public void flushCompletesNestedFuture() {
        ResourceHolder holder = new ResourceHolder(28);
        holder.flush();
        // Under kind 28 the holder's payload is another holder, whose payload is a j7.g_2 future.
        j7.g_2 flushed = (j7.g_2) ((ResourceHolder) holder.payload).payload;
        assertTrue(flushed.isDone());
        // getNow falls back to the future itself only while it is incomplete, so null means it
        // completed with null.
        assertNull(flushed.getNow(flushed));
    }
}
