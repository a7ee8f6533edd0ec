/*
 * Declares an empty interface that has no methods to implement.
 */
package d3;

public interface k_2 {
}
