package app.collect;

/**
 * A collected item waiting to be stored: its id and content.
 */
public final class CollectData {
    public final String id;
    public final byte[] content;

    public CollectData(String id, byte[] content) {
        this.id = id;
        this.content = content;
    }

    /**
     * The stamp text as a number; throws for a missing or malformed stamp.
     */
    public static long stampOf(String stamp) {
        // A value outside the long range also throws NumberFormatException.
        return Long.parseLong(stamp);
    }
}
