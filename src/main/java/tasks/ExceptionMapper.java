/*
 * Callback receiving the exception of a failed task; it returns nothing.
 */
package tasks;

public interface ExceptionMapper {
    void onFailure(Exception exception);
}
