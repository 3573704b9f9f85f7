/*
 * Single-method callback signalling that some work has finished, without passing a value.
 */
package app.util;

public interface VoidCallback {
    void onDone();
}
