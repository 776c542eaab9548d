package app.net;

/**
 * A request refused as faulty (another 4xx status).
 */
public class ClientFailure extends HttpFailure {
}
