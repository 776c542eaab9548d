/*
 * Reads and writes app settings in Android SharedPreferences through the held Context.
 * JSON-encoded lists are parsed with Gson, using type tokens from LocalStorage. Int settings live
 * in the "localeData" file, where a missing value reads as -1; for the reminder keys,
 * getSettingInt swaps that -1 for a default.
 */
package verifyaccount.simulator.moonlight.Helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

import app.content.Document;

public final class PreferenceStore {
    public final Context context;
    public PreferenceStore(Context context) { this.context = context; }

    /**
     * The key names both the preferences file and the entry inside it. Gson gives null when no
     * JSON is stored, and in that case this returns a new empty list.
     */
    public final ArrayList<Document> loadList(String key) {
        SharedPreferences prefs = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        Gson converter = new Gson();
        String json = prefs.getString(key, null);
        Type type = new LocalStorage.DocumentListToken().getType();
        return converter.fromJson(json, type) == null
                ? new ArrayList<>()
                : converter.fromJson(json, type);
    }


    public final int getSettingInt(String key) {
        SharedPreferences prefs = context.getSharedPreferences("localeData", Context.MODE_PRIVATE);

        // A stored -1 can't be told apart from a missing value. Arrow cases don't fall through, so
        // each reminder key gets only its own default: an unset "ReminderStartHour" returns 10,
        // while an unset key not listed here returns -1.
        int value = prefs.getInt(key, -1);
        switch (key) {
            case "ReminderCount" -> {
                if (value == -1) return 5;
            }
            case "ReminderEndHour" -> {
                if (value == -1) return 22;
            }
            case "ReminderStartHour" -> {
                if (value == -1) return 10;
            }
            case "ReminderStartMinute", "ReminderEndMinute" -> {
                if (value == -1) return 0;
            }
        }
        return value;
    }

    public final ArrayList<String> getSavedCategories() {
        String json = context
                .getSharedPreferences("savedCategory", Context.MODE_PRIVATE)
                .getString("savedCategory", null);
        // Unlike loadList, this returns null when nothing has been saved.
        return new Gson()
                .fromJson(json, new LocalStorage.StringListToken().getType());
    }

    /** Save an int for key */
    public final void saveInt(String key, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("localeData", Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        // commit writes synchronously before returning, so a following getSettingInt call sees the
        // value.
        editor.commit();
    }

}
