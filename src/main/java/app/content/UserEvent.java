/*
 * Carries one text on the event bus, copied into both fields.
 */
package app.content;

/**
 * An event posted on the bus; message and type hold the same text.
 */
public final class UserEvent {
    public final String message;
    public final String type;

    public UserEvent(String message) {
        this.message = message;
        this.type = message;
    }
}
