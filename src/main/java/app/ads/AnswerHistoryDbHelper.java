/*
 * Wraps SQLite access for stored quiz answers and a keyword lookup. saveAnswer opens the database
 * file by path, creates the three-column answer table if it is absent, reopens the file, inserts
 * one row and closes it again. resetTable drops and recreates that table. findTranslation queries
 * tableName through the database field, reading the column named by the context field. onCreate
 * and onUpgrade do nothing, so table setup comes only from these methods.
 */
package app.ads;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import com.alritor.numbers.MainActivity;
import com.alritor.numbers.R;

import java.io.File;

import android.content.Context;

public final class AnswerHistoryDbHelper extends SQLiteOpenHelper {

    /**
     * Fixed by the constructor used, 0 for the MainActivity one and 1 for the Context one; it
     * picks the branch in onOpen and close.
     */
    public final int variant;
    /**
     * Typed Object because it holds different things. The second constructor stores the
     * Context, the first stores its languageCode argument, and findTranslation reads it as a
     * column-name string.
     */
    public Object context;
    public String databaseName;
    public SQLiteDatabase database;
    public String tableName;
    public Object activity;

    public AnswerHistoryDbHelper(MainActivity mainActivity, String languageCode) {
        super(mainActivity, "basesql_legacy.db", (SQLiteDatabase.CursorFactory) null, 1);
        variant = 0;

        this.activity = mainActivity;
        this.context = languageCode;
        this.databaseName = "basesql_legacy.db";
        this.tableName = "table_legacy";
    }

    /**
     * super is given databaseName as its file, but databaseName and tableName are then
     * overwritten with two string resources. saveAnswer and resetTable therefore open the
     * resource-named file, not the one this helper was built with.
     */
    public AnswerHistoryDbHelper(Context context, String databaseName, String tableName) {
        super(context, databaseName, (SQLiteDatabase.CursorFactory) null, 1);
        variant = 1;

        this.context = context;
        this.databaseName = databaseName;
        this.tableName = tableName;
        String string = context.getResources().getString(R.string.history_database);
        this.databaseName = string;
        String string2 = context.getResources().getString(R.string.history_table);
        this.tableName = string2;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        switch (variant) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        switch (variant) {
            case 0:
                return;
            default:
                return;
        }
    }

    private final void prepareSchema(SQLiteDatabase db) {

    }

    private final void prepareLegacySchema(SQLiteDatabase db) {

    }

    private final void migrateSchema(SQLiteDatabase db, int oldVersion, int newVersion) {

    }


    private final void rollbackSchema(SQLiteDatabase db, int oldVersion, int newVersion) {

    }


    @Override
    public void onOpen(SQLiteDatabase db) {
        switch (variant) {
            case 0:

                super.onOpen(db);

                db.disableWriteAheadLogging();

                return;
            default:
                super.onOpen(db);
                return;
        }
    }


    public void saveAnswer(String userAnswer, String question, String rightAnswer) {

        // Opens the file by path with the static SQLiteDatabase calls rather than
        // getWritableDatabase, so these writes never pass through onCreate, onUpgrade or onOpen.
        File databaseFile = ((Context) this.context).getDatabasePath(this.databaseName);
        String path = databaseFile.getPath();
        SQLiteDatabase createdDatabase = SQLiteDatabase.openOrCreateDatabase(path, (SQLiteDatabase.CursorFactory) null);
        this.database = createdDatabase;
        String table = this.tableName;
        StringBuilder createBuilder = new StringBuilder();
        createBuilder.append("CREATE TABLE IF NOT EXISTS [");
        StringBuilder createSql = createBuilder.append(table).append("] (userOtvet TEXT, vopros TEXT, pravOtvet TEXT)");
        String createStatement = createSql.toString();

        // создаю таблицу, если её ещё нет
        createdDatabase.beginTransaction();
        createdDatabase.execSQL(createStatement);
        createdDatabase.setTransactionSuccessful();
        createdDatabase.endTransaction();

        // The create connection is closed first. The insert then uses a second connection opened
        // with flags 0, which means read-write without create.
        this.database.close();

        //  записываю в базу данных
        SQLiteDatabase writableDatabase = SQLiteDatabase.openDatabase(path, null, 0);
        this.database = writableDatabase;

        //                compileStatement для записи
        String insertSql = "INSERT INTO " + table + " (userOtvet, vopros, pravOtvet) VALUES (?, ?, ?)";

        SQLiteStatement insertStatement = this.database.compileStatement(insertSql);

        // Values bind by position to the column list: 1 userAnswer, 2 question, 3 rightAnswer.
        // bindString throws IllegalArgumentException for a null value, so all three arguments must
        // be non-null.
        insertStatement.clearBindings();
        insertStatement.bindString(1, userAnswer);
        insertStatement.bindString(2, question);
        insertStatement.bindString(3, rightAnswer);

        insertStatement.executeInsert();

        this.database.close();
    }


    @Override
    public void close() {
        switch (variant) {
            case 0:

                synchronized (this) {
                    SQLiteDatabase openDatabase = this.database;
                    if (openDatabase != null) {
                        openDatabase.close();
                    }

                    super.close();
                }

                return;
            default:
                super.close();
                return;
        }
    }


    public String findTranslation(String keyword) {
        String query = "SELECT * FROM [" + this.tableName + "] WHERE [keyword] = ?";
        // Reads through the database field, so a connection has to be open there already.
        // saveAnswer and resetTable close their connections before returning.
        Cursor cursor = this.database.rawQuery(query, new String[]{String.valueOf(keyword)});
        String result = "";
        while (cursor.moveToNext()) {
            // если колонки с нужным языком нет, беру английскую
            int columnIndex = cursor.getColumnIndex((String) this.context);
            // A missing language column switches context to "en" for this call and every later
            // one, because the field itself is overwritten.
            if (columnIndex == -1) {
                this.context = "en";
            }
            int languageColumn = cursor.getColumnIndexOrThrow((String) this.context);
            String value = cursor.getString(languageColumn);
            // A null cell in the language column falls back to the en column. With several
            // matching rows the last one wins, and with no match the method returns an empty
            // string.
            if (value == null) {
                int englishColumn = cursor.getColumnIndexOrThrow("en");
                result = cursor.getString(englishColumn);
            } else {
                result = value;
            }
        }
        cursor.close();
        return result;
    }


    public void resetTable() {
        File databaseFile = ((Context) this.context).getDatabasePath(this.databaseName);
        String path = databaseFile.getPath();
        SQLiteDatabase openedDatabase = SQLiteDatabase.openOrCreateDatabase(path, (SQLiteDatabase.CursorFactory) null);
        this.database = openedDatabase;
        String table = this.tableName;
        String dropSql = "DROP TABLE IF EXISTS " + table + " ";
        openedDatabase.execSQL(dropSql);
        String createSql = "CREATE TABLE IF NOT EXISTS [" + table + "] (userOtvet TEXT, vopros TEXT, pravOtvet TEXT)";
        this.database.execSQL(createSql);
        this.database.close();
    }
}
