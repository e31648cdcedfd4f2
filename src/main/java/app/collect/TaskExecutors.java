package app.collect;

import java.util.concurrent.Executors;

/**
 * The queue collection work runs on: one background thread.
 */
public final class TaskExecutors {
    /**
     * One thread, so queued jobs run one at a time, in the order they were queued.
     */
    public static TaskQueue queue = new TaskQueue(Executors.newSingleThreadExecutor());
}
