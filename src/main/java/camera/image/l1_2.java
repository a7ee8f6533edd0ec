package camera.image;

/** The image capture use case. */
public final class l1_2 extends s2_2 {
    public l1_2() {
        super(c0.d_2.IMAGE_CAPTURE);
    }
}
