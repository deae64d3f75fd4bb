/*
 * Runs the main menu screen. On creation it sets the night mode from stored preferences, copies
 * bundled databases, resets a results table on first launch, shows a translated policy notice
 * until it is accepted, and fills the menu labels from a localization database. The click handlers
 * write mode values into shared preferences and then open the matching screen, some of them behind
 * an interstitial ad held by the GlobalAdmob application object. onResume restarts the activity
 * after a return from settings and retries a missing ad. A purchase flow starts from the first
 * loaded product, and onPurchasesUpdated stores the purchase and acknowledges it if needed.
 */
package com.alritor.numbers;

import actions.StartupRunnable;

import app.lists.BillingHelper;
import app.lists.ProductList;

import app.billing.BillingClient;
import app.billing.BillingResult;
import app.billing.ProductDetails;
import app.billing.ProductDetailsConsumer;
import app.billing.ProductDetailsParams;
import app.billing.PurchasesUpdatedListener;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import app.ads.AdsInitListener;
import app.ads.AnswerHistoryDbHelper;
import app.ads.LocalizationDatabase;
import app.ads.TranslatorClickListener;
import app.ads.ResultDatabase;
import app.ads.TaskDispatcher;

import com.android.billingclient.api.Purchase;
import com.alritor.module_advertising_a.Code_module_advertising_a;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.measurement.L1_2;
import com.google.android.gms.internal.play_billing.C_2;

import app.assets.AssetCopier;

import app.checks.ArgsValidator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import app.billingflow.BillingFlowParamsBuilder;

import app.subscriptions.SubscriptionUpdateParams;

import app.acknowledge.AcknowledgePurchaseParams;

public class MainActivity extends AppCompatActivity implements PurchasesUpdatedListener {
    public static final int DEFAULT_MODE = 0;
    /**
     * Opened in onCreate from the R.string.prefs_name file; onPurchasesUpdated writes to it
     * through prefsEditor, so onCreate must have run before a purchase update arrives.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public BillingClient billingClient;
    /**
     * Raw list; onClickNoAds casts element 0 to ProductDetails and returns early while the list is
     * null or empty.
     */
    public ArrayList productDetailsList;
    /**
     * Handed to billingClient.acknowledgePurchase as the callback for acknowledging a purchase.
     */
    public final TaskDispatcher purchaseListener = new TaskDispatcher(7);
    /**
     * Filled from string resources in onCreate; the click handlers use prefsName and
     * settingsPrefsName both as preference file names and as keys inside those files.
     */
    public String databaseAsset;
    public String tableName;
    public String secondaryAsset;
    public String legacyDatabaseAsset;
    public String settingsPrefsName;
    public String statKey;
    public String prefsName;
    public String introTitle;
    public String introText;
    public int currentMode;
    /**
     * Zero means no mode recorded yet; onResume stores currentMode here the first time it sees the
     * return marker.
     */
    public int startMode = 0;
    /**
     * Zero until onPurchasesUpdated sets it to 1; while it is 0 and admob_on is 1, the numbers and
     * translator buttons may show an ad first.
     */
    public int purchased = 0;
    public GlobalAdmob adApplication;
    /**
     * Replaced in onCreate by the device language, with Chinese narrowed to "zhhans" or "zhhant".
     */
    public String languageCode = "en";
    /**
     * The first resume follows onCreate and skips the ad reload; lastAdTime then spaces later
     * reloads at least 60000 ms apart.
     */
    public boolean firstResume = true;
    public long lastAdTime = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // FLAG_SECURE stops the window content from appearing in screenshots and on non-secure
        // displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);

        View main_id = this.findViewById(R.id.main_id);
        TaskDispatcher listener = new TaskDispatcher(6);
        ViewCompat.setOnApplyWindowInsetsListener(main_id, listener);

        prefs = getSharedPreferences(getResources().getString(R.string.prefs_name), MODE_PRIVATE);

        // Starts StartupRunnable on its own thread, so onCreate carries on without waiting for it.
        Thread fireThread = new Thread(new StartupRunnable(this, 10));
        fireThread.start();

        // The cast requires the manifest's application class to be GlobalAdmob, or it throws
        // ClassCastException.
        this.adApplication = ((GlobalAdmob) getApplicationContext());

        MobileAds.a(this, new AdsInitListener(1));

        prefsName = getResources().getString(R.string.prefs_name);
        SharedPreferences sp = getSharedPreferences(getResources().getString(R.string.prefs_name), MODE_PRIVATE);
        // A result of 3 means no theme has been stored. The other branches compare against
        // AppCompatDelegate.MODE_NIGHT_YES, whose value is 2. Any other value, such as 1, selects
        // light mode.
        int mode = sp.getInt(getResources().getString(R.string.prefs_mode_name), 3);
        if (mode == 3) {
            // No theme chosen yet: the dark theme is the default
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            // Sets mode to 2 so that the background and icon checks further down pick the dark
            // drawables, as they do for a stored dark mode.
            mode = 2;
        } else if (mode == AppCompatDelegate.MODE_NIGHT_YES) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            Drawable transparentColor = ContextCompat.getDrawable(getApplicationContext(), R.drawable.background_dark);
            this.getWindow().setBackgroundDrawable(transparentColor);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            Drawable transparentColor = ContextCompat.getDrawable(getApplicationContext(), R.drawable.background_light);
            this.getWindow().setBackgroundDrawable(transparentColor);
        }

        databaseAsset = getResources().getString(R.string.asset_database);
        tableName = getResources().getString(R.string.database_language);
        tableName = getResources().getString(R.string.database_language);
        secondaryAsset = getResources().getString(R.string.secondary_database);
        legacyDatabaseAsset = getResources().getString(R.string.legacy_database);
        settingsPrefsName = getResources().getString(R.string.settings_prefs_name);
        statKey = getResources().getString(R.string.stat_key_name);

        introTitle = getResources().getString(R.string.table_intro_title);
        introText = getResources().getString(R.string.table_intro_text);

        // Each copy has its own try block, so a failed copy is only printed and the later copies
        // still run.
        try {
            AssetCopier.copyDatabase(this, databaseAsset);
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            AssetCopier.copyDatabase(this, legacyDatabaseAsset);
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            AssetCopier.copyDatabase(this, secondaryAsset);
        } catch  (IOException e) {
            e.printStackTrace();
        }

        // "pervVhod" stays 0 until the first-run table reset has been done once; the flag is then
        // set to 1.
        int first = sp.getInt("pervVhod", 0);
        if (first == 0) {
            ResultDatabase resultDb = new ResultDatabase(this, introTitle, introText);
            resultDb.resetTable();
            SharedPreferences.Editor ed = sp.edit();
            ed.putInt("pervVhod", 1);
            ed.apply();
        }

        ImageView hello_icon = findViewById(R.id.hello);

        languageCode = Locale.getDefault().getLanguage();
        // Example: language "zh" with an empty script in country "TW" becomes "zh" + "hant" =
        // "zhhant". A script of "Hans" gives "zhhans". Any other script falls back to "zhhans".
        // Non-Chinese codes such as "de" are kept as they are.
        if (languageCode.equals("zh")) {
            String  script = Locale.getDefault().getScript();
            if (script.isEmpty() && Locale.getDefault().getCountry().matches("TW|HK|MO")) {
                script = "Hant";
            }
            languageCode = Locale.getDefault().getLanguage() + script.toLowerCase();
            if (!(languageCode.equals("zhhans") || languageCode.equals("zhhant"))) {
                languageCode = "zhhans";
            }
        }

        SharedPreferences polycy = getSharedPreferences("prefspolycy", MODE_PRIVATE);
        // While "polycy" reads 0, the notice is shown on every launch.
        int pol = polycy.getInt("polycy", 0);

        if (pol == 0) {

            try {
                AssetCopier.copyDatabase(this, "basesql_legacy.db");
            } catch (IOException e) {
                // Unlike the earlier copies, a failure here ends the app with an Error, because
                // the notice text below is read from this database.
                throw new Error(e.toString());
            }

            AnswerHistoryDbHelper legacy = new AnswerHistoryDbHelper(this, languageCode);
            // Opens the copied file read-only at the path of legacy.databaseName, casting
            // legacy.activity back to MainActivity; it stays open until legacy.close() after the
            // lookups.
            legacy.database = SQLiteDatabase.openDatabase(((MainActivity) legacy.activity).getDatabasePath(legacy.databaseName).getPath(), null, SQLiteDatabase.OPEN_READONLY);

            FrameLayout layout = findViewById(R.id.polycy);
            ImageView polycyPicture = findViewById(R.id.img_polycy);
            TextView noticeTitle = findViewById(R.id.titleNotice);
            TextView bodyText = findViewById(R.id.tv_6);
            Button okButton = findViewById(R.id.agree);

            layout.setVisibility(View.VISIBLE);
            polycyPicture.setImageResource(R.drawable.polycy);

            noticeTitle.setText(legacy.findTranslation("1"));
            // Translation "2" holds HTML. LinkMovementMethod makes its links tappable, and they
            // are drawn in blue.
            bodyText.setText(Html.fromHtml(legacy.findTranslation("2"), 0));
            bodyText.setMovementMethod(LinkMovementMethod.getInstance());
            bodyText.setLinkTextColor(Color.BLUE);
            okButton.setText(legacy.findTranslation("3"));

            okButton.setOnClickListener(new TranslatorClickListener(polycy, layout, 2));
            // The agree button starts invisible and is passed to requestConsentUpdate; the branch
            // where the notice was already accepted passes null instead.
            okButton.setVisibility(View.INVISIBLE);

            adApplication.requestConsentUpdate(this, okButton);

            legacy.close();

        } else {
            adApplication.requestConsentUpdate(this, null);
        }

        ConstraintLayout background = findViewById(R.id.background);
        // After the theme step, mode 1 selects the light background and mode 2 the dark one; any
        // other value leaves the layout's own background.
        if (mode == 1) {
            Drawable transparentColor2 = ContextCompat.getDrawable(getApplicationContext(),R.drawable.light_background);
            background.setBackground(transparentColor2);
        } else if (mode == 2) {
            Drawable transparentColor2 = ContextCompat.getDrawable(getApplicationContext(),R.drawable.dark_background);
            background.setBackground(transparentColor2);
        }

        ImageView mathOperations = findViewById(R.id.img_math);
        ImageView environmentSensors = findViewById(R.id.img_environment);
        ImageView statics = findViewById(R.id.img_statistic);
        ImageView noAds = findViewById(R.id.img_advert);
        ImageView settingsIcon = findViewById(R.id.img_settings);
        ImageView translatorIcon = findViewById(R.id.img_trans);
        ImageView localizationIcon = findViewById(R.id.img_locale);
        ImageView quickLevelIcon = findViewById(R.id.img_speed);
        ImageView logicLevelIcon = findViewById(R.id.img_logic);

        TextView quickLevelText = findViewById(R.id.tv_Quick);
        TextView clickNowText = findViewById(R.id.tv_Numbers);
        TextView mathFunText = findViewById(R.id.tv_Math);
        TextView environmentText = findViewById(R.id.tv_env);
        TextView translatorText = findViewById(R.id.tv_Trans);
        TextView resultText = findViewById(R.id.tv_Result);
        TextView logicText = findViewById(R.id.tv_Logic);
        TextView statText = findViewById(R.id.tv_Stat);
        TextView settingsText = findViewById(R.id.tv_Settings);
        List<String> linsClick = new ArrayList<>();
        LocalizationDatabase loc = new LocalizationDatabase(this, databaseAsset, tableName);
        // namesMenu must hold at least four labels, because indexes 0 to 3 are read at the end of
        // onCreate.
        List<String> namesMenu = loc.loadLabels();

        loc.database = SQLiteDatabase.openDatabase(loc.context.getDatabasePath(loc.databaseName).getPath(), null, SQLiteDatabase.OPEN_READONLY);
        // SQL AND binds tighter than OR, so this selects keys 700005 to 700008 plus 700068. There
        // is no ORDER BY, so rows come in table order, and linsClick indexes 0 to 4 depend on that
        // order.
        String sqlQueryLabel = "SELECT * FROM [" + loc.tableName +  "] WHERE [open_key_localization] > 700004 AND [open_key_localization] < 700009 OR [open_key_localization] IS 700068";
        Cursor cursorLabel = loc.database.rawQuery(sqlQueryLabel, null);
        while (cursorLabel.moveToNext()) {
            // Fall back to English when the language column is missing
            try {
                int j = cursorLabel.getColumnIndexOrThrow(loc.languageColumn);
                linsClick.add(cursorLabel.getString(j));
            } catch (Exception e) {
                // If the "en" column is also missing, getColumnIndexOrThrow throws
                // IllegalArgumentException out of onCreate.
                linsClick.add(cursorLabel.getString(cursorLabel.getColumnIndexOrThrow("en")));
            }
        }
        // The cursor is closed before its database.
        cursorLabel.close();
        loc.database.close();

        // Mode 1 selects the light icon set; mode 2 and every other value select the dark set.
        if (mode == 1) {
        quickLevelIcon.setImageResource(R.drawable.fast_zona_light);
        logicLevelIcon.setImageResource(R.drawable.logic_light);
        noAds.setImageResource(R.drawable.noadd_light);
        statics.setImageResource(R.drawable.static_light);
        mathOperations.setImageResource(R.drawable.math_light);
        environmentSensors.setImageResource(R.drawable.button_environment_light);
        translatorIcon.setImageResource(R.drawable.translator_light);
        settingsIcon.setImageResource(R.drawable.settings_light);
        localizationIcon.setImageResource(R.drawable.local_light);
        } else {
        quickLevelIcon.setImageResource(R.drawable.fast_zona);
        logicLevelIcon.setImageResource(R.drawable.logic);
        noAds.setImageResource(R.drawable.noads);
        statics.setImageResource(R.drawable.statik);
        mathOperations.setImageResource(R.drawable.math);
        environmentSensors.setImageResource(R.drawable.button_environment);
        translatorIcon.setImageResource(R.drawable.translator);
        settingsIcon.setImageResource(R.drawable.settings);
        localizationIcon.setImageResource(R.drawable.loka);
        }

        hello_icon.setImageResource(R.drawable.hello_mirassad);
        quickLevelText.setText(namesMenu.get(0));
        clickNowText.setText(namesMenu.get(1));
        mathFunText.setText(namesMenu.get(2));
        environmentText.setText(namesMenu.get(3));
        translatorText.setText(linsClick.get(0));
        resultText.setText(linsClick.get(1));
        logicText.setText(linsClick.get(2));
        // Index 4 goes to the statistics label and index 3 to settings, so the two are swapped
        // against the row order.
        statText.setText(linsClick.get(4));
        settingsText.setText(linsClick.get(3));
    }

    @Override
    public final void onResume() {
        super.onResume();
        SharedPreferences sp = getSharedPreferences(settingsPrefsName, MODE_PRIVATE);
        // The settings file name is also the key read inside that file.
        int checkReturn = sp.getInt(settingsPrefsName, 0);

        // Returning from settings: restart to apply a changed theme
        if (checkReturn == 333) {
            // The marker is cleared before any restart, so the next resume does not restart again.
            SharedPreferences.Editor editors = sp.edit();
            editors.putInt(settingsPrefsName, 0);
            editors.apply();
            // The default here is 1, while onCreate treats a missing value as 3, the dark default.
            currentMode = prefs.getInt(getResources().getString(R.string.prefs_mode_name), 1);
            // On the first marker startMode is 0, so the mode is recorded and the activity
            // restarts every time. Example: currentMode 2 gives startMode 2, then the check below
            // compares 2 with 2 and skips a second restart.
            if (startMode == 0) {
                startMode = currentMode;

                finish();
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                Drawable transparentColor = ContextCompat.getDrawable(getApplicationContext(),R.drawable.background_dark);
                this.getWindow().setBackgroundDrawable(transparentColor);
            }

            // Only a later marker with a different stored mode reaches this restart, for example
            // startMode 2 and currentMode 1.
            if (startMode != currentMode) {
                finish();
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                Drawable transparentColor = ContextCompat.getDrawable(getApplicationContext(),R.drawable.background_light);
                this.getWindow().setBackgroundDrawable(transparentColor);
            }
        }

        // Reload a missing ad at most once a minute
        if (firstResume) {
            firstResume = false;
        } else {
            long currentTime = System.currentTimeMillis();
            // lastAdTime starts at 0, so the first non-initial resume always passes. The timestamp
            // is updated even when an ad is already loaded, so the next check waits another
            // minute.
            if ((currentTime - lastAdTime) >= 60000) {
                if (adApplication.interstitialAd == null) {
                    adApplication.loadInterstitialAd();
                }
                lastAdTime = currentTime;
            }
        }
    }

    public void onClickNumbers(View v)
    {
        SharedPreferences prefs = getSharedPreferences(prefsName, MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        // Stores statKey 22 and mode 1 in the prefsName file before leaving.
        prefsEditor.putInt(statKey,22);
        prefsEditor.putInt(prefsName, 1);
        prefsEditor.apply();

        Intent intent = new Intent(this, ChooseNumbersActivity.class);

        int admobOn = this.getResources().getInteger(R.integer.admob_on);
        // If admob_on is 1, an ad is shown only when nothing was purchased and one is loaded.
        // Otherwise admob_pop_or_cont 0 shows a loaded ad whatever purchased holds. When an ad is
        // shown the intent is not started here; it is left on the application object together with
        // this activity.
        if (admobOn == 1) {
            if (purchased == 0) {
                if (adApplication.interstitialAd != null) {
                    adApplication.intent = intent;
                    adApplication.context = this;
                    adApplication.interstitialAd.show(this);
                } else {
                    startActivity(intent);
                }
            } else {
                startActivity(intent);
            }
        } else {
            int admobPPC = this.getResources().getInteger(R.integer.admob_pop_or_cont);
            if (admobPPC == 0) {
                if (adApplication.interstitialAd != null) {
                    adApplication.intent = intent;
                    adApplication.context = this;
                    adApplication.interstitialAd.show(this);
                } else {
                    startActivity(intent);
                }
            } else {
                startActivity(intent);
            }
        }
    }

    public void onClickFast(View v) {
        SharedPreferences prefs = getSharedPreferences(prefsName, MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        // Mode 2, opened without an ad.
        prefsEditor.putInt(prefsName, 2);
        prefsEditor.apply();
        startActivity(new Intent(this, FastTestsRangeButtonsActivity.class));
    }

    public void onClickLogic(View v) {
        SharedPreferences prefs = getSharedPreferences(prefsName, MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        // Mode 4. This settingsPrefsName key sits in the prefsName file; onResume reads the
        // settingsPrefsName file, which this write does not touch.
        prefsEditor.putInt(prefsName, 4);
        prefsEditor.putInt(settingsPrefsName, 0);
        prefsEditor.apply();
        startActivity(new Intent(this, LogicLevelActivity.class));
    }

    public void onClickMath(View v)
    {
        SharedPreferences prefs = getSharedPreferences(prefsName, MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        // Stores statKey 11 and mode 3, then opens the math screen without an ad.
        prefsEditor.putInt(statKey,11);
        prefsEditor.putInt(prefsName,3);
        prefsEditor.putInt(settingsPrefsName,0);
        prefsEditor.apply();
        startActivity(new Intent(this, MathTestsOperationsActivity.class));
    }

    public void onClickStat(View v)
    {
        startActivity(new Intent(this, StatisticChoose.class));
    }

    /**
     * Passes the app name, the language code and three colors to the advertising module screen.
     */
    public void onClickApplications(View v)
    {
        Intent intent = new Intent(this, Code_module_advertising_a.class);
        Bundle b = new Bundle();
        b.putString("appname", getResources().getString(R.string.app_name));
        b.putString("localkey", languageCode);
        intent.putExtras(b);
        // The colors follow the current night mode. The undefined mode uses the dark palette, as
        // night mode does. Any other value adds no color extras.
        switch (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
            case Configuration.UI_MODE_NIGHT_NO:
                intent.putExtra("COLOR_1", ContextCompat.getColor(this, R.color.Color_1_w));
                intent.putExtra("COLOR_2", ContextCompat.getColor(this, R.color.Color_2_w));
                intent.putExtra("COLOR_3", ContextCompat.getColor(this, R.color.Color_3_w));
                break;
            case Configuration.UI_MODE_NIGHT_YES:
                intent.putExtra("COLOR_1", ContextCompat.getColor(this, R.color.Color_1));
                intent.putExtra("COLOR_2", ContextCompat.getColor(this, R.color.Color_2));
                intent.putExtra("COLOR_3", ContextCompat.getColor(this, R.color.Color_3));
                break;
            case Configuration.UI_MODE_NIGHT_UNDEFINED:
                intent.putExtra("COLOR_1", ContextCompat.getColor(this, R.color.Color_1));
                intent.putExtra("COLOR_2", ContextCompat.getColor(this, R.color.Color_2));
                intent.putExtra("COLOR_3", ContextCompat.getColor(this, R.color.Color_3));
                break;
        }
        startActivity(intent);
    }

    public void onClickSettings(View v)
    {
        SharedPreferences prefs = getSharedPreferences(settingsPrefsName, MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        // Writes 33 under the settings key. onResume acts only on 333, so this value by itself
        // causes no restart.
        prefsEditor.putInt(settingsPrefsName, 33);
        prefsEditor.apply();
        startActivity(new Intent(this, SettingsActivity.class));
    }

    public void onClickNoAds(View v)
    {
        if (productDetailsList == null || productDetailsList.size() == 0) {
            return;
        }
        L1_2 productDetailsParamsList1 = new L1_2(23, false);
        // Only the first loaded product is bought. Its one-time offer token is attached when one
        // exists.
        ProductDetails share = (ProductDetails) productDetailsList.get(0);
        productDetailsParamsList1.w = share;
        if (share.getOneTimeOfferDetails() != null) {
            String offerToken = share.getOneTimeOfferDetails().offerToken;
            if (offerToken != null) {
                productDetailsParamsList1.x = offerToken;
            }
        }
        ProductDetails details = (ProductDetails) productDetailsParamsList1.w;
        if (details == null) {
            throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
        }
        // A product that has subscription offers but no offer token is rejected with
        // NullPointerException before any params are built.
        if (details.subscriptionOfferDetails != null && (String) productDetailsParamsList1.x == null) {
            throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
        }
        ProductDetailsParams params = new ProductDetailsParams(productDetailsParamsList1);
        Object[] products = new Object[]{params};

        // The single params object is checked for null and wrapped into a ProductList. An empty
        // list stops with IllegalArgumentException before the billing flow starts.
        ArgsValidator.checkNotNull(1, products);
        ProductList productList = BillingHelper.asList(1, products);
        final ArrayList<ProductDetailsParams> productDetailsParamsList = new ArrayList<>(productList);
        boolean isProductsTypeConsistent = !productList.isEmpty();
        if (isProductsTypeConsistent) {
            productDetailsParamsList.forEach(new ProductDetailsConsumer());
        } else {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }

        BillingFlowParamsBuilder builder = new BillingFlowParamsBuilder(0);
        // hasDetailsToken is true only when the first product's details token is non-empty; an
        // empty token gives false.
        boolean setOfferToken = isProductsTypeConsistent && !productDetailsParamsList.get(0).productDetails.getDetailsToken().isEmpty();
        builder.hasDetailsToken = setOfferToken;

        String oldSkuPurchaseToken = null;
        boolean isOldSkuPurchaseTokenOrOldSkuSet = !TextUtils.isEmpty(oldSkuPurchaseToken) || !TextUtils.isEmpty(oldSkuPurchaseToken);
        String originalExternalTransactionId = null;
        boolean isOriginalTransactionIdSet = !TextUtils.isEmpty(originalExternalTransactionId);
        if (isOldSkuPurchaseTokenOrOldSkuSet && isOriginalTransactionIdSet) {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        }
        SubscriptionUpdateParams subBuilder = new SubscriptionUpdateParams(10);

        builder.subscriptionUpdateParams = subBuilder;

        // No SKU details are passed; the purchase is described only by productDetailsParamsList.
        builder.skuDetailsList = new ArrayList<>();
        builder.productDetailsParamsList = C_2.t(productDetailsParamsList);

        // The outcome is delivered to onPurchasesUpdated, because this activity is the
        // PurchasesUpdatedListener.
        billingClient.launchBillingFlow(this, builder);
    }

    public void onClickTranslator(View v)
    {
        SharedPreferences prefs = getSharedPreferences(prefsName, MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        // Writes 22 under the settings key in the prefsName file, then follows the same ad rules
        // as onClickNumbers.
        prefsEditor.putInt(settingsPrefsName,22);
        prefsEditor.apply();

        Intent trans = new Intent(this, TranslatorActivity.class);

        int admobOn = this.getResources().getInteger(R.integer.admob_on);
        if (admobOn == 1) {
            if (purchased == 0) {
                if (adApplication.interstitialAd != null) {
                    adApplication.intent = trans;
                    adApplication.context = this;
                    adApplication.interstitialAd.show(this);
                } else {
                    startActivity(trans);
                }
            } else {
                startActivity(trans);
            }
        } else {
            int admobPPC = this.getResources().getInteger(R.integer.admob_pop_or_cont);
            if (admobPPC == 0) {
                if (adApplication.interstitialAd != null) {
                    adApplication.intent = trans;
                    adApplication.context = this;
                    adApplication.interstitialAd.show(this);
                } else {
                    startActivity(trans);
                }
            } else {
                startActivity(trans);
            }
        }
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Response code 0 is the billing OK code. A null list is ignored, but an empty non-null
        // list throws IndexOutOfBoundsException at get(0).
        if (billingResult.responseCode == 0 && purchases != null) {
            purchased = 1;
            prefsEditor = prefs.edit();
            // The purchase is stored under "pokupka" as 1 before any acknowledgement.
            prefsEditor.putInt("pokupka", purchased);
            prefsEditor.apply();

            // Only the first purchase is checked. A missing "acknowledged" value counts as true,
            // so acknowledgement runs only when it is explicitly false.
            if (!purchases.get(0).c.optBoolean("acknowledged", true)) {
                JSONObject jo = purchases.get(0).c;
                // The token is read from "token", falling back to "purchaseToken".
                String ba = jo.optString("token", jo.optString("purchaseToken"));
                if (ba == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                } else {
                    AcknowledgePurchaseParams acknowledgePurchaseParams = new AcknowledgePurchaseParams();
                    acknowledgePurchaseParams.purchaseToken = ba;
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams, purchaseListener);
                }
            }
        }
    }

}
