package app.collect;

/**
 * Process-wide collection settings, written by DataCollector and CollectManager.
 */
public final class CollectConfig {
    /**
     * srcCode goes into byte field 0 of the payload.
     */
    public static byte srcCode;
    public static String did;
    public static String apiVersion;
    public static String appKey;
    public static String imei;
    public static String model;
    public static String osVersion;
    public static String fingerprint;
    public static String deviceType;
    /**
     * "none" when no network is active, else the connection's type number.
     */
    public static String network;
    public static String uid;
    /**
     * Milliseconds since the epoch, as text.
     */
    public static String stamp;
    /**
     * 1 for the first collection start of the process, else 0.
     */
    public static int type;
}
