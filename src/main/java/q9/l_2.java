package q9;

/** Task queue options. */
public final class l_2 {
}
