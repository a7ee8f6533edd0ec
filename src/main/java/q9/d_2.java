package q9;

import java.nio.ByteBuffer;

/** A channel's handler. */
public interface d_2 {
    void a(ByteBuffer message, e_2 reply);
}
