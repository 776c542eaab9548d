/*
 * Holds one cached response's validators, header list, header map and body.
 */
package app.net;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A cached response: its validators (etag, lastModified), headers and body.
 */
public class CacheEntry {
    public String etag;
    public long lastModified;
    public List<HeaderEntry> allHeaders;
    /**
     * Starts as an immutable empty map, so it must be replaced rather than written into.
     */
    public Map responseHeaders = Collections.emptyMap();
    public byte[] data;
}
