/*
 * Shows one saved statistics result on a full-screen page. onCreate reads the theme, the statistic
 * type and the labels from preferences and two config tables, styles and labels seven buttons and
 * three value views, then calls loadStats. loadStats opens the results database read-only and
 * picks a query by statType, using filterLevel and filterValue as extra filters. It flattens the
 * matching rows into a list held by both statDatabase.rows and statRows, then writes values from
 * the first row into the value views. statType is read only in onCreate, so it is fixed before
 * loadStats first runs.
 */
package com.alritor.numbers;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import app.ads.ConfigDatabase;
import app.ads.StatButtonListener;
import app.ads.ResultDatabase;
import app.ads.TaskDispatcher;

import java.util.ArrayList;

public class FullStat extends AppCompatActivity {
	public String databaseName;
	public String tableName;
	public TextView firstValueView;
	public TextView secondValueView;
	public TextView thirdValueView;
	public Button buttonStat1;
	public Button buttonStat2;
	public Button buttonStat3;
	public Button buttonStat4;
	public Button buttonStat5;
	public Button buttonStat6;
	public Button buttonStat7;
	public String configName;
	public String configTable;
	/**
	 * Chooses both the query in loadStats and which views stay visible; only 1 to 4 have a branch,
	 * and 0 is the default when the preference is missing.
	 */
	public int statType;
	public ResultDatabase statDatabase;
	/**
	 * Flattened query results from loadStats, several entries per row in select order; it is the
	 * same list object as statDatabase.rows.
	 */
	public ArrayList statRows;
	public String statKey;
	public String prefsName;
	/**
	 * filterLevel is compared with the operation column, in type 3 only, and filterValue with the
	 * level column, in types 1 and 3; both start at 1.
	 */
	public int filterLevel = 1;
	public int filterValue = 1;
	/**
	 * 1 for a day configuration, 2 for night or undefined; it picks the drawables and text colours
	 * used below.
	 */
	public int themeMode;
	public static final int zero = 0;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// FLAG_SECURE keeps this window out of screenshots and screen recordings and off
		// non-secure displays.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
		setContentView(R.layout.stat_full);

		View rootView = findViewById(R.id.main);
		TaskDispatcher updateInsets = new TaskDispatcher(1);
		ViewCompat.setOnApplyWindowInsetsListener(rootView, updateInsets);

		SharedPreferences getPreferences = getSharedPreferences(getResources().getString(R.string.shared_up), zero);

		// Masking uiMode leaves only the night bits, so each of the three constants is matched;
		// night and undefined both give themeMode 2, day gives 1.
		int nightModeFlags =
				getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
		switch (nightModeFlags) {
			case Configuration.UI_MODE_NIGHT_YES:
				themeMode = 2;

				break;

			case Configuration.UI_MODE_NIGHT_NO:
				themeMode = 1;

				break;

			case Configuration.UI_MODE_NIGHT_UNDEFINED:
				themeMode = 2;

				break;
		}

		// The stored setting, defaulting to themeMode, decides the night mode passed to AppCompatDelegate. The
		// button and text colours below still follow themeMode, not this stored value.
		int getTheme = getPreferences.getInt(getResources().getString(R.string.set1), themeMode);
		// 2 and 1 are AppCompatDelegate's MODE_NIGHT_YES and MODE_NIGHT_NO, so any stored value
		// other than 2 forces day mode.
		if (getTheme == 2) {
			AppCompatDelegate.setDefaultNightMode(2);
		}
		else {
			AppCompatDelegate.setDefaultNightMode(1);
		}

		databaseName = getResources().getString(R.string.main_data);
		tableName = getResources().getString(R.string.main_data_table);
		configName = getResources().getString(R.string.con_na);
		configTable = getResources().getString(R.string.con);
		getResources().getString(R.string.shared);
		statKey = getResources().getString(R.string.shared2);
		prefsName = getResources().getString(R.string.shared_up);
		firstValueView = findViewById(R.id.fila2);
		secondValueView = findViewById(R.id.fila21);
		buttonStat4 = findViewById(R.id.button_aa_4);
		buttonStat2 = findViewById(R.id.button_aa_2);
		buttonStat3 = findViewById(R.id.button_aa_3);
		buttonStat1 = findViewById(R.id.button_aa_1);
		buttonStat5 = findViewById(R.id.button_aa_5);
		buttonStat6 = findViewById(R.id.button_aa_6);
		buttonStat7 = findViewById(R.id.button_aa_7);
		thirdValueView = findViewById(R.id.fila3);
		LinearLayout firstRowLayout = findViewById(R.id.fila);
		LinearLayout secondRowLayout = findViewById(R.id.fila_10);

		SharedPreferences getPrefs2 =
				getSharedPreferences(getResources().getString(R.string.shared_up), zero);
		int doneState = getPrefs2.getInt("pokupka", zero);

		SharedPreferences statPrefs = getSharedPreferences(prefsName, zero);

		// Only themeMode 1 gets the plain drawable and text_color; every other value takes the _n
		// variants. The first two value views get only a background here, and their text colours
		// are set further down.
		if (themeMode == 1) {
			buttonStat4.setBackground(ContextCompat.getDrawable(FullStat.this, R.drawable.button_example_main2));
			buttonStat4.setTextColor(ContextCompat.getColor(this, R.color.text_color));
			buttonStat2.setBackground(ContextCompat.getDrawable(FullStat.this, R.drawable.button_example_main2));
			buttonStat2.setTextColor(ContextCompat.getColor(this, R.color.text_color));
			buttonStat3.setBackground(ContextCompat.getDrawable(FullStat.this, R.drawable.button_example_main2));
			buttonStat3.setTextColor(ContextCompat.getColor(this, R.color.text_color));
			buttonStat1.setBackground(ContextCompat.getDrawable(FullStat.this, R.drawable.button_example_main2));
			buttonStat1.setTextColor(ContextCompat.getColor(this, R.color.text_color));
			buttonStat5.setBackground(ContextCompat.getDrawable(FullStat.this, R.drawable.button_example_main2));
			buttonStat5.setTextColor(ContextCompat.getColor(this, R.color.text_color));
			buttonStat6.setBackground(ContextCompat.getDrawable(FullStat.this, R.drawable.button_example_main2));
			buttonStat6.setTextColor(ContextCompat.getColor(this, R.color.text_color));
			buttonStat7.setBackground(ContextCompat.getDrawable(FullStat.this, R.drawable.button_example_main2));
			buttonStat7.setTextColor(ContextCompat.getColor(this, R.color.text_color));
			firstValueView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.button_example_main2));
			secondValueView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.button_example_main2));
			thirdValueView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.button_example_main2));
			thirdValueView.setTextColor(ContextCompat.getColor(this, R.color.text_color));
		}
		else {
			buttonStat4.setBackground(ContextCompat.getDrawable(FullStat.this, R.drawable.button_example_main2_n));
			buttonStat4.setTextColor(ContextCompat.getColor(this, R.color.text_color_n));
			buttonStat2.setBackground(ContextCompat.getDrawable(FullStat.this, R.drawable.button_example_main2_n));
			buttonStat2.setTextColor(ContextCompat.getColor(this, R.color.text_color_n));
			buttonStat3.setBackground(ContextCompat.getDrawable(FullStat.this, R.drawable.button_example_main2_n));
			buttonStat3.setTextColor(ContextCompat.getColor(this, R.color.text_color_n));
			buttonStat1.setBackground(ContextCompat.getDrawable(FullStat.this, R.drawable.button_example_main2_n));
			buttonStat1.setTextColor(ContextCompat.getColor(this, R.color.text_color_n));
			buttonStat5.setBackground(ContextCompat.getDrawable(FullStat.this, R.drawable.button_example_main2_n));
			buttonStat5.setTextColor(ContextCompat.getColor(this, R.color.text_color_n));
			buttonStat6.setBackground(ContextCompat.getDrawable(FullStat.this, R.drawable.button_example_main2_n));
			buttonStat6.setTextColor(ContextCompat.getColor(this, R.color.text_color_n));
			buttonStat7.setBackground(ContextCompat.getDrawable(FullStat.this, R.drawable.button_example_main2_n));
			buttonStat7.setTextColor(ContextCompat.getColor(this, R.color.text_color_n));
			firstValueView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.button_example_main2_n));
			secondValueView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.button_example_main2_n));
			thirdValueView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.button_example_main2_n));
			thirdValueView.setTextColor(ContextCompat.getColor(this, R.color.text_color_n));
		}

		ArrayList operations;
		operations = new ArrayList<>();
		statRows = new ArrayList<>();

		// statDatabase is kept as a field because loadStats reads its context, names and column
		// fields on every call.
		statDatabase = new ResultDatabase(this, databaseName, tableName);
		final ConfigDatabase config = new ConfigDatabase(this, configName, configTable);

		// The type is stored under a key whose string equals the preferences file name; a missing
		// key gives 0, which matches no branch in loadStats or in the visibility chain below.
		statType = statPrefs.getInt(getResources().getString(R.string.shared_up), zero);
		statPrefs.getString(statKey, "");
		// The returned list needs at least four entries, used in order as the labels of buttons 1,
		// 5, 6 and 7.
		operations = config.readOperations(false);

		// Open the results table once and close it again right away
		ResultDatabase statDachb = statDatabase;
		// OPEN_READONLY throws SQLiteException rather than creating the file when the database
		// cannot be opened, so a missing results database stops onCreate here.
		statDachb.db = SQLiteDatabase.openDatabase(statDachb.context.getDatabasePath(databaseName).getPath(), null, SQLiteDatabase.OPEN_READONLY);

		if (tableName != null && databaseName != null && statDachb.db.isOpen()) {
			String Query = "SELECT * FROM [" + tableName + "]";
			Cursor cursor = statDachb.db.rawQuery(Query, null);
			if (!cursor.moveToFirst()) {
				cursor.close();
				statDachb.db.close();
			}
			else {
				cursor.close();
				statDachb.db.close();
			}
		}

		// config is refreshed before readValues; entries 1 to 3 of the result become the labels of
		// buttons 2, 3 and 4, so the list needs at least four entries.
		config.refresh();
		ArrayList returnValues = config.readValues();

		// Runs after statType and all views are set, since loadStats reads statType and writes
		// into the value views.
		loadStats();

		// Type 1 hides only the second row layout, type 3 only the third value view, and types 2
		// and 4 hide the third value view and both row layouts.
		if (statType == 1) {
			secondRowLayout.setVisibility(View.GONE);
		}
		else if (statType == 2) {
			thirdValueView.setVisibility(View.GONE);
			secondRowLayout.setVisibility(View.GONE);
			firstRowLayout.setVisibility(View.GONE);
		}
		else if (statType == 3) {
			thirdValueView.setVisibility(View.GONE);
		}
		else if (statType == 4) {
			thirdValueView.setVisibility(View.GONE);
			secondRowLayout.setVisibility(View.GONE);
			firstRowLayout.setVisibility(View.GONE);
		}

		// Each space becomes a line break, so a label such as "Two words" is shown on two lines.
		buttonStat2.setText(((String) returnValues.get(1)).replace(" ", "\n"));

		buttonStat3.setText(((String) returnValues.get(2)).replace(" ", "\n"));

		buttonStat4.setText(((String) returnValues.get(3)).replace(" ", "\n"));
		buttonStat1.setText((CharSequence) operations.get(0));
		buttonStat5.setText((CharSequence) operations.get(1));
		buttonStat6.setText((CharSequence) operations.get(2));
		buttonStat7.setText((CharSequence) operations.get(3));

		// Text colours for the first two value views: green and red in day mode, their _n variants
		// otherwise.
		if (themeMode == 1) {
			firstValueView.setTextColor(ContextCompat.getColor(this, R.color.green));
			secondValueView.setTextColor(ContextCompat.getColor(this, R.color.red));
		}
		else {
			firstValueView.setTextColor(ContextCompat.getColor(this, R.color.green_n));
			secondValueView.setTextColor(ContextCompat.getColor(this, R.color.red_n));
		}

		// These backgrounds replace the ones set above for buttons 1 and 2 only: themeMode 2 gets
		// the _lite drawable and any other value gets button_cust.
		if (themeMode == 2) {
			buttonStat1.setBackground(ContextCompat.getDrawable(FullStat.this, R.drawable.button_example_main2_lite));
			buttonStat2.setBackground(ContextCompat.getDrawable(FullStat.this, R.drawable.button_example_main2_lite));
		}
		else {
			buttonStat1.setBackground(ContextCompat.getDrawable(FullStat.this, R.drawable.button_cust));
			buttonStat2.setBackground(ContextCompat.getDrawable(FullStat.this, R.drawable.button_cust));
		}

		buttonStat1.isActivated();

		// Indices 0 to 3 go to the operation buttons in list order and 4 to 6 to buttons 2, 3 and
		// 4; every listener receives this activity.
		buttonStat1.setOnClickListener(new StatButtonListener(this, 0));
		buttonStat5.setOnClickListener(new StatButtonListener(this, 1));
		buttonStat6.setOnClickListener(new StatButtonListener(this, 2));
		buttonStat7.setOnClickListener(new StatButtonListener(this, 3));
		buttonStat2.setOnClickListener(new StatButtonListener(this, 4));
		buttonStat3.setOnClickListener(new StatButtonListener(this, 5));
		buttonStat4.setOnClickListener(new StatButtonListener(this, 6));

	}

	/**
	 * Opens the database read-only on each call, replaces statDatabase.rows with a new list, and
	 * closes both the cursor and the database before filling the views. Because it reads statType
	 * and the two filter fields when it runs, calling it again after a filter changes shows the
	 * new result.
	 */
	public final void loadStats() {
		ResultDatabase statDach = statDatabase;
		int sort = statType;
		int timeFilter = filterLevel;
		int levelsFilter = filterValue;
		statDach.db = SQLiteDatabase.openDatabase(statDach.context.getDatabasePath(statDach.databaseName).getPath(),
				null, SQLiteDatabase.OPEN_READONLY);

		// A new list on each call keeps rows from an earlier query out of the new result.
		statDach.rows = new ArrayList<>();

		final String tableMain = statDach.tableName;
		String netColumnName = statDach.netColumn;
		String daColumnName = statDach.daColumn;
		final String statisticColumn = statDach.testColumn;
		final String levelsFilterColumn = statDach.levelColumn;

		String Query;

		// Types 2 and 4 filter only on the statistic column. Type 1 also filters on the level
		// column, and type 3 filters on both the operation column and the level column. The numeric
		// filters are joined into the SQL text as plain integers.
		if (sort == 2) {
			// Column names are wrapped in square brackets, SQLite's identifier quoting; the table
			// name is inserted without brackets.
			Query = "SELECT "
					+ "[" + statisticColumn + "]"
					+ " , "
					+ "[" + daColumnName + "]"
					+ " , "
					+ "[" + netColumnName + "]"
					+ " FROM "
					+ tableMain
					+ " WHERE "
					+ "[" + statisticColumn + "]"
					+ " IS "
					+ "'2'";
			statDach.cursor = statDach.db.rawQuery(Query, null);

			// Each row adds its values to the list by column name
			while (statDach.cursor.moveToNext()) {
				// Values are read back by the fixed names test, da and net, not by the
				// ResultDatabase fields, so those fields must hold exactly these names or
				// getColumnIndexOrThrow throws IllegalArgumentException. Each row adds three
				// entries, so row n starts at index 3n.
				statDach.rows.add(statDach.cursor.getString(statDach.cursor.getColumnIndexOrThrow("test")));
				statDach.rows.add(statDach.cursor.getString(statDach.cursor.getColumnIndexOrThrow("da")));
				statDach.rows.add(statDach.cursor.getString(statDach.cursor.getColumnIndexOrThrow("net")));
			}
		}

		else if (sort == 4) {
			Query = "SELECT "
					+ "[" + statisticColumn + "]"
					+ " , "
					+ "[" + daColumnName + "]"
					+ " , "
					+ "[" + netColumnName + "]"
					+ " FROM "
					+ tableMain
					+ " WHERE "
					+ "[" + statisticColumn + "]"
					+ " IS "
					+ "'4'";
			statDach.cursor = statDach.db.rawQuery(Query, null);

			while (statDach.cursor.moveToNext()) {
				statDach.rows.add(statDach.cursor.getString(statDach.cursor.getColumnIndexOrThrow("test")));
				statDach.rows.add(statDach.cursor.getString(statDach.cursor.getColumnIndexOrThrow("da")));
				statDach.rows.add(statDach.cursor.getString(statDach.cursor.getColumnIndexOrThrow("net")));
			}
		}

		else if (sort == 1) {
			String timeColumnName = statDach.timeColumn;
			// The level column appears unbracketed in the WHERE clause and levelsFilter is
			// appended as a number, so with filterValue 1 the clause ends in "<level column> IS
			// 1".
			Query = "SELECT "
					+ "[" + statisticColumn + "]"
					+ ", ["
					+ levelsFilterColumn + "]"
					+  " , "
					+ "["
					+ daColumnName
					+ "] "
					+ ", "
					+ "["
					+ netColumnName
					+ "], "
					+ "["
					+ timeColumnName
					+ "]"
					+ " FROM "
					+ tableMain
					+ " WHERE "
					+ "["
					+ statisticColumn
					+ "] IS '1' "
					+ " AND "
					+ levelsFilterColumn
					+ " IS "
					+ levelsFilter
					+ "";
			statDach.cursor = statDach.db.rawQuery(Query, null);

			while (statDach.cursor.moveToNext()) {
				// Five entries per row in the order test, level, da, net and time, so the first
				// row's da, net and time sit at indices 2, 3 and 4.
				statDach.rows.add(statDach.cursor.getString(statDach.cursor.getColumnIndexOrThrow("test")));
				statDach.rows.add(statDach.cursor.getString(statDach.cursor.getColumnIndexOrThrow("level")));
				statDach.rows.add(statDach.cursor.getString(statDach.cursor.getColumnIndexOrThrow("da")));
				statDach.rows.add(statDach.cursor.getString(statDach.cursor.getColumnIndexOrThrow("net")));
				statDach.rows.add(statDach.cursor.getString(statDach.cursor.getColumnIndexOrThrow("time")));
			}
		}

		else if (sort == 3) {
			String operationColumnName = statDach.operationColumn;
			String levelsFilterValueColumn = statDach.levelColumn;
			// timeFilter, copied from filterLevel, is matched against the operation column, and
			// levelsFilter against the level column.
			Query = "SELECT "
					+ "[" + statisticColumn + "]"
					+ ", ["
					+ operationColumnName
					+ "], "
					+ "["
					+ levelsFilterValueColumn
					+ "] , "
					+ "["
					+ daColumnName
					+ "]"
					+ " , "
					+ "["
					+ netColumnName
					+ "] FROM "
					+ tableMain
					+ " WHERE "
					+ "["
					+ statisticColumn
					+ "] IS '3'"
					+ " AND "
					+ operationColumnName
					+ " IS "
					+ timeFilter
					+ " AND "
					+ levelsFilterValueColumn
					+ " IS "
					+ levelsFilter
					+ "";
			statDach.cursor = statDach.db.rawQuery(Query, null);

			while (statDach.cursor.moveToNext()) {
				// Five entries per row in the order test, operation, level, da and net, so the
				// first row's da and net sit at indices 3 and 4.
				statDach.rows.add(statDach.cursor.getString(statDach.cursor.getColumnIndexOrThrow("test")));
				statDach.rows.add(statDach.cursor.getString(statDach.cursor.getColumnIndexOrThrow("operation")));
				statDach.rows.add(statDach.cursor.getString(statDach.cursor.getColumnIndexOrThrow("level")));
				statDach.rows.add(statDach.cursor.getString(statDach.cursor.getColumnIndexOrThrow("da")));
				statDach.rows.add(statDach.cursor.getString(statDach.cursor.getColumnIndexOrThrow("net")));
			}
		}

		statDach.cursor.close();
		statDach.db.close();

		// statRows now points at the same list as statDatabase.rows, so a change through either
		// field is seen by the other.
		statRows = statDach.rows;

		// Only the first matching row is shown, at offsets that follow each branch's entry order.
		// Example: type 2 with rows [2, 7, 3, 2, 5, 1] shows 7 and 3.
		if (statRows.size() > zero) {
			if (statType == 1) {
				firstValueView.setText((CharSequence) statRows.get(2));
				secondValueView.setText((CharSequence) statRows.get(3));
				thirdValueView.setText((CharSequence) statRows.get(4));
			}
			else if (statType == 2) {
				firstValueView.setText((CharSequence) statRows.get(1));
				secondValueView.setText((CharSequence) statRows.get(2));
			}
			else if (statType == 3) {
				firstValueView.setText((CharSequence) statRows.get(3));
				secondValueView.setText((CharSequence) statRows.get(4));
			}
			else if (statType == 4) {
				firstValueView.setText((CharSequence) statRows.get(1));
				secondValueView.setText((CharSequence) statRows.get(2));
			}
		}
		else {
			// With no matching rows, all three views get a single space, clearing any earlier
			// values.
			firstValueView.setText(" ");
			secondValueView.setText(" ");
			thirdValueView.setText(" ");
		}
	}
}
