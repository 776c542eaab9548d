/*
 * Wraps a connection's response body as a stream whose close also disconnects; the body source is
 * chosen once, in the constructor.
 */
package app.net;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * The body of a connection (its error stream, or nothing, for an error status); closing it disconnects.
 */
public class ConnectionInputStream extends FilterInputStream {
    private final HttpURLConnection connection;

    public ConnectionInputStream(HttpURLConnection connection) {
        super(open(connection));
        this.connection = connection;
    }

    /**
     * getInputStream throws for an error status, so the error body is read instead; a null error
     * stream becomes an empty stream, so the filter never wraps null.
     */
    private static InputStream open(HttpURLConnection connection) {
        try {
            return connection.getInputStream();
        } catch (IOException e) {
            InputStream error = connection.getErrorStream();
            return error != null ? error : new ByteArrayInputStream(new byte[0]);
        }
    }

    @Override
    public void close() throws IOException {
        try {
            super.close();
        } finally {
            // In finally, so the connection is released even when closing the body throws.
            connection.disconnect();
        }
    }
}
