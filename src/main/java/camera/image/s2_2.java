package camera.image;

/** A use case. */
public class s2_2 {
    public final c0.d_2 a;

    public s2_2(c0.d_2 type) {
        this.a = type;
    }
}
