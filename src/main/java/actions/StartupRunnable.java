/*
 * Runs a screen's start-up step chosen by kind. Kind 10 gives the main menu a connected billing
 * client and the product details. Kind 14 reads the other-apps rows from the apps database into
 * the screen's six parallel lists, then posts a new instance with kind 15 through runOnUiThread,
 * so the grid adapter is built only once the lists are full. The activity passed in must be of the
 * type its kind casts it to.
 */
package actions;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alritor.module_advertising_a.Code_module_advertising_a;
import com.alritor.numbers.MainActivity;
import com.alritor.numbers.R;

import java.util.ArrayList;

import app.ads.ui.AdAdapter;
import app.ads.ui.SpanSizeLookup;
import app.billing.BillingClient;
import util.Wrapper;

/**
 * Start-up work of a screen, off the UI thread; kind selects it. 10: the main menu's billing
 * client, connected, with the "no ads" product listed. 14: the other-apps screen reads its apps in
 * the screen's language ("en" when it has none) and hands kind 15 to the UI thread, which shows
 * them in a two-column grid.
 */
public final class StartupRunnable implements Runnable {
    /**
     * Cast per kind: a MainActivity for 10, the other-apps screen for every other kind.
     */
    public final AppCompatActivity activity;
    public final int kind;

    public StartupRunnable(AppCompatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 10: {
                MainActivity main = (MainActivity) activity;
                BillingClient client = new BillingClient(main, main);
                main.billingClient = client;
                // Product details are queried only when the connection reports OK; otherwise
                // productDetailsList keeps its earlier value.
                if (client.startConnection().responseCode == BillingClient.OK) {
                    main.productDetailsList = client.queryProductDetails(main.getResources().getString(R.string.no_ads_product));
                }
                return;
            }
            case 14: {
                Code_module_advertising_a apps = (Code_module_advertising_a) activity;
                SQLiteDatabase database = SQLiteDatabase.openDatabase(apps.getDatabasePath(apps.getResources().getString(R.string.apps_database)).getPath(), null, SQLiteDatabase.OPEN_READONLY);
                String query = "SELECT id, icon, link, title, body FROM apps WHERE lang = ? ORDER BY id";
                Cursor cursor = database.rawQuery(query, new String[]{apps.app.languageCode});
                // A language with no rows is queried once more in English; if that has none
                // either, the loop adds nothing and the grid stays empty.
                if (cursor.getCount() == 0) {
                    cursor.close();
                    cursor = database.rawQuery(query, new String[]{"en"});
                }
                // Each row appends one entry to each of the six lists, so index i refers to the
                // same app in all of them; the sixth entry holds the title and the body.
                while (cursor.moveToNext()) {
                    apps.firstList.add(cursor.getString(0));
                    apps.secondList.add(cursor.getString(1));
                    apps.thirdList.add(cursor.getString(2));
                    apps.fourthList.add(cursor.getString(3));
                    apps.fifthList.add(0);
                    ArrayList<String> texts = new ArrayList<>();
                    texts.add(cursor.getString(3));
                    texts.add(cursor.getString(4));
                    apps.sixthList.add(texts);
                }
                cursor.close();
                database.close();
                // Views may be touched only on the UI thread, so the grid is set up in a separate
                // run with kind 15.
                apps.runOnUiThread(new StartupRunnable(apps, 15));
                return;
            }
            // Kind 15 and any other unmatched kind land here.
            default: {
                Code_module_advertising_a apps = (Code_module_advertising_a) activity;
                GridLayoutManager grid = new GridLayoutManager(apps, 2);
                grid.setSpanSizeLookup(new SpanSizeLookup(new Wrapper(new Wrapper(apps))));
                apps.adAdapter = new AdAdapter(apps);
                apps.rv.setLayoutManager(grid);
                apps.rv.setAdapter(apps.adAdapter);
            }
        }
    }
}
