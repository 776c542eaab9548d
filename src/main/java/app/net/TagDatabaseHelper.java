/*
 * SQLite helper for the custom_tags.db file, which has one CustomTags table.
 */
package app.net;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Saved tag sets. Rows are read by column position: 0 id, 1 title, 2 tags. The constructor only
 * stores the context (AIHashtagActivity builds one in a field initialiser).
 */
public final class TagDatabaseHelper extends SQLiteOpenHelper {

    public TagDatabaseHelper(Context context, int version) {
        super(context, "custom_tags.db", null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file is first created, on the first getWritableDatabase or
        // getReadableDatabase call.
        db.execSQL("CREATE TABLE CustomTags (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, tags TEXT)");
    }

    /**
     * Left empty, so raising the version keeps the existing table and rows as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public long insert(String title, String tags) {
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("tags", tags);
        // Returns the new row id, or -1 if the insert fails.
        return getWritableDatabase().insert("CustomTags", null, values);
    }
}
