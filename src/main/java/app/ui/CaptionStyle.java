package app.ui;

/**
 * The caption style handed to SubtitleListener.setCues.
 */
public class CaptionStyle {
}
