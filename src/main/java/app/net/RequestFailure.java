package app.net;

/**
 * A request that timed out or got a server error.
 */
public class RequestFailure extends HttpFailure {
}
