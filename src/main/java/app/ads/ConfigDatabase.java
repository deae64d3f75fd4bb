package app.ads;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Labels of the statistics filters from the localization database, in the device language or
 * "en" when the table has no column for it.
 */
public final class ConfigDatabase {
    public final Context context;
    public final String databaseName;
    public final String tableName;
    public String languageCode;

    public ConfigDatabase(Context context, String databaseName, String tableName) {
        this.context = context;
        this.databaseName = databaseName;
        this.tableName = tableName;
        refresh();
    }

    /**
     * Takes the device language again, for labels read after a language change.
     */
    public final void refresh() {
        languageCode = Locale.getDefault().getLanguage();
    }

    /**
     * The four operations: addition, subtraction, multiplication, division; in English when
     * english is true.
     */
    public final ArrayList readOperations(boolean english) {
        return read(700022, 700025, english ? "en" : languageCode);
    }

    /**
     * The title of the levels, then the three levels.
     */
    public final ArrayList readValues() {
        ArrayList values = read(700034, 700034, languageCode);
        values.addAll(read(700047, 700049, languageCode));
        return values;
    }

    /**
     * The texts of the keys from firstKey to lastKey in the language's column, or in "en" when the
     * table has none.
     */
    public final ArrayList<String> read(int firstKey, int lastKey, String language) {
        SQLiteDatabase database = SQLiteDatabase.openDatabase(context.getDatabasePath(databaseName).getPath(), null, SQLiteDatabase.OPEN_READONLY);
        Cursor cursor = database.rawQuery("SELECT * FROM [" + tableName + "] WHERE [open_key_localization] BETWEEN ? AND ?",
                new String[]{String.valueOf(firstKey), String.valueOf(lastKey)});
        int column = cursor.getColumnIndex(language);
        if (column == -1) {
            column = cursor.getColumnIndexOrThrow("en");
        }
        ArrayList<String> labels = new ArrayList<>();
        while (cursor.moveToNext()) {
            labels.add(cursor.getString(column));
        }
        cursor.close();
        database.close();
        return labels;
    }
}
