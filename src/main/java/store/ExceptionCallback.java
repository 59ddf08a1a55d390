/*
 * Single-method callback handed an exception, returning nothing to its caller.
 */
package store;

public interface ExceptionCallback {
    void onException(Exception exception);
}
