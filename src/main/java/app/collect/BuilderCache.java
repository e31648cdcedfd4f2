package app.collect;

/**
 * The one builder that buildPayload and encodeRecords share.
 */
public final class BuilderCache {
    /**
     * A FlatBufferBuilder is not thread-safe, so its callers must not overlap.
     */
    public static BuilderHolder holder = new BuilderHolder();
}
