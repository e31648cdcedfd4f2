package app.collect;

/**
 * The stored form of collected data; saves and reads lock on this class.
 */
public final class RecordStore {

    /**
     * row is mutable so that insert can write back the assigned number.
     */
    public static final class Entry {
        /**
         * Row number in RecordDatabase, 0 until stored.
         */
        public long row;
        public final String id;
        public final byte[] content;

        public Entry(String id, byte[] content) {
            this.id = id;
            this.content = content;
        }
    }
}
