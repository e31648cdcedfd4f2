package app.collect;

/**
 * What a collection start knows: whether it is the first one of the process.
 */
public final class StartConfig {
    public final boolean firstRun;

    /**
     * CollectJob turns this into CollectConfig.type: 1 when true, else 0.
     */
    public StartConfig(boolean firstRun) {
        this.firstRun = firstRun;
    }
}
