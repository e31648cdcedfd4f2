package app.collect;

import java.util.Map;

/**
 * A POST to send: address, headers and body.
 */
public final class CollectRequest {
    public String url;
    public Map<String, String> headers;
    /**
     * A plain holder; nothing here checks that url or body is set.
     */
    public byte[] body;
}
