package y5;

/**
 * Marker type that SecretTextView implements; it declares no methods.
 */
public interface SolverVariable {
}
