/*
 * Reads localized strings from an SQLite table by matching the open_key_localization column, and
 * takes the text from a language column with an "en" fallback. The first constructor sets mode 0
 * and stores dbDestination in the static defaultDatabaseName, which every instance shares; the
 * second sets mode 1, under which onOpen turns off write-ahead logging. Neither constructor, nor
 * the empty onCreate and onUpgrade, assigns the database field or builds tables, so database must
 * be set and must hold the table before getLocalizedText runs. close releases that field's
 * connection before the helper's own.
 */
package app.ads.ui;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class LocalizationDbHelper extends SQLiteOpenHelper {
    public static String defaultDatabaseName;
    public final int mode;
    public final Context context;
    public final String tableName;
    public String languageColumn;
    public String databaseName;
    public SQLiteDatabase database;

    public LocalizationDbHelper(
        Context context, String dbName, String dbDestination,
        String tableName, String languageColumn
    ) {
        super(context, dbDestination, null, 1);
        this.mode = 0;

        this.context = context;
        defaultDatabaseName = dbDestination;
        this.tableName = tableName;
        this.languageColumn = languageColumn;
        databaseName = dbName;
    }

    public LocalizationDbHelper(
        Context context, String languageColumn, String databaseName,
        String tableName
    ) {
        super(context, databaseName, null, 1);
        this.mode = 1;

        this.context = context;
        this.languageColumn = languageColumn;
        this.databaseName = databaseName;
        this.tableName = tableName;
    }

    // Falls back to the "en" column when the language column is missing or empty.
    public String getLocalizedText(String openKey) {
        String tempString = "";
        // Only the table name is spliced into the SQL, inside brackets; the key goes in as a bound
        // argument.
        String query =
            "SELECT * FROM [" + tableName + "] WHERE [open_key_localization] = ?";
        Cursor cursor = database.rawQuery(query, new String[] {String.valueOf(openKey)});
        // Every matching row is read and the last one wins; with no match the result stays the
        // empty string.
        while (cursor.moveToNext()) {
            int checkColumn = cursor.getColumnIndex(languageColumn);
            if (checkColumn == -1) {
                // The switch is stored in the field, so every later lookup on this helper also
                // reads "en".
                languageColumn = "en";
            }
            tempString = cursor.getString(cursor.getColumnIndexOrThrow(languageColumn));
            // A null or empty translation falls back to the row's "en" value, which may itself be
            // null.
            if (tempString == null || tempString.equals("")) {
                tempString = cursor.getString(cursor.getColumnIndexOrThrow("en"));
            }
        }
        cursor.close();
        return tempString;
    }

    private void createSchema(SQLiteDatabase db) {}

    private void dropSchema(SQLiteDatabase db) {}

    private void rebuildSchema(SQLiteDatabase db, int oldVer, int newVer) {}

    private void migrateSchema(SQLiteDatabase db, int oldVer, int newVer) {}

    @Override
    public final void onCreate(SQLiteDatabase db) {
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        switch (this.mode) {
            case 1: {
                super.onOpen(db);
                db.disableWriteAheadLogging();
                break;
            }
            default: {
                super.onOpen(db);
                break;
            }
        }
    }

    @Override
    public final synchronized void close() {
        switch (this.mode) {
            case 0: {
                if (database != null) {
                    database.close();
                }
                super.close();
                break;
            }
            default: {
                if (database != null) {
                    database.close();
                }
                super.close();
                break;
            }
        }
    }
}
