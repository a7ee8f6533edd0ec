package f9;

import android.view.View;

/** A view that shows Flutter's frames. */
public final class g0_2 {
    public final View a;
    /** The renderer it is attached to, null when none. */
    public io.flutter.embedding.engine.renderer.j b;
    /** Shows the view. */
    public final Runnable d;

    public g0_2(View a) {
        this.a = a;
        this.d = () -> a.setAlpha(1.0f);
    }
}
