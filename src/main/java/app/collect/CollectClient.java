package app.collect;

/**
 * The client an app registers through DataCollector; uploads are refused until one is set.
 */
public final class CollectClient {
}
