// Stand-in for the ads SDK's wrapped remote object (not served).
package wrapping;

public class WrappedObject {
    public Object value;
}
