package e6;

/** A provider. */
public interface b_2 {
    Object get();
}
