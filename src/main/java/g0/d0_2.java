package g0;

import java.util.List;

/** The camera's capabilities. */
public final class d0_2 {
    /** The sets of features the camera supports together. */
    public final List a;

    public d0_2(List combinations) {
        this.a = combinations;
    }
}
