package app.collect;

/**
 * Addresses of the pages the mine page opens.
 */
public final class AppUrls {
    /**
     * Public static final strings are compiled into the classes that use them, so rebuild those
     * classes after a change.
     */
    public static final String userUrl = "https://app.example/agreement.html";
    public static final String privacyUrl = "https://app.example/privacy.html";
}
