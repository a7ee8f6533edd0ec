package androidx.fragment.app;

/** Thrown for a value that no branch handles. */
public final class g0_2 extends RuntimeException {
}
