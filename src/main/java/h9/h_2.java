package h9;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The binary messenger. */
public final class h_2 {
    private final Map<String, q9.d_2> handlers = new ConcurrentHashMap<>();
    private final Map<String, l8.a_2> queues = new ConcurrentHashMap<>();

    /** Sets the channel's handler and its queue; a null handler removes them. */
    public void c(String channel, q9.d_2 handler, l8.a_2 queue) {
        queues.remove(channel);
        if (handler == null) {
            handlers.remove(channel);
            return;
        }
        handlers.put(channel, handler);
        if (queue != null) {
            queues.put(channel, queue);
        }
    }

    /** Runs the channel's handler with message on its queue; with no handler, replies null. */
    public void b(String channel, ByteBuffer message, q9.e_2 reply) {
        q9.e_2 answer = reply != null ? reply : dropped -> { };
        q9.d_2 handler = handlers.get(channel);
        if (handler == null) {
            answer.a(null);
            return;
        }
        Runnable task = () -> handler.a(message, answer);
        l8.a_2 queue = queues.get(channel);
        if (queue == null) {
            task.run();
        } else {
            queue.execute(task);
        }
    }

    /** A new queue running its tasks in order on one background thread. */
    public l8.a_2 g(q9.l_2 options) {
        ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
            Thread thread = new Thread(task, "h9.h_2 queue");
            thread.setDaemon(true);
            return thread;
        });
        return executor::execute;
    }
}
