/*
 * Writes values as JSON through android.util.JsonWriter. Null, strings, numbers and booleans are
 * written directly, maps become objects and collections become arrays, and their items are written
 * by recursion. Any other value is turned into another value by an encoder looked up by exact
 * class, first in q, then in r, then the fallback s, and that result is written in turn. Call g
 * after the last write.
 */
package u7;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;

/** The JSON writer. */
public final class e_2 {
    public final JsonWriter b;
    private final Map q;
    private final Map r;
    private final pa.l_2 s;
    private final boolean t;

    public e_2(Writer writer, Map q, Map r, pa.l_2 s, boolean t) {
        this.b = new JsonWriter(writer);
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
    }

    /**
     * Writes value; a value that is no JSON type goes through the encoder for its class.
     *
     * @throws s7.b_2 when no encoder takes the value
     */
    public e_2 e(Object value) throws IOException {
        if (value == null) {
            b.nullValue();
        } else if (value instanceof String) {
            b.value((String) value);
        } else if (value instanceof Number) {
            b.value((Number) value);
        } else if (value instanceof Boolean) {
            b.value((Boolean) value);
        } else if (value instanceof Map) {
            b.beginObject();
            for (Object entry : ((Map) value).entrySet()) {
                Object item = ((Map.Entry) entry).getValue();
                // When t is true, a null-valued entry is left out entirely, name included.
                if (item != null || !t) {
                    // Keys go through String.valueOf, so a non-string key is written as its text.
                    b.name(String.valueOf(((Map.Entry) entry).getKey()));
                    e(item);
                }
            }
            b.endObject();
        } else if (value instanceof Collection) {
            b.beginArray();
            for (Object item : (Collection) value) {
                e(item);
            }
            b.endArray();
        } else {
            // The lookup uses the exact runtime class, so a subclass matches no entry made for its
            // parent.
            pa.l_2 encoder = (pa.l_2) q.get(value.getClass());
            if (encoder == null) {
                encoder = (pa.l_2) r.get(value.getClass());
            }
            if (encoder == null) {
                encoder = s;
            }
            if (encoder == null) {
                throw new s7.b_2("Couldn't find encoder for type " + value.getClass().getName());
            }
            // The encoder's result is written by recursion; for example, a b6.i_2 batch becomes a
            // map and is written as {"logRequest":[...]}.
            e(encoder.a(value));
        }
        // Returns this so that writes can be chained.
        return this;
    }

    public void g() throws IOException {
        b.flush();
    }
}
