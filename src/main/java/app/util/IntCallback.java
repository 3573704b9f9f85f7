/*
 * Single-method callback that hands an int result back to its caller.
 */
package app.util;

public interface IntCallback {
    void onResult(int result);
}
