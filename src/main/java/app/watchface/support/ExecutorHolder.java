/*
 * Shares one fixed thread pool of twice the processor count; four processors give eight threads.
 */
package app.watchface.support;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class ExecutorHolder {
    public static final ExecutorService executor = Executors.newFixedThreadPool(2 * Runtime.getRuntime().availableProcessors());
}
