/*
 * Covers the settings screen: the dark theme switch and the results reset. The theme test builds
 * the main activity with its own controller, so it can pause it while settings is open and resume
 * it afterwards, which is when the menu reacts to a theme change and restarts itself. The reset
 * test fills results.db with one math test, then takes the latest dialog to cancel and then
 * confirm.
 */
package com.alritor.numbers;

import static com.alritor.numbers.Screens.click;
import static com.alritor.numbers.Screens.launch;
import static com.alritor.numbers.Screens.next;
import static com.alritor.numbers.Screens.rows;
import static com.alritor.numbers.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AppCompatDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import alerts.AppDialog;

/** J10: the theme and the reset of the results. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends Screens {
    @Test
    public void switchingTheThemeRestartsTheMenuInIt() {
        // Built directly rather than through launch so that the controller is at hand, and added
        // to opened so the teardown still destroys it.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(controller);
        MainActivity main = controller.get();
        // The app starts in night mode.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        click(main, R.id.img_settings);
        // Pausing the menu while the settings screen covers it lets the later resume run the check
        // made on return.
        controller.pause();
        SettingsActivity settings = next(main, SettingsActivity.class);
        assertEquals("Dark theme", settings.themeSwitch.getText().toString());
        assertTrue(settings.themeSwitch.isChecked());
        settings.themeSwitch.performClick();
        // With the switch turned off, resuming finishes the menu and starts a new one, which uses
        // the light math image.
        controller.resume();
        assertTrue(main.isFinishing());
        MainActivity light = next(main, MainActivity.class);
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertEquals(R.drawable.math_light, shadowOf(((android.widget.ImageView) light.findViewById(R.id.img_math)).getDrawable()).getCreatedFromResId());
        // other screens open in the light theme too
        click(light, R.id.img_speed);
        // Night mode stays off when another screen is opened from the new menu.
        next(light, FastTestsRangeButtonsActivity.class);
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        // back from the settings without a change: no restart
        ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(again);
        click(again.get(), R.id.img_settings);
        // A pause and resume with the switch untouched leaves the menu running.
        again.pause().resume();
        assertFalse(again.get().isFinishing());
    }

    @Test
    public void resetAsksFirstAndEmptiesTheResultsOnConfirm() {
        MainActivity main = launch();
        // One addition test of level 1 leaves one results row.
        MathTest.runTest(main, R.id.choice_1, R.id.choice_1);
        click(main, R.id.img_settings);
        SettingsActivity settings = next(main, SettingsActivity.class);
        assertEquals("Reset", text(settings, R.id.reset));

        click(settings, R.id.reset);
        AppDialog dialog = (AppDialog) ShadowDialog.getLatestDialog();
        assertEquals("Reset all results?", dialog.controller.titleView.getText().toString());
        // Cancelling closes the dialog and keeps the row; confirming after a second press removes
        // every row.
        dialog.controller.negativeButton.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, rows("results.db", "SELECT * FROM results").size());

        click(settings, R.id.reset);
        ((AppDialog) ShadowDialog.getLatestDialog()).controller.positiveButton.performClick();
        assertEquals(0, rows("results.db", "SELECT * FROM results").size());
    }
}
