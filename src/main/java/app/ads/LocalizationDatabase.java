package app.ads;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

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
        return new ConfigDatabase(context, databaseName, tableName).read(700001, 700004, languageColumn);
    }
}
