/*
 * Callback that receives a handler's reply bytes, which may be null.
 */
package q9;

import java.nio.ByteBuffer;

/** A reply. */
public interface e_2 {
    void a(ByteBuffer reply);
}
