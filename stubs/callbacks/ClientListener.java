// Stand-in for an SDK client's callback (not served).
package callbacks;

public interface ClientListener {
}
