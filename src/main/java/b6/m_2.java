/*
 * Parses the log server's JSON reply object, keeping only nextRequestWaitMillis and skipping every
 * other field, so a reply without it leaves a at 0.
 */
package b6;

import android.util.JsonReader;

import java.io.IOException;
import java.io.Reader;

/** The log server's answer. */
public final class m_2 {
    /** Next request wait in ms, 0 when absent. */
    public long a;

    public static m_2 a(Reader reader) throws IOException {
        m_2 answer = new m_2();
        JsonReader json = new JsonReader(reader);
        json.beginObject();
        while (json.hasNext()) {
            // skipValue consumes a nested object or array whole, keeping the loop at the top
            // level.
            if (json.nextName().equals("nextRequestWaitMillis")) {
                answer.a = json.nextLong();
            } else {
                json.skipValue();
            }
        }
        json.endObject();
        return answer;
    }
}
