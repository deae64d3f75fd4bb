package app.ads;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Reads the main menu's labels from the localization database: the column of the device language,
 * or "en" when the table has none.
 */
public final class LocalizationDatabase {
    public final Context context;
    public final String databaseName;
    public final String tableName;
    public final String languageColumn;
    public SQLiteDatabase database;

    public LocalizationDatabase(Context context, String databaseName, String tableName) {
        this.context = context;
        this.databaseName = databaseName;
        this.tableName = tableName;
        this.languageColumn = Locale.getDefault().getLanguage();
    }

    /**
     * The labels of keys 700001 to 700004: quick tests, numbers, math and other apps.
     */
    public final List<String> loadLabels() {
        database = SQLiteDatabase.openDatabase(context.getDatabasePath(databaseName).getPath(), null, SQLiteDatabase.OPEN_READONLY);
        Cursor cursor = database.rawQuery("SELECT * FROM [" + tableName + "] WHERE [open_key_localization] BETWEEN 700001 AND 700004", null);
        List<String> labels = new ArrayList<>();
        int column = cursor.getColumnIndex(languageColumn);
        if (column == -1) {
            column = cursor.getColumnIndexOrThrow("en");
        }
        while (cursor.moveToNext()) {
            labels.add(cursor.getString(column));
        }
        cursor.close();
        database.close();
        return labels;
    }
}
