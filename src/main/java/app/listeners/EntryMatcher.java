package app.listeners;

import java.util.function.Predicate;

import app.content.Document;
import app.content.KeyValue;
import verifyaccount.simulator.moonlight.Activity.AffirmationActivity;

/**
 * The test depends on kind. Kind 0 matches a Document whose lastName equals the activity's
 * currentAffirmation.subtitle. Kind 1 matches a KeyValue by value. Any other kind matches Documents
 * with equal lastName.
 */
public final class EntryMatcher implements Predicate {
    public final int kind;

    public final Object value;

    public EntryMatcher(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final boolean test(Object candidate) {
        int i = kind;
        Object expected = value;
        switch (i) {
            case 0:
                Document document = (Document) candidate;
                AffirmationActivity affirmationActivity = (AffirmationActivity) expected;
                // equals is called on the candidate's field, so a null there throws, while a null
                // expected value only fails the match.
                return document.lastName.equals(affirmationActivity.currentAffirmation.subtitle);
            case 1:
                return ((KeyValue) candidate).value.equals((String) expected);
            default:
                Document other = (Document) candidate;
                Document reference = (Document) expected;
                return other.lastName.equals(reference.lastName);
        }
    }
}
