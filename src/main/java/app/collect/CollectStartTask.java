/*
 * Runs one collection round: it records whether this is the first round in a StartConfig, then
 * queues a collect job, prepares and starts CollectManager, and queues upload and store jobs on
 * one shared queue.
 */
package app.collect;

import android.content.Context;

import java.util.concurrent.RejectedExecutionException;

public final class CollectStartTask extends BackgroundTask {
    public final Context context;

    @Override
    public final void runCollect() {
        Context context = this.context;
        try {
            StartConfig config = new StartConfig(CollectManager.firstRun);
            // The flag is cleared right after it is read, so only the first round's config sees
            // true.
            CollectManager.firstRun = false;
            TaskQueue queue = TaskExecutors.queue;
            queue.submit(new CollectJob(context, config, "c"));
            CollectManager.prepare(context);
            CollectManager.start(context);
            queue.submit(new UploadJobs.Job(context, 3));
            queue.submit(new StoreJobs.Job(context, 2));
        } catch (RejectedExecutionException unused) {
        } catch (Throwable th) {
            // A rejected submission ends the round silently. Any other failure is logged, and the
            // remaining steps are skipped.
            ErrorLog.log("Lg", "proL", th);
        }
    }

    public CollectStartTask(Context context) {
        this.context = context;
    }
}
