package app.content;

import java.io.Serializable;

/**
 * Serializable because Document, itself Serializable, holds one in its profile field.
 */
public final class UserProfile implements Serializable {

    public String title, subtitle, body;
}
