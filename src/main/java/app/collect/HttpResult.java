package app.collect;

import java.util.List;
import java.util.Map;

/**
 * What the server answered: the body and the response headers.
 */
public final class HttpResult {
    public byte[] data;
    /**
     * Each header name maps to every value the server sent for it.
     */
    public Map<String, List<String>> headers;
}
