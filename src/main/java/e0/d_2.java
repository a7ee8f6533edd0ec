package e0;

/** A feature and the use cases it needs but lacks. */
public final class d_2 {
    public final String a;
    public final b0.a_2 b;

    public d_2(String useCases, b0.a_2 feature) {
        this.a = useCases;
        this.b = feature;
    }
}
