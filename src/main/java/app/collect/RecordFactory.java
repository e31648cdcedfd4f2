/*
 * Turns a request's type and bytes into a CollectRecord; the shared instance and its lock let one
 * creator set it up once.
 */
package app.collect;

/**
 * Makes records from requests; DataCollector.getClient creates the one instance.
 */
public final class RecordFactory {
    public static volatile RecordFactory instance;
    public static final Object lock = new Object();

    public CollectRecord obtain(Request request) {
        return new CollectRecord(request.type, request.data);
    }

    public static final class Request {
        public final int type;
        public final byte[] data;

        public Request(int type, byte[] data) {
            this.type = type;
            this.data = data;
        }
    }
}
