package camera.image;

/** Tells the listener that the source has an image. */
public final class d_2 implements Runnable {
    public final int kind;
    public final e_2 source;
    public final g0.k1_2 listener;

    public d_2(int kind, e_2 source, g0.k1_2 listener) {
        this.kind = kind;
        this.source = source;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(source);
    }
}
