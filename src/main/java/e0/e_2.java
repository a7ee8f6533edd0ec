package e0;

/** A feature group resolution's result. */
public abstract class e_2 {
}
