package text;

/**
 * Hooks of the player code on a track tag; nothing is attached to it.
 */
public final class FileNameFormatter {

    public static void inspect(Object value) {
    }
}
