/*
 * Declares an empty interface that has no methods to implement.
 */
package g3;

public interface c_2 {
}
