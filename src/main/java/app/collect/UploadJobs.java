package app.collect;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Jobs that send the stored records.
 */
public final class UploadJobs {

    /**
     * Uploads every stored record as the given record type, with the app key as the extra bytes,
     * and deletes them once the server accepts the batch.
     */
    public static final class Job extends BackgroundTask {
        private final Context context;
        private final int type;

        public Job(Context context, int type) {
            this.context = context;
            this.type = type;
        }

        @Override
        public void runCollect() {
            RecordDatabase.open(context);
            RecordDatabase database = RecordDatabase.getInstance();
            List<RecordStore.Entry> entries;
            // Read under the store lock. Records saved after this read get higher rows, so
            // deleteUpTo keeps them.
            synchronized (RecordStore.class) {
                entries = database.query();
            }
            ArrayList<CollectRecord> records = new ArrayList<>(entries.size());
            for (RecordStore.Entry entry : entries) {
                records.add(DataCollector.getClient(new RecordFactory.Request(type, entry.content)));
            }
            // Without an app key, the extra bytes are null.
            byte[] extra = CollectConfig.appKey == null ? null : CollectConfig.appKey.getBytes(StandardCharsets.UTF_8);
            if (DataCollector.upload(DataCollector.encodeRecords(extra, DataCollector.buildPayload(), records))) {
                synchronized (RecordStore.class) {
                    // Delete only up to the last row that was sent, since rows rise in save order.
                    database.deleteUpTo(entries.get(entries.size() - 1).row);
                }
            }
        }
    }
}
