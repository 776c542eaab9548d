/*
 * Names UTF-8 as the single charset used for subtitle text.
 */
package app.net;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The charset of subtitle text.
 */
public final class CharsetConstants {
    public static final Charset TEXT_CHARSET = StandardCharsets.UTF_8;
}
