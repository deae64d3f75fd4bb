package app.ads;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.gms.internal.ads.Fs;

import java.util.ArrayList;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Reads rows from a database file found by name under the app's database path, not through the
 * helper's own managed database; onCreate and onUpgrade therefore do nothing.
 */
public final class TableDbHelper extends SQLiteOpenHelper {
    public final ArrayList columns = new ArrayList();
    public Cursor cursor;
    public final AppCompatActivity context;
    public String databaseName;
    public SQLiteDatabase db;
    public final String columnA;
    public final String columnB;
    public String lastQuery;
    public SharedPreferences prefs;
    public final String prefsName;
    public String tableName;
    public final String textEight;
    public final String textFive;
    public final String textFour;
    public final String textOne;
    public final String textSeven;
    public final String textSix;
    public final String textThree;
    public final String textTwo;
    public final String versionKey;

    public TableDbHelper(AppCompatActivity context2, String str, String str2) {
        super(context2, str, (SQLiteDatabase.CursorFactory) null, 1);
        this.context = context2;
        this.databaseName = str;
        this.tableName = str2;
        // The database and table names passed in are replaced at once by string resources, so the
        // constructor arguments only reach the superclass.
        this.databaseName = context2.getResources().getString(2131820583);
        this.tableName = context2.getResources().getString(2131820832);
        this.versionKey = context2.getResources().getString(2131820803);
        this.textOne = context2.getResources().getString(2131820782);
        this.textTwo = context2.getResources().getString(2131820796);
        this.prefsName = context2.getResources().getString(2131820795);
        this.columnB = context2.getResources().getString(2131820652);
        this.columnA = context2.getResources().getString(2131820764);
        this.textThree = context2.getResources().getString(2131820791);
        this.textFour = context2.getResources().getString(2131820793);
        this.textFive = context2.getResources().getString(2131820792);
        this.textSix = context2.getResources().getString(2131820794);
        this.textSeven = context2.getResources().getString(2131820805);
        this.textEight = context2.getResources().getString(2131820806);
    }

    @Override
    public final void onCreate(SQLiteDatabase sQLiteDatabase) {
    }

    @Override
    public final void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
    }

    public final ArrayList readColumns() {
        ArrayList arrayList = new ArrayList();
        // Opens read-only (flag 1) and stores the handle in a field; each call replaces the
        // previous handle and cursor.
        this.db = SQLiteDatabase.openDatabase(this.context.getDatabasePath(this.databaseName).getPath(), (SQLiteDatabase.CursorFactory) null, 1);
        // Stored version 22 reads two columns per row, any other version one.
        if (this.context.getSharedPreferences(this.prefsName, 0).getInt(this.versionKey, 0) == 22) {
            // Names are wrapped in square brackets so resource values with spaces still parse as
            // identifiers.
            this.lastQuery = "SELECT [" + this.columnA + "], [" + this.columnB + "] FROM [" + this.tableName + "]";
            this.cursor = this.db.rawQuery(this.lastQuery, (String[]) null);
            while (this.cursor.moveToNext()) {
                Cursor cursor2 = this.cursor;
                String string = cursor2.getString(cursor2.getColumnIndexOrThrow(this.columnA));
                Cursor cursor3 = this.cursor;
                String string2 = cursor3.getString(cursor3.getColumnIndexOrThrow(this.columnB));
                // Pairs are flattened into one list: for 3 rows the result holds 6 strings, column
                // A then column B for each row.
                arrayList.add(string);
                arrayList.add(string2);
            }
        } else {
            this.lastQuery = "SELECT [" + this.columnB + "] FROM [" + this.tableName + "]";
            this.cursor = this.db.rawQuery(this.lastQuery, (String[]) null);
            while (this.cursor.moveToNext()) {
                Fs.q(this.cursor, this.columnB, arrayList);
            }
        }
        // Closing happens only after a full read; an exception from the query or
        // getColumnIndexOrThrow leaves the cursor and database open.
        this.cursor.close();
        this.db.close();
        return arrayList;
    }
}
