/*
 * Single-method callback that receives the exception of a failed operation.
 */
package store;

public interface CompletionCallback {
    void onFailure(Exception exception);
}
