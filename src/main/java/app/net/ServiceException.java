/*
 * Checked exception that carries a service's failure message.
 */
package app.net;

/**
 * A failure reported by a service.
 */
public class ServiceException extends Exception {

    public ServiceException(String message) {
        super(message);
    }
}
