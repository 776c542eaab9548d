/*
 * Flattens a connection's multi-valued header map into one HeaderEntry per value.
 */
package app.net;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Turns a connection's header map into a header list (the status line, with a null key, is left out).
 */
public final class HeaderConverter {

    public static List<HeaderEntry> fromMap(Map<String, List<String>> map) {
        // The capacity is the key count; a header with several values adds more entries than that.
        ArrayList<HeaderEntry> headers = new ArrayList<>(map.size());
        for (Map.Entry<String, List<String>> entry : map.entrySet()) {
            // The null key holds the HTTP status line, which is not a header.
            if (entry.getKey() != null) {
                for (String value : entry.getValue()) {
                    headers.add(new HeaderEntry(entry.getKey(), value));
                }
            }
        }
        return headers;
    }
}
