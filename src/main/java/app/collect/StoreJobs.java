package app.collect;

import android.content.Context;

/**
 * Jobs that keep the record store small.
 */
public final class StoreJobs {

    /**
     * Keeps only the newest count records that are still waiting to be uploaded.
     */
    public static final class Job extends BackgroundTask {
        private final Context context;
        private final int count;

        public Job(Context context, int count) {
            this.context = context;
            this.count = count;
        }

        @Override
        public void runCollect() {
            RecordDatabase.open(context);
            // Uses the same lock as the upload job's read and its delete, so a trim never runs
            // inside either of them.
            synchronized (RecordStore.class) {
                RecordDatabase.getInstance().keepNewest(count);
            }
        }
    }
}
