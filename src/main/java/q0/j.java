package q0;

/** Run when the future succeeds. */
public interface j extends Runnable {
}
