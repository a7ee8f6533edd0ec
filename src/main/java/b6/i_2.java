package b6;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A batch of log events, each a Map. */
public final class i_2 {
    public final List a;

    public i_2(List a) {
        this.a = a;
    }

    /** The encoder for a batch, writing it as {"logRequest":[events]}. */
    public static r9.a_2 b() {
        pa.l_2 batch = value -> Map.of("logRequest", ((i_2) value).a);
        return new r9.a_2(new u7.d_2(Map.of(i_2.class, batch), new HashMap(), null, true));
    }
}
