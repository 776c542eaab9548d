// Stand-in for the ads SDK's unwrapper (not served): hands back the wrapped value.
package wrapping;

public final class WrapperUtil {

    public static Object unwrap(WrappedObject wrapped) {
        return wrapped.value;
    }
}
