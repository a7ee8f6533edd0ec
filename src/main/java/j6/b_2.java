package j6;

/** A critical section. */
public interface b_2 {
    Object s();
}
