/*
 * Checks the main menu's nine labels and the privacy notice as a user first sees them. Tests set
 * the default locale before launching, so the texts follow it, and restoreLocale sets it back to
 * US after each one. Launching twice in one test stands for a first and a later start: the results
 * reset and the notice happen only on the first.
 */
package com.alritor.numbers;

import static com.alritor.numbers.Screens.click;
import static com.alritor.numbers.Screens.launch;
import static com.alritor.numbers.Screens.next;
import static com.alritor.numbers.Screens.prefs;
import static com.alritor.numbers.Screens.rows;
import static com.alritor.numbers.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import app.ads.ResultDatabase;

import com.alritor.module_advertising_a.Code_module_advertising_a;

/** J1 the main menu and J2 the privacy notice of the first start. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest extends Screens {
    /**
     * The nine menu label ids, in the order that menu() reads them and the expected lists give
     * them.
     */
    static final int[] MENU = {R.id.tv_Quick, R.id.tv_Numbers, R.id.tv_Math, R.id.tv_env, R.id.tv_Trans, R.id.tv_Result, R.id.tv_Logic, R.id.tv_Settings, R.id.tv_Stat};

    @After
    public void restoreLocale() {
        // Runs after every test, since several change the JVM's default locale, which would
        // otherwise carry into later tests.
        Locale.setDefault(Locale.US);
    }

    List<String> menu(MainActivity main) {
        String[] texts = new String[MENU.length];
        for (int i = 0; i < MENU.length; i++) {
            texts[i] = text(main, MENU[i]);
        }
        return Arrays.asList(texts);
    }

    @Test
    public void menuShowsItsNineTextsInTheDeviceLanguageOrInEnglish() {
        // German has its own texts; French has none and falls back to English.
        Locale.setDefault(Locale.GERMANY);
        MainActivity german = launch();
        assertEquals(Arrays.asList("Schnelltests", "Zahlen", "Rechnen", "Weitere Apps", "Übersetzer", "Werbung entfernen", "Logik", "Einstellungen", "Statistik"), menu(german));
        assertEquals("Datenschutz", text(german, R.id.titleNotice));
        Locale.setDefault(Locale.FRANCE);
        MainActivity french = launch();
        assertEquals(Arrays.asList("Quick tests", "Numbers", "Math", "Other apps", "Translator", "Remove ads", "Logic", "Settings", "Statistics"), menu(french));
        assertEquals("Privacy", text(french, R.id.titleNotice));
    }

    @Test
    public void aChineseDeviceWithNoScriptReadsTheEnglishTextsOnEveryScreen() {
        // Locale.CHINESE gives a language with no country or script; each screen checked here
        // falls back to English.
        Locale.setDefault(Locale.CHINESE);
        MainActivity main = launch();
        assertEquals("Numbers", text(main, R.id.tv_Numbers));
        click(main, R.id.img_statistic);
        assertEquals("Logic tests", ((TextView) next(main, StatisticChoose.class).findViewById(R.id.choice_4)).getText().toString());
        // The main activity is used again after the chooser opened, since next only reads the
        // intent it started and opens that screen separately.
        click(main, R.id.img_environment);
        assertEquals("Our other apps", text(next(main, Code_module_advertising_a.class), R.id.textView2));
    }

    @Test
    public void resultsAreResetOnTheFirstStartOnly() {
        launch();
        // The first launch of a test leaves results.db with no rows.
        assertEquals(0, rows("results.db", "SELECT * FROM results").size());
        // Adds one row directly through ResultDatabase, which the second launch must keep.
        new ResultDatabase(RuntimeEnvironment.getApplication(), "results.db", "results").insertOrUpdateResult("2", 0, "0", 5, 5, 0);
        launch();
        // The row survives, so the reset ran on the first start only.
        assertEquals(1, rows("results.db", "SELECT * FROM results").size());
    }

    @Test
    public void privacyNoticeShowsOnTheFirstStartUntilAccepted() {
        MainActivity first = launch();
        assertEquals(View.VISIBLE, first.findViewById(R.id.polycy).getVisibility());
        assertEquals("Privacy", text(first, R.id.titleNotice));
        // The notice body is spanned text with exactly one link span, for the privacy policy.
        Spanned body = (Spanned) ((TextView) first.findViewById(R.id.tv_6)).getText();
        assertTrue(body.toString().contains("privacy policy"));
        assertEquals(1, body.getSpans(0, body.length(), URLSpan.class).length);
        // the consent step has run and made the button visible
        assertTrue(first.adApplication.consentInfo.a());
        assertEquals(View.VISIBLE, first.findViewById(R.id.agree).getVisibility());
        assertEquals("Accept", text(first, R.id.agree));

        // Accepting stores 1 under polycy in the prefspolycy preferences and hides the notice; a
        // fresh launch reads that value and keeps it hidden.
        click(first, R.id.agree);
        assertEquals(1, prefs("prefspolycy").getInt("polycy", 0));
        assertEquals(View.GONE, first.findViewById(R.id.polycy).getVisibility());
        assertEquals(View.GONE, launch().findViewById(R.id.polycy).getVisibility());
    }
}
