package app.affirmation;

/**
 * Marks a favourite row as the click target of ClickHandler kind 17; it holds nothing.
 */
public final class AffirmationHost {
}
