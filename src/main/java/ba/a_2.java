package ba;

/** A provider. */
public interface a_2 {
    Object get();
}
