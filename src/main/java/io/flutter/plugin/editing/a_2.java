/*
 * Declares an empty interface that has no methods to implement.
 */
package io.flutter.plugin.editing;

public interface a_2 {
}
