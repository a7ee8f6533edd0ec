package pa;

/** A one-argument function. */
public interface l_2 {
    Object a(Object value);
}
