package text;

/**
 * Marker type of the views kept in a TextFitHelper's listeners (SecretTextView); it declares no
 * methods.
 */
public interface TextFitListener {
}
