/*
 * Reads localized UI strings from a SQLite table. Each query method opens the database file
 * read-only by path, selects rows by a range of open_key_localization values, and collects the
 * column named by the current language code, falling back to the en column row by row. The
 * language code comes from the default locale at construction, and Chinese is extended by its
 * script. The SQLiteOpenHelper side does no schema work, and the constructor replaces the given
 * name and table with values from string resources.
 */
package app.ads;

import com.alritor.numbers.R;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Locale;

public final class LocalizedStringsDatabase extends SQLiteOpenHelper {
    /**
     * Holds the SQL text last built by any query method, including the English-only retry.
     */
    public String lastQuery;
    public SQLiteDatabase database;
    public SharedPreferences preferences;
    /**
     * mode and extraMode are cached from preferences by getLevelStrings and kept between calls.
     */
    public int mode;
    public int extraMode;
    public final Context context;
    public String databaseName;
    public String tableName;
    public final String prefsName;
    public String languageCode;
    public final String levelKey;
    public final String extraModeKey;
    public final String menuKey;

    public LocalizedStringsDatabase(Context context, String name, String table) {
        // onCreate and onUpgrade are empty, so version 1 adds no schema work; every query method
        // opens the file itself.
        super(context, name, null, 1);
        this.context = context;
        this.databaseName = name;
        this.tableName = table;
        context.getResources().getString(R.string.settings_prefs_name);
        this.prefsName = context.getResources().getString(R.string.prefs_name);
        // Locale.getDefault is read only once, so a later language change needs a new object.
        String language = Locale.getDefault().getLanguage();
        this.languageCode = language;
        // Chinese columns carry the script: zhhans or zhhant
        if (language.equals("zh")) {
            // The locale's script is appended: "zh_CN_#Hans" gives "zhhans". Without a script,
            // Taiwan, Hong Kong and Macau write the traditional one.
            String script = Locale.getDefault().getScript();
            if (script.isEmpty() && Locale.getDefault().getCountry().matches("TW|HK|MO")) {
                script = "Hant";
            }
            this.languageCode = this.languageCode + script.toLowerCase();
            // Any other result falls back to zhhans; for example, plain "zh" yields "zh".
            if (!this.languageCode.equals("zhhans")) {
                if (!this.languageCode.equals("zhhant")) {
                    this.languageCode = "zhhans";
                }
            }
        }
        context.getResources().getString(R.string.number_column);
        context.getResources().getString(R.string.language_column);
        this.levelKey = context.getResources().getString(R.string.level_key);
        this.extraModeKey = context.getResources().getString(R.string.operation_key);
        this.menuKey = context.getResources().getString(R.string.menu_key);
        context.getResources().getString(R.string.results_key);
        // These overwrite the constructor's name and table arguments, so every query uses the
        // resource values.
        this.databaseName = context.getResources().getString(R.string.asset_database);
        this.tableName = context.getResources().getString(R.string.database_language);
        context.getResources().getString(R.string.strings_database_copy);
        context.getResources().getString(R.string.strings_table_copy);
    }

    /**
     * Returns the strings in cursor order, or an empty list when no row matches.
     */
    public final ArrayList getFirstRangeStrings() {
        // Flag 1 is SQLiteDatabase.OPEN_READONLY, and the path comes from getDatabasePath, so the
        // file must already exist there.
        this.database = SQLiteDatabase.openDatabase(this.context.getDatabasePath(this.databaseName).getPath(), null, 1);
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT * FROM [");
        builder.append(this.tableName);
        // With strict bounds, this selects keys 700013 through 700018.
        builder.append("] WHERE [open_key_localization] > 700012 AND [open_key_localization] < 700019");
        String query = builder.toString();
        this.lastQuery = query;
        Cursor query2 = this.database.rawQuery(query, null);
        ArrayList arrayList = new ArrayList();
        while (query2.moveToNext()) {
            try {
                // getColumnIndexOrThrow throws IllegalArgumentException when the table has no
                // column for languageCode, and the catch turns that into the en value for the row.
                arrayList.add(query2.getString(query2.getColumnIndexOrThrow(this.languageCode)));
            } catch (Exception e) {
                // no column for this language: fall back to English
                arrayList.add(query2.getString(query2.getColumnIndexOrThrow("en")));
            }
        }
        query2.close();
        // Each call opens and closes its own connection, so the database field is only meaningful
        // during a call.
        this.database.close();
        return arrayList;
    }

    public final ArrayList getSecondRangeStrings() {
        this.database = SQLiteDatabase.openDatabase(this.context.getDatabasePath(this.databaseName).getPath(), null, 1);
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT * FROM [");
        builder.append(this.tableName);
        // AND binds tighter than OR, so this selects keys 700001 to 700005 plus 700053.
        builder.append("] WHERE [open_key_localization] > 700000 AND [open_key_localization] < 700006 OR [open_key_localization] IS 700053");
        String query = builder.toString();
        this.lastQuery = query;
        Cursor query2;
        try {
            query2 = this.database.rawQuery(query, null);
        } catch (Exception e2) {
            // retry selecting only the English column
            StringBuilder builder2 = new StringBuilder();
            builder2.append("SELECT [en] FROM [");
            builder2.append(this.tableName);
            builder2.append("] WHERE [open_key_localization] > 700000 AND [open_key_localization] < 700006 OR [open_key_localization] IS 700053");
            this.lastQuery = builder2.toString();
            // This query returns only en, so for any languageCode other than "en" the loop's
            // lookup throws and every row falls back to en.
            query2 = this.database.rawQuery(this.lastQuery, null);
        }
        ArrayList arrayList = new ArrayList();
        while (query2.moveToNext()) {
            try {
                arrayList.add(query2.getString(query2.getColumnIndexOrThrow(this.languageCode)));
            } catch (Exception e) {
                arrayList.add(query2.getString(query2.getColumnIndexOrThrow("en")));
            }
        }
        query2.close();
        this.database.close();
        return arrayList;
    }

    public final ArrayList getTypeStrings(boolean alternate) {
        this.database = SQLiteDatabase.openDatabase(this.context.getDatabasePath(this.databaseName).getPath(), null, 1);
        // alternate selects keys 700064 to 700067; otherwise keys 700047 to 700049 are selected.
        if (alternate) {
            StringBuilder builder = new StringBuilder();
            builder.append("SELECT * FROM [");
            builder.append(this.tableName);
            builder.append("] WHERE [open_key_localization] > 700063 AND [open_key_localization] < 700068");
            this.lastQuery = builder.toString();
        } else {
            StringBuilder builder2 = new StringBuilder();
            builder2.append("SELECT * FROM [");
            builder2.append(this.tableName);
            builder2.append("] WHERE [open_key_localization] > 700046 AND [open_key_localization] < 700050");
            this.lastQuery = builder2.toString();
        }
        Cursor query = this.database.rawQuery(this.lastQuery, null);
        ArrayList arrayList = new ArrayList();
        while (query.moveToNext()) {
            try {
                arrayList.add(query.getString(query.getColumnIndexOrThrow(this.languageCode)));
            } catch (Exception e) {
                arrayList.add(query.getString(query.getColumnIndexOrThrow("en")));
            }
        }
        query.close();
        this.database.close();
        return arrayList;
    }

    public final ArrayList getLevelStrings(boolean readExtraMode) {
        this.database = SQLiteDatabase.openDatabase(this.context.getDatabasePath(this.databaseName).getPath(), null, 1);
        SharedPreferences sharedPreferences = this.context.getSharedPreferences(this.prefsName, 0);
        this.preferences = sharedPreferences;
        // mode is read using the preferences file name itself as key. extraMode uses extraModeKey
        // and is refreshed only when readExtraMode is true; otherwise the value from an earlier
        // call on this object stays.
        this.mode = sharedPreferences.getInt(this.prefsName, 0);
        if (readExtraMode) {
            this.extraMode = this.preferences.getInt(this.extraModeKey, 0);
        }
        // Mode 1, and mode 0 with no extraMode as on a fresh install, give keys 700009 to 700012, 3
        // gives 700022 to 700025, 4 gives 700035 to 700040, and 2 gives 700003 to 700008. For mode
        // 0, extraMode decides.
        int currentMode = this.mode;
        if (currentMode == 1 || currentMode == 0 && this.extraMode == 0) {
            StringBuilder builder = new StringBuilder();
            builder.append("SELECT * FROM [");
            builder.append(this.tableName);
            builder.append("] WHERE [open_key_localization] > 700008 AND [open_key_localization] < 700013");
            this.lastQuery = builder.toString();
        } else if (currentMode == 3) {
            StringBuilder builder2 = new StringBuilder();
            builder2.append("SELECT * FROM [");
            builder2.append(this.tableName);
            builder2.append("] WHERE [open_key_localization] > 700021 AND [open_key_localization] < 700026");
            this.lastQuery = builder2.toString();
        } else if (currentMode == 4) {
            StringBuilder builder3 = new StringBuilder();
            builder3.append("SELECT * FROM [");
            builder3.append(this.tableName);
            builder3.append("] WHERE [open_key_localization] > 700034 AND [open_key_localization] < 700041");
            this.lastQuery = builder3.toString();
        } else if (currentMode == 0 && this.extraMode == 1) {
            StringBuilder builder4 = new StringBuilder();
            builder4.append("SELECT * FROM [");
            builder4.append(this.tableName);
            builder4.append("] WHERE [open_key_localization] > 700025 AND [open_key_localization] < 700030");
            this.lastQuery = builder4.toString();
        } else if (currentMode == 0 && this.extraMode == 2) {
            StringBuilder builder5 = new StringBuilder();
            builder5.append("SELECT * FROM [");
            builder5.append(this.tableName);
            // Read with AND before OR, this is key 700034 plus 700055 to 700057. The next two
            // branches swap that range for 700058 to 700060 and 700061 to 700063.
            builder5.append("] WHERE [open_key_localization] IS 700034 OR [open_key_localization] > 700054 AND [open_key_localization] < 700058 ");
            this.lastQuery = builder5.toString();
        } else if (currentMode == 0 && this.extraMode == 3) {
            StringBuilder builder6 = new StringBuilder();
            builder6.append("SELECT * FROM [");
            builder6.append(this.tableName);
            builder6.append("] WHERE [open_key_localization] IS 700034 OR [open_key_localization] > 700057 AND [open_key_localization] < 700061");
            this.lastQuery = builder6.toString();
        } else if (currentMode == 0 && this.extraMode == 4) {
            StringBuilder builder7 = new StringBuilder();
            builder7.append("SELECT * FROM [");
            builder7.append(this.tableName);
            builder7.append("] WHERE [open_key_localization] IS 700034 OR [open_key_localization] > 700060 AND [open_key_localization] < 700064");
            this.lastQuery = builder7.toString();
        } else if (currentMode == 2) {
            StringBuilder builder8 = new StringBuilder();
            builder8.append("SELECT * FROM [");
            builder8.append(this.tableName);
            builder8.append("] WHERE [open_key_localization] > 700002 AND [open_key_localization] < 700009");
            this.lastQuery = builder8.toString();
        }
        // When no branch matches, lastQuery is left as set by an earlier call on this object, or
        // null if there was none.
        Cursor query = this.database.rawQuery(this.lastQuery, null);
        ArrayList arrayList = new ArrayList();
        while (query.moveToNext()) {
            try {
                arrayList.add(query.getString(query.getColumnIndexOrThrow(this.languageCode)));
            } catch (Exception e) {
                arrayList.add(query.getString(query.getColumnIndexOrThrow("en")));
            }
        }
        query.close();
        this.database.close();
        return arrayList;
    }

    public final ArrayList getTestStrings(boolean alternate) {
        this.database = SQLiteDatabase.openDatabase(this.context.getDatabasePath(this.databaseName).getPath(), null, 1);
        if (alternate) {
            StringBuilder builder = new StringBuilder();
            builder.append("SELECT * FROM [");
            builder.append(this.tableName);
            // alternate selects keys 700034 to 700040. Otherwise keys 700041 to 700046 are
            // selected, with the IS terms adding 700045 again and 700046.
            builder.append("] WHERE [open_key_localization] > 700033 AND [open_key_localization] < 700041");
            this.lastQuery = builder.toString();
        } else {
            StringBuilder builder2 = new StringBuilder();
            builder2.append("SELECT * FROM [");
            builder2.append(this.tableName);
            builder2.append("] WHERE [open_key_localization] > 700040 AND [open_key_localization] < 700046 OR [open_key_localization] IS 700045 OR [open_key_localization] IS 700046");
            this.lastQuery = builder2.toString();
        }
        Cursor query = this.database.rawQuery(this.lastQuery, null);
        ArrayList arrayList = new ArrayList();
        while (query.moveToNext()) {
            try {
                arrayList.add(query.getString(query.getColumnIndexOrThrow(this.languageCode)));
            } catch (Exception e) {
                arrayList.add(query.getString(query.getColumnIndexOrThrow("en")));
            }
        }
        query.close();
        this.database.close();
        return arrayList;
    }

    /**
     * Empty because the table is read from an existing file and never created or altered through
     * this helper.
     */
    @Override
    public final void onCreate(SQLiteDatabase database) {
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }
}
