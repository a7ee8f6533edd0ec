package g0;

/** Told that the source has an image. */
public interface k1_2 {
    void a(camera.image.e_2 source);
}
