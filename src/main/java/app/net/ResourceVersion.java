/*
 * Holds a resource's version number, timestamp and ETag, and compares only timestamp and version.
 */
package app.net;

public final class ResourceVersion {
    public final long timestamp;
    public final String etag;
    public final int version;

    public ResourceVersion(int v, long t, String tag) {
        timestamp = t;
        etag = tag;
        version = v;
    }

    @Override
    public final boolean equals(Object other) {
        if ((other == null) || !(other instanceof ResourceVersion)) return false;
        ResourceVersion otherVersion = (ResourceVersion) other;
        return ((otherVersion.timestamp == timestamp) && (otherVersion.version == version));
    }

    @Override
    public final int hashCode() {
        // Equal objects share a timestamp, so cutting it to an int keeps hashCode consistent with
        // equals.
        return (int) timestamp;
    }
}
