/*
 * Walks the other-apps screen: its list of three app cards, the grid layout, the dark theme
 * colours, expanding a card and opening its link. The list's adapter is set later than the
 * screen's setup, so the test polls the main looper until it appears. Rows are laid out on demand
 * with row. A browser is registered with the package manager so that the cards' view intents
 * resolve and can be read back.
 */
package com.alritor.numbers;

import static com.alritor.numbers.Screens.click;
import static com.alritor.numbers.Screens.launch;
import static com.alritor.numbers.Screens.next;
import static com.alritor.numbers.Screens.row;
import static com.alritor.numbers.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alritor.module_advertising_a.Code_module_advertising_a;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J12: the other apps. */
@RunWith(RobolectricTestRunner.class)
public class OtherAppsTest extends Screens {
    @Test
    public void listsTheAppsWhoseCardsExpandAndOpenTheirLinks() throws Exception {
        MainActivity main = launch();
        click(main, R.id.img_environment);
        Code_module_advertising_a apps = next(main, Code_module_advertising_a.class);
        RecyclerView list = apps.findViewById(R.id.rv);
        // Waits up to about two seconds, 100 tries of 20 ms, for the adapter, running queued
        // main-thread work on each try.
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Our other apps", text(apps, R.id.textView2));
        assertEquals(3, list.getAdapter().getItemCount());
        // the odd last card spans both columns
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanSizeLookup().getSpanSize(2));
        // the dark theme's colours from the menu
        int background = ContextCompat.getColor(main, R.color.Color_1);
        assertEquals(background, ((ColorDrawable) apps.findViewById(R.id.main_include).getBackground()).getColor());

        // Row 1 is the second card.
        View card = row(list, 1);
        assertEquals("Times tables", ((TextView) card.findViewById(R.id.card_title_text)).getText().toString());
        assertEquals(R.drawable.image_module_advertising_2, shadowOf(((ImageView) card.findViewById(R.id.card_icon)).getDrawable()).getCreatedFromResId());
        assertEquals(ContextCompat.getColor(main, R.color.Color_3), ((TextView) card.findViewById(R.id.card_title_text)).getCurrentTextColor());
        // Expanding stores 1 for card 1 in fifthList and collapsing stores 0; between them the
        // looper runs for a second, after which the expand button is enabled again.
        card.findViewById(R.id.card_expand).performClick();
        assertEquals(1, (int) apps.fifthList.get(1));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(card.findViewById(R.id.card_expand).isEnabled());
        // The row is fetched again, because the click may have rebound or replaced the card's
        // view.
        row(list, 1).findViewById(R.id.card_expand).performClick();
        assertEquals(0, (int) apps.fifthList.get(1));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));

        // Registering a resolver for this view intent lets the clicks start it; the share button
        // and the link button of card 2 must both open the same address.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/apps/clock"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(view, browser);
        row(list, 2).findViewById(R.id.card_share).performClick();
        assertEquals(view.getData(), shadowOf(apps).getNextStartedActivity().getData());
        row(list, 2).findViewById(R.id.card_link).performClick();
        assertEquals(view.getData(), shadowOf(apps).getNextStartedActivity().getData());

        // The back button finishes the screen.
        click(apps, R.id.postesc);
        assertTrue(apps.isFinishing());
    }
}
