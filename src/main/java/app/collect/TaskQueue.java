package app.collect;

import java.util.concurrent.Executor;

/**
 * Runs queued tasks on its executor; a shut-down executor throws RejectedExecutionException.
 */
public final class TaskQueue {
    private final Executor executor;

    public TaskQueue(Executor executor) {
        this.executor = executor;
    }

    public void submit(Runnable task) {
        // Returns without waiting; the task runs later on the executor.
        executor.execute(task);
    }
}
