package verifyaccount.simulator.moonlight.Helper;

import android.content.Context;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

import app.content.UserProfile;

import locale.LocaleHelper;

/**
 * Reads the affirmation texts of a language from assets/affirmations/<code>.json, an array of
 * {title: topic code, subtitle: id, body: text}. A language with no file falls back to English.
 * The TypeToken classes beside this one (LocalStorage$2..$5) are top-level files, so this class
 * declares no nested classes.
 */
public final class LocalStorage {

    /** The list read last, for the current language. */
    public static ArrayList dataList = new ArrayList();

    /** Every affirmation of the current language, in file order. */
    public static ArrayList<UserProfile> getNotificationList(Context context) {
        ArrayList<UserProfile> list = readAffirmations(context, LocaleHelper.getLanguage(context));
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
                return new ArrayList<>();
            }
        }
    }

    public static ArrayList<UserProfile> readAsset(Context context, String path) throws IOException {
        try (Reader reader = new InputStreamReader(context.getAssets().open(path), StandardCharsets.UTF_8)) {
            UserProfile[] entries = new Gson().fromJson(reader, UserProfile[].class);
            return entries == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(entries));
        }
    }
}
