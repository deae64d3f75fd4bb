/*
 * Keeps per-result totals in a SQLite table. Each insertOrUpdateResult call either adds its da and
 * net amounts to the row already matching the same test, operation, level and time, or inserts a
 * new row. resetTable drops the table and recreates it empty. Both methods open the database file
 * directly by path and close it before returning, so the db field holds only a closed handle
 * between calls. These methods create the table on demand instead of onCreate doing it.
 */
package app.ads;

import com.alritor.numbers.R;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;

// Handles result storage.
public final class ResultDatabase extends SQLiteOpenHelper {
    public final String daColumn;
    public final String netColumn;
    public final String operationColumn;
    public final String levelColumn;
    public final String timeColumn;
    public final String testColumn;
    public final Context context;
    public String databaseName;
    public String tableName;
    public SQLiteDatabase db;
    public ArrayList rows;
    public Cursor cursor;

    public ResultDatabase(Context context, String databaseName, String tableName) {
        super(context, databaseName, null, 1);
        this.context = context;
        this.databaseName = databaseName;
        this.tableName = tableName;

        // The database and table names actually used come from string resources and replace the
        // constructor arguments; only the superclass receives the passed databaseName.
        this.databaseName = context.getResources().getString(R.string.main_data);
        this.tableName = context.getResources().getString(R.string.main_data_table);
        context.getResources().getString(R.string.results_key);
        this.testColumn = context.getResources().getString(R.string.test_column);
        this.levelColumn = context.getResources().getString(R.string.level_column);
        this.daColumn = context.getResources().getString(R.string.da_column);

        this.netColumn = context.getResources().getString(R.string.net_column);
        this.operationColumn = context.getResources().getString(R.string.prefs_name);
        this.timeColumn = context.getResources().getString(R.string.time_column);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public final void insertOrUpdateResult(String test, int operation, String level, int da, int net, int time) {
        String databasePath = this.context.getDatabasePath(this.databaseName).getPath();
        this.db = SQLiteDatabase.openOrCreateDatabase(databasePath, null);
        String tableName = this.tableName;
        // The table is created on every call, inside a committed transaction, so the SELECT and
        // INSERT below also work on a freshly created database file.
        String createTableSql = "CREATE TABLE IF NOT EXISTS [" + tableName + "] (test TEXT, operation NUMERIC, level TEXT, da NUMERIC, net NUMERIC, time NUMERIC)";
        this.db.beginTransaction();
        this.db.execSQL(createTableSql);
        this.db.setTransactionSuccessful();
        this.db.endTransaction();
        this.db.close();

        // Flag 0 reopens the file read-write without the create flag, which is fine because the
        // step above has already created it.
        this.db = SQLiteDatabase.openDatabase(databasePath, null, 0);
        StringBuilder queryBuilder = new StringBuilder();
        queryBuilder.append("SELECT * FROM ");
        queryBuilder.append(tableName);
        queryBuilder.append(" WHERE test ");
        queryBuilder.append(" IS ?");
        queryBuilder.append(" AND operation ");
        queryBuilder.append("IS '");
        queryBuilder.append(operation);
        queryBuilder.append("' AND level ");
        queryBuilder.append(" IS ?");
        queryBuilder.append(" AND time ");
        queryBuilder.append("IS '");
        queryBuilder.append(time);
        queryBuilder.append("'");
        String queryString = queryBuilder.toString();
        // test and level are bound as parameters, while operation and time are written into the
        // SQL as quoted literals. IS is used rather than =, so NULL compares equal to NULL.
        Cursor cursor = this.db.rawQuery(queryString, new String[]{test, level});

        // A matching row means accumulation, and both new totals are computed from the cursor
        // before either UPDATE runs. For example, a stored da of 3 and net of 5, plus da 2 and net
        // 1, give da 5 and net 6.
        if (cursor.moveToFirst()) {
            String updatedDaSql = "UPDATE " + tableName + " SET da = ' " + (cursor.getInt(cursor.getColumnIndexOrThrow("da")) + da) + "' WHERE test " +
                " IS ? AND operation " + "IS '" + operation + "' AND level " + " IS ? AND time " +
                "IS '" + time + "'";
            String updatedNetSql = "UPDATE " + tableName + " SET net = ' " + (cursor.getInt(cursor.getColumnIndexOrThrow("net")) + net) +
                 "' WHERE test " + " IS ? AND operation " + "IS '" + operation + "' AND level " + " IS ? AND time " +
                 "IS '" + time + "'";

            this.db.execSQL(updatedDaSql, new Object[]{test, level});
            this.db.execSQL(updatedNetSql, new Object[]{test, level});

        } else {
             // With no match, one row is inserted with all six values bound as parameters.
             String sql = "INSERT INTO " + tableName + " (test, operation, level, da, net, time) VALUES (?, ?, ?, ?, ?, ?)";
             SQLiteStatement statement = this.db.compileStatement(sql);
             statement.clearBindings();
             statement.bindString(1, test);
             statement.bindLong(2, operation);
             statement.bindString(3, level);
             statement.bindLong(4, da);
             statement.bindLong(5, net);
             statement.bindLong(6, time);
             statement.executeInsert();
             statement.close();
        }
        cursor.close();

        this.db.close();
    }

    /**
     * Dropping and recreating the table removes every stored row but keeps the table with the same
     * six columns.
     */
    public final void resetTable() {
        this.db = SQLiteDatabase.openOrCreateDatabase(this.context.getDatabasePath(this.databaseName).getPath(), null);
        String tableName = this.tableName;
        this.db.execSQL("DROP TABLE IF EXISTS [" + tableName + "]");
        this.db.execSQL("CREATE TABLE IF NOT EXISTS [" + tableName + "] (test TEXT, operation NUMERIC, level TEXT, da NUMERIC, net NUMERIC, time NUMERIC)");
        this.db.close();
    }
}
