package app.net;

/**
 * A request refused for its credentials (401 or 403).
 */
public class AuthFailure extends HttpFailure {
}
