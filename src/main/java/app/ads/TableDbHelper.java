/*
 * Reads a word list from a prebuilt SQLite file, opened directly by path in read-only mode instead
 * of through the helper's own managed handle. The database, table, column and preference names all
 * come from string resources resolved once in the constructor. readColumns uses an integer kept in
 * shared preferences to choose between a one-column and a two-column query. It returns the strings
 * in row order and closes its cursor and database before returning.
 */
package app.ads;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.alritor.numbers.R;

import java.util.ArrayList;

import androidx.appcompat.app.AppCompatActivity;

public final class TableDbHelper extends SQLiteOpenHelper {
    public final ArrayList columns = new ArrayList();
    /**
     * cursor, db and lastQuery hold the state of the latest readColumns call; both handles are
     * already closed when it returns, so they cannot be reused afterwards.
     */
    public Cursor cursor;
    public final AppCompatActivity context;
    public String databaseName;
    public SQLiteDatabase db;
    public final String numberColumn;
    public final String wordColumn;
    public String lastQuery;
    public SharedPreferences prefs;
    public final String prefsName;
    public String tableName;
    public final String textEight;
    public final String firstRangeKey;
    public final String textFour;
    public final String rangePrefsName;
    public final String textSeven;
    public final String secondRangeKey;
    public final String textThree;
    public final String textTwo;
    public final String versionKey;

    /**
     * The databaseName and tableName arguments are replaced by the secondary_database and
     * numbers_table resources, while super still receives the argument as the helper's database
     * name.
     */
    public TableDbHelper(AppCompatActivity context, String databaseName, String tableName) {
        super(context, databaseName, null, 1);
        this.context = context;
        this.databaseName = databaseName;
        this.tableName = tableName;
        this.databaseName = context.getResources().getString(R.string.secondary_database);
        this.tableName = context.getResources().getString(R.string.numbers_table);
        this.versionKey = context.getResources().getString(R.string.settings_prefs_name);
        this.rangePrefsName = context.getResources().getString(R.string.first_row);
        this.textTwo = context.getResources().getString(R.string.row_key_2);
        this.prefsName = context.getResources().getString(R.string.prefs_name);
        this.wordColumn = context.getResources().getString(R.string.word_column);
        this.numberColumn = context.getResources().getString(R.string.number_column);
        this.textThree = context.getResources().getString(R.string.row_key_3);
        this.textFour = context.getResources().getString(R.string.row_key_4);
        this.firstRangeKey = context.getResources().getString(R.string.number1_row);
        this.secondRangeKey = context.getResources().getString(R.string.number2_row);
        this.textSeven = context.getResources().getString(R.string.row_key_7);
        this.textEight = context.getResources().getString(R.string.row_key_8);
    }

    /**
     * Both lifecycle hooks are empty, so no schema is ever created or upgraded; the file must
     * already exist at getDatabasePath(databaseName) before readColumns runs, or openDatabase
     * throws.
     */
    @Override
    public final void onCreate(SQLiteDatabase db) {
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Returns an empty list when the table has no rows.
     */
    public final ArrayList readColumns() {
        ArrayList values = new ArrayList();
        // Opens read-only and stores the handle in a field; each call replaces the
        // previous handle and cursor.
        this.db = SQLiteDatabase.openDatabase(this.context.getDatabasePath(this.databaseName).getPath(), null, SQLiteDatabase.OPEN_READONLY);
        // Stored version 22 reads two columns per row, any other version one.
        if (this.context.getSharedPreferences(this.prefsName, 0).getInt(this.versionKey, 0) == 22) {
            // Names are wrapped in square brackets so that resource values containing spaces or
            // keywords still parse; they are joined into the SQL text, not bound as parameters.
            this.lastQuery = "SELECT [" + this.numberColumn + "], [" + this.wordColumn + "] FROM [" + this.tableName + "]";
            this.cursor = this.db.rawQuery(this.lastQuery, null);
            while (this.cursor.moveToNext()) {
                String number = this.cursor.getString(this.cursor.getColumnIndexOrThrow(this.numberColumn));
                String word = this.cursor.getString(this.cursor.getColumnIndexOrThrow(this.wordColumn));
                // Pairs are flattened into one list: for 3 rows the result holds 6 strings, the
                // number then the word for each row.
                values.add(number);
                values.add(word);
            }
        } else {
            this.lastQuery = "SELECT [" + this.wordColumn + "] FROM [" + this.tableName + "]";
            this.cursor = this.db.rawQuery(this.lastQuery, null);
            while (this.cursor.moveToNext()) {
                // One string per row; a NULL cell is added as null.
                values.add(this.cursor.getString(this.cursor.getColumnIndexOrThrow(this.wordColumn)));
            }
        }
        // Reached only when the read completes; if getColumnIndexOrThrow finds no such column it
        // throws IllegalArgumentException before these closes run.
        this.cursor.close();
        this.db.close();
        return values;
    }
}
