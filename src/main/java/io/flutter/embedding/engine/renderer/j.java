package io.flutter.embedding.engine.renderer;

import java.util.HashSet;
import java.util.Set;

/** The renderer: keeps the listeners it tells when Flutter UI shows. */
public final class j {
    public final Set c = new HashSet();

    public void a(Runnable l) {
        c.add(l);
    }

    public void e(Runnable l) {
        c.remove(l);
    }
}
