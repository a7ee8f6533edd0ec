package camera.image;

/** The preview use case. */
public final class b2_2 extends s2_2 {
    public b2_2() {
        super(c0.d_2.PREVIEW);
    }
}
