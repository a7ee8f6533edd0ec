/*
 * Declares an interface with no methods, so implementing it adds no behaviour.
 */
package d3;

public interface f_2 {
}
