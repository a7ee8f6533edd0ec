package e0;

/** The supported feature group. */
public final class a_2 extends e_2 {
    public final c0.c_2 a;

    public a_2(c0.c_2 group) {
        this.a = group;
    }
}
