/*
 * Serializable contact record; profile's UserProfile type is also Serializable.
 */
package app.content;

import java.io.Serializable;

public final class Document implements Serializable {

    public String email, phone,lastName, firstName;
    public UserProfile profile;
}
