/*
 * Loads affirmation lists from JSON assets with Gson, trying the chosen language first and English
 * second. getNotificationList reads the current code from LocaleHelper and stores the result in
 * the static dataList. readAffirmations holds the fallback chain, and readAsset opens one asset
 * and maps its array to UserProfile objects. The nested TypeToken subclasses capture generic list
 * types for Gson.
 */
package verifyaccount.simulator.moonlight.Helper;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

import app.content.Document;
import app.content.KeyValue;
import app.content.UserProfile;

import locale.LocaleHelper;

/**
 * Reads the affirmation texts of a language from assets/affirmations/<code>.json, an array of
 * {title: topic code, subtitle: id, body: text}. A language with no file falls back to English.
 */
public final class LocalStorage {

    /** The list read last, for the current language. */
    public static ArrayList dataList = new ArrayList();

    /** Every affirmation of the current language, in file order. */
    public static ArrayList<UserProfile> getNotificationList(Context context) {
        ArrayList<UserProfile> list = readAffirmations(context, LocaleHelper.getLanguage(context));
        // The static field is reassigned, not cleared, so lists returned earlier keep their own
        // elements.
        dataList = list;
        return list;
    }

    public static ArrayList<UserProfile> readAffirmations(Context context, String language) {
        try {
            return readAsset(context, "affirmations/" + language + ".json");
        } catch (IOException e) {
            try {
                return readAsset(context, "affirmations/en.json");
            } catch (IOException e2) {
                e2.printStackTrace();
                // If English also fails, callers get an empty list instead of an exception.
                return new ArrayList<>();
            }
        }
    }

    public static ArrayList<UserProfile> readAsset(Context context, String path) throws IOException {
        // try-with-resources closes the reader and the asset stream beneath it even when Gson
        // throws; a Gson parse error is not an IOException, so it passes through readAffirmations'
        // catch blocks.
        try (Reader reader = new InputStreamReader(context.getAssets().open(path), StandardCharsets.UTF_8)) {
            UserProfile[] entries = new Gson().fromJson(reader, UserProfile[].class);
            // An empty file makes fromJson return null, which becomes an empty list; otherwise the
            // fixed-size Arrays.asList view is copied into a resizable ArrayList.
            return entries == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(entries));
        }
    }

    /**
     * Gson type token that keeps the ArrayList<Document> element type for deserializing.
     */
    static class DocumentListToken extends TypeToken<ArrayList<Document>> {
        public DocumentListToken() {}
    }

    /**
     * Gson type token that keeps the ArrayList<Integer> element type for deserializing.
     */
    static class IntegerListToken extends TypeToken<ArrayList<Integer>> {
        public IntegerListToken() {}
    }

    /**
     * Gson type token that keeps the ArrayList<KeyValue> element type for deserializing.
     */
    static class KeyValueListToken extends TypeToken<ArrayList<KeyValue>> {
        public KeyValueListToken() {}
    }

    /**
     * Gson type token for ArrayList<String>; AlarmReceiver decodes the saved categories with it.
     */
    static class StringListToken extends TypeToken<ArrayList<String>> {
        public StringListToken() {}
    }
}
