/*
 * Maps an untyped earlier result to the TaskResult passed onward.
 */
package transport;

import tasks.TaskResult;

public interface ResultContinuation {
    TaskResult then(Object result);
}
