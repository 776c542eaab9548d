/*
 * Parses length bytes starting at offset and passes the cues to a CueConsumer.
 */
package app.net;

import text.CueConsumer;

/**
 * Parses a sample of MP4-embedded WebVTT boxes into cues.
 */
public interface SubtitleParser {
    void parseWebvtt(byte[] data, int offset, int length, CueConsumer out);
}
