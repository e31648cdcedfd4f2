package app.collect;

/**
 * One collected record: its type and its bytes.
 */
public final class CollectRecord {
    /**
     * type comes from the upload job; data is a stored record's content.
     */
    public final int type;
    public final byte[] data;

    public CollectRecord(int type, byte[] data) {
        this.type = type;
        this.data = data;
    }
}
