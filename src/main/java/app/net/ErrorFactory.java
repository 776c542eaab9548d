/*
 * Builds an immutable Status holding an error code, a message and an optional extra.
 */
package app.net;

/**
 * Makes an error status from a code, a message and an optional extra.
 */
public final class ErrorFactory {

    /**
     * The Status is returned as an Object, so callers must cast it to read the fields.
     */
    public static Object create(int code, String message, Object extra) {
        return new Status(code, message, extra);
    }

    public static final class Status {
        public final int code;
        public final String message;
        public final Object extra;

        public Status(int code, String message, Object extra) {
            this.code = code;
            this.message = message;
            this.extra = extra;
        }
    }
}
