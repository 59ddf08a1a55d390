/*
 * Wraps one untyped value; the constructor stores the reference as given.
 */
package tasks;

/**
 * What a continuation hands on: its result, or null when it has none.
 */
public final class TaskResult {
    public final Object result;

    public TaskResult(Object result) {
        this.result = result;
    }
}
