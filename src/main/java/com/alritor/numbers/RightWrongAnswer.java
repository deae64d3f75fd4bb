/*
 * Reads every stored answer from the history table of the read-only history database, flattens
 * each row into three strings, and hands the whole list to RightWrongAdapter for the answers list.
 */
package com.alritor.numbers;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.ads.LocalizedStringsDatabase;
import app.ads.RightWrongAdapter;

/**
 * The answers of the test that just ended, one row each: the answer given, the question and the
 * right answer.
 */
public class RightWrongAnswer extends AppCompatActivity {
    /**
     * Flat list with three entries per answer in column order, so answer k sits at 3k, 3k+1 and
     * 3k+2; ten answers make thirty entries.
     */
    public final ArrayList<String> rows = new ArrayList<>();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_right_wrong);
        // Entry 5 of these labels is the screen title.
        ArrayList labels = new LocalizedStringsDatabase(this, getResources().getString(R.string.asset_database), getResources().getString(R.string.database_language)).getFirstRangeStrings();
        ((TextView) findViewById(R.id.choice_title)).setText((CharSequence) labels.get(5));
        SQLiteDatabase database = SQLiteDatabase.openDatabase(getDatabasePath(getResources().getString(R.string.history_database)).getPath(), null, SQLiteDatabase.OPEN_READONLY);
        // The table name is put in brackets inside the SQL. With no ORDER BY, rows come in the
        // order SQLite returns them.
        Cursor cursor = database.rawQuery("SELECT userOtvet, vopros, pravOtvet FROM [" + getResources().getString(R.string.history_table) + "]", null);
        while (cursor.moveToNext()) {
            rows.add(cursor.getString(0));
            rows.add(cursor.getString(1));
            rows.add(cursor.getString(2));
        }
        cursor.close();
        database.close();
        RecyclerView list = findViewById(R.id.answers_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new RightWrongAdapter(this, rows));
    }
}
