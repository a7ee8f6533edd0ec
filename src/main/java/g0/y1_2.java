/*
 * Declares an interface with no methods, so implementing it adds no behaviour.
 */
package g0;

public interface y1_2 {
}
