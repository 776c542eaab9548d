/*
 * Gives the app a read-write handle to a prebuilt SQLite file named bios.db. The constructor works
 * out the databases folder, copies the bundled asset there when the file is absent, then opens the
 * file directly and keeps it in database. close releases that handle as well as any connection the
 * helper itself opened, and the schema hooks stay empty because the tables arrive with the copied
 * file.
 */
package app.content;

import android.content.Context;
import android.database.sqlite.SQLiteClosable;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class BiosDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Static, so every instance shares one path and each constructor overwrites it;
     * copyDatabaseFromAssets reads it, so it must be set before that call.
     */
    public static String databasePath;
    public final SQLiteDatabase database;

    public final Context context;

    public BiosDatabaseHelper(Context context) {
        super(context, "bios.db", null, 1);
        this.context = context;
        if (Build.VERSION.SDK_INT >= 4.2) {
            this.databasePath = new StringBuilder()
                    .append(context.getApplicationInfo().dataDir)
                    .append("/databases/").toString();
        } else {
            this.databasePath = new StringBuilder()
                    .append("/data/data/")
                    .append(context.getPackageName())
                    .append("/databases/").toString();
        }
        File databaseFile = new File(new StringBuilder()
                .append(databasePath)
                .append("bios.db").toString());
        // The same check runs again inside copyDatabaseFromAssets, so calling that method once the
        // file exists does nothing.
        if (!databaseFile.exists()) {
            copyDatabaseFromAssets();
        }
        database = SQLiteDatabase.openDatabase(new StringBuilder()
                .append(databasePath)
                .append("bios.db").toString(), null, SQLiteDatabase.OPEN_READWRITE);
    }

    // Copies the bundled database from the assets into the app's database folder
    public final void copyDatabaseFromAssets() {
        File databaseFile = new File(new StringBuilder()
                .append(databasePath)
                .append("bios.db").toString());
        if (!databaseFile.exists()) {
            // Lets SQLiteOpenHelper create the databases folder and an empty bios.db, so the
            // FileOutputStream below has a directory to write into; the copy then overwrites that
            // file.
            getReadableDatabase();
            try (InputStream myInput = context.getAssets().open("bios.db");
                 FileOutputStream myOutput = new FileOutputStream(new StringBuilder()
                        .append(databasePath)
                        .append("bios.db").toString())) {
                byte[] buffer = new byte[1024];
                int length;
                // Copies 1 KB at a time; a short final read writes only its length bytes, and the
                // loop ends when read returns -1.
                while ((length = myInput.read(buffer)) > 0) {
                    myOutput.write(buffer, 0, length);
                }
                myOutput.flush();
            } catch (IOException e) {
                // The empty file is removed so the next open copies again; the constructor then
                // fails to open the missing file.
                e.printStackTrace();
                SQLiteDatabase.deleteDatabase(databaseFile);
            }
        }
    }

    @Override
    public synchronized void close() {
        SQLiteClosable database = this.database;
        if (database != null) database.close();
        super.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Do nothing, we use external db file
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Do nothing, we use external db file
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // Runs only for connections the helper opens, such as the one from getReadableDatabase,
        // not for the handle opened directly in the constructor.
        db.disableWriteAheadLogging();
    }
}
