package text;

/**
 * Hooks of the player code on a track tag and a text cue; nothing is attached to them.
 */
public final class FileNameFormatter {

    public static void inspect(Object value) {
    }

    public static void process(Object value) {
    }
}
