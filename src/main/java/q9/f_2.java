/*
 * Messenger contract: b sends and expects a reply, f sends without one, c and d register handlers,
 * and g makes task queues.
 */
package q9;

import java.nio.ByteBuffer;

/** A binary messenger. */
public interface f_2 {
    void b(String channel, ByteBuffer message, e_2 reply);

    void f(String channel, ByteBuffer message);

    void c(String channel, d_2 handler, l8.a_2 queue);

    void d(String channel, d_2 handler);

    l8.a_2 g(l_2 options);
}
