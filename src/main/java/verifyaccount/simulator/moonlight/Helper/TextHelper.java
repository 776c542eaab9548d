/*
 * Builds the pager's list from LocalStorage.getNotificationList, keeping only the profiles whose
 * title is one of the saved category codes and splitting them into unseen and seen. The seen set
 * is a Gson-serialised KeyValue list stored under "seenAffirmations"; initialize reads it and
 * updateAffirmationDisplayOrder appends to it. A newly recorded id changes the order only after
 * the next initialize or reloadCategories call.
 */
package verifyaccount.simulator.moonlight.Helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;

import app.content.Document;
import app.content.KeyValue;
import app.content.UserProfile;
import app.listeners.EntryMatcher;

import locale.LocaleHelper;

/**
 * Holds the affirmation list the pager shows: the current language's texts whose topic code is
 * among the saved categories ("savedCategory", default ["0"]). Texts not seen yet come first;
 * updateAffirmationDisplayOrder records the seen ones.
 */
public final class TextHelper {

    /** The pager's list; never null. */
    public static ArrayList<UserProfile> affirmations = new ArrayList<>();

    public static void initialize(Context context) {
        // A null or empty result falls back to category "0", so the list is never filtered against
        // nothing.
        ArrayList<String> categories = new PreferenceStore(context).getSavedCategories();
        if (categories == null || categories.isEmpty()) {
            categories = new ArrayList<>();
            categories.add("0");
        }
        ArrayList<KeyValue> seen = loadSeen(context);
        ArrayList<UserProfile> fresh = new ArrayList<>();
        ArrayList<UserProfile> old = new ArrayList<>();
        for (UserProfile profile : LocalStorage.getNotificationList(context)) {
            // The profile's title is matched against the category codes, and its subtitle serves
            // as the id for the seen and lookup tests.
            if (categories.contains(profile.title)) {
                // Uses the same EntryMatcher test on the id that updateAffirmationDisplayOrder
                // uses, so an id recorded there lands in old.
                if (seen.stream().anyMatch(new EntryMatcher(profile.subtitle, 1))) {
                    old.add(profile);
                } else {
                    fresh.add(profile);
                }
            }
        }
        // Unseen profiles come first and seen ones after, each group keeping its source order.
        fresh.addAll(old);
        // Assigns a new list rather than mutating the old one, so anyone holding the previous list
        // keeps seeing its old contents.
        affirmations = fresh;
    }

    public static void reloadCategories(Context context) {
        initialize(context);
    }

    /** The text with this id in the current language, or null. */
    public static UserProfile findAffirmation(String id) {
        for (Object entry : LocalStorage.dataList) {
            // Every entry in dataList is cast to UserProfile; any other type throws
            // ClassCastException.
            UserProfile profile = (UserProfile) entry;
            if (profile.subtitle.equals(id)) {
                return profile;
            }
        }
        return null;
    }

    public static boolean isFavorite(Context context, String id) {
        // A favorite matches when its lastName equals the id.
        for (Object entry : new PreferenceStore(context).loadList("favorites")) {
            if (((Document) entry).lastName.equals(id)) {
                return true;
            }
        }
        return false;
    }

    /** Records the id as seen, so the next start shows unseen texts first. */
    public static void updateAffirmationDisplayOrder(Context context, String id) {
        ArrayList<KeyValue> seen = loadSeen(context);
        // An already recorded id is not stored a second time.
        if (seen.stream().anyMatch(new EntryMatcher(id, 1))) {
            return;
        }
        KeyValue entry = new KeyValue();
        // The key holds the language active when the id was seen; the value holds the id itself.
        entry.key = LocaleHelper.getLanguage(context);
        entry.value = id;
        seen.add(entry);
        SharedPreferences.Editor editor = context.getSharedPreferences("seenAffirmations", Context.MODE_PRIVATE).edit();
        editor.putString("seenAffirmations", new Gson().toJson(seen));
        // apply writes in the background, but SharedPreferences updates its in-memory copy at
        // once, so the next loadSeen already sees the entry.
        editor.apply();
    }

    private static ArrayList<KeyValue> loadSeen(Context context) {
        String json = context.getSharedPreferences("seenAffirmations", Context.MODE_PRIVATE)
                .getString("seenAffirmations", null);
        // Gson returns null for missing JSON, so the first run yields an empty list rather than
        // null.
        ArrayList<KeyValue> seen = new Gson().fromJson(json, new LocalStorage.KeyValueListToken().getType());
        return seen == null ? new ArrayList<>() : seen;
    }
}
