/*
 * Declares an interface with no methods for implementers to supply.
 */
package g9;

public interface l_2 {
}
