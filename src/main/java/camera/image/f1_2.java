package camera.image;

/** Closed when the future fails. */
public interface f1_2 {
    void close();
}
