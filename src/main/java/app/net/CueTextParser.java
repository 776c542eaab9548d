/*
 * Parses WebVTT cue settings into a CueInfoBuilder and strips cue markup down to plain text.
 * parseSettings writes only the settings it recognises, so unknown names and malformed values
 * leave the builder's defaults. parseText walks the markup once, character by character, and
 * collects the result in a StringBuilder.
 */
package app.net;

import java.util.List;

/**
 * Reads WebVTT cue settings ("line:", "position:", "align:", "size:", "vertical:") and cue text
 * (tags dropped, the entities &amp; &lt; &gt; &nbsp; decoded).
 */
public final class CueTextParser {

    public static void parseSettings(String settings, CueInfoBuilder out) {
        // Tokens are whitespace-separated name:value pairs; a token with no colon, or with the
        // colon at index 0, is skipped.
        for (String token : settings.trim().split("\\s+")) {
            int colon = token.indexOf(':');
            if (colon <= 0) {
                continue;
            }
            String name = token.substring(0, colon);
            String value = token.substring(colon + 1);
            // Only the part before a comma is kept, so "position:10%,line-left" gives 10%.
            int comma = value.indexOf(',');
            if (comma >= 0) {
                value = value.substring(0, comma);
            }
            try {
                if (name.equals("line")) {
                    // "line:50%" gives the fraction 0.5, and "line:-1" gives line number -1.
                    out.lineIsFraction = value.endsWith("%");
                    out.line = out.lineIsFraction ? percent(value) : Integer.parseInt(value);
                } else if (name.equals("position")) {
                    out.position = percent(value);
                } else if (name.equals("align")) {
                    out.align = value;
                } else if (name.equals("size")) {
                    out.size = percent(value);
                } else if (name.equals("vertical")) {
                    out.vertical = value;
                }
            } catch (NumberFormatException ignored) {
                // a malformed value leaves that setting as it was
            }
        }
    }

    /**
     * Accepts only values that end in %, so "25%" gives 0.25 and "25" throws, which parseSettings
     * catches.
     */
    private static float percent(String value) {
        if (!value.endsWith("%")) {
            throw new NumberFormatException(value);
        }
        return Float.parseFloat(value.substring(0, value.length() - 1)) / 100f;
    }

    public static CharSequence parseText(String id, String markup, List styles) {
        StringBuilder text = new StringBuilder();
        int i = 0;
        while (i < markup.length()) {
            char c = markup.charAt(i);
            if (c == '<') {
                // A tag runs to the next '>'; if there is none, the rest of the text is dropped.
                int end = markup.indexOf('>', i);
                i = end < 0 ? markup.length() : end + 1;
                continue;
            }
            if (c == '&') {
                int end = markup.indexOf(';', i);
                // Unknown entities, and an & with no later ';', are copied as plain characters, so
                // "a&b" stays "a&b".
                String entity = end < 0 ? "" : markup.substring(i + 1, end);
                String decoded = entity.equals("amp") ? "&" : entity.equals("lt") ? "<"
                        : entity.equals("gt") ? ">" : entity.equals("nbsp") ? "\u00A0" : null;
                if (decoded != null) {
                    text.append(decoded);
                    // Decoded text is not scanned again, so "&amp;lt;" yields "&lt;", and
                    // "a&lt;b<i>c</i>" yields "a<bc".
                    i = end + 1;
                    continue;
                }
            }
            text.append(c);
            i++;
        }
        return text.toString();
    }
}
