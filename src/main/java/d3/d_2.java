/*
 * Declares an empty interface that has no methods for implementers to supply.
 */
package d3;

public interface d_2 {
}
