package app.collect;

import android.content.Context;

import java.util.ArrayList;

/**
 * Stores the device payload as one record under the given source; the payload's type tells a
 * first start from a later one.
 */
public final class CollectJob extends BackgroundTask {
    private final Context context;
    public final StartConfig config;
    private final String source;

    public CollectJob(Context context, StartConfig config, String source) {
        this.context = context;
        this.config = config;
        this.source = source;
    }

    @Override
    public void runCollect() {
        // Open the store before saving; a second open does nothing.
        RecordDatabase.open(context);
        // The start task queues this job before it prepares the device fields, so fill them here.
        CollectManager.prepare(context);
        // Must come before buildPayload, because the payload's type is taken from CollectConfig.
        CollectConfig.type = config.firstRun ? 1 : 0;
        byte[] payload = DataCollector.buildPayload();
        // With a null payload, nothing is stored.
        if (payload != null) {
            ArrayList<CollectData> datas = new ArrayList<>();
            datas.add(new CollectData(source, payload));
            DataCollector.saveRecords(datas);
        }
    }
}
