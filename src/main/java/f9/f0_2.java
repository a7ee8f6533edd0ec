package f9;

/** A render surface. */
public interface f0_2 {
    /** Resume. */
    void x();

    /** Attach. */
    void J(io.flutter.embedding.engine.renderer.j renderer);

    /** Detach. */
    void o();
}
