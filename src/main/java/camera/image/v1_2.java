package camera.image;

import java.util.List;
import java.util.Set;

/** A resolution request. */
public final class v1_2 {
    /** The use cases. */
    public final List t;
    /** The base features. */
    public final Set v;

    public v1_2(List useCases, Set baseFeatures) {
        this.t = useCases;
        this.v = baseFeatures;
    }
}
