package app.collect;

import java.util.List;
import java.util.Map;

/**
 * An upload's answer as DataCollector judges it.
 */
public final class CollectResponse {
    /**
     * status is the HTTP code; headers map each name to all of its values.
     */
    public int status;
    public byte[] body;
    public Map<String, List<String>> headers;
}
