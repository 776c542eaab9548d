// Stands for Lottie's user-action enum under its obfuscated name.
package Z0;

public enum h {
    PLAY_OPTION
}
