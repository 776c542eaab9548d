/*
 * Static helpers and shared state for the bio and caption rows. selectedCount and selectedLabel
 * are static, so one value holds for the whole process until it is set again. Each helper acts
 * through the Context it is given.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The bio category chosen on the bio hub (read by BioDetailActivity), and the copy, share and
 * favourite actions of the bio and caption rows.
 */
public final class CategoryInfo {
    public static int selectedCount;
    public static String selectedLabel;

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser asks the user to pick an app each time, under the title "Share text via".
        context.startActivity(Intent.createChooser(intent, "Share text via"));
    }

    /**
     * Appends the text to a JSON string list kept in SharedPreferences "textFavorites" under
     * "favorites".
     */
    public static void addToFavorites(Context context, String text) {
        SharedPreferences prefs = context.getSharedPreferences("textFavorites", Context.MODE_PRIVATE);
        JSONArray favorites;
        try {
            favorites = new JSONArray(prefs.getString("favorites", "[]"));
        } catch (JSONException e) {
            favorites = new JSONArray();
        }
        // Duplicates are not checked, so adding "b" to ["a","b"] stores ["a","b","b"].
        favorites.put(text);
        prefs.edit().putString("favorites", favorites.toString()).apply();
        showToast(context, "Added to favourites");
    }
}
