/*
 * Robolectric tests, built on the Screens helpers. They check that each ad is shown and replaced
 * before the screen behind it opens, that a paid purchase skips the ads, and how the app-open ad
 * loads and shows across foreground events.
 */
package com.alritor.numbers;

import static com.alritor.numbers.Screens.click;
import static com.alritor.numbers.Screens.launch;
import static com.alritor.numbers.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.internal.ads.fd;
import com.google.android.gms.internal.ads.k6;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.billing.BillingClient;
import fullscreen.FullScreenAd;

/** J13: the ads and the screens that wait behind them. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest extends Screens {
    @Test
    public void numbersShowsTheLoadedAdThenOpensItsScreen() {
        MainActivity main = launch();
        GlobalAdmob admob = main.adApplication;
        FullScreenAd shown = admob.interstitialAd;
        assertNotNull(shown);
        click(main, R.id.img_locale);
        next(main, ChooseNumbersActivity.class);
        // the shown ad is gone and the next one has loaded
        assertNotNull(admob.interstitialAd);
        // A different object proves the shown ad was used up and a fresh one loaded.
        assertNotSame(shown, admob.interstitialAd);
    }

    @Test
    public void gatedLevelOpensAfterTheRewardedAd() {
        MainActivity main = launch();
        // Held to compare with the field after the gated level opens.
        fd rewarded = main.adApplication.rewardedInterstitialAd;
        assertNotNull(rewarded);
        click(main, R.id.img_logic);
        LogicLevelActivity levels = next(main, LogicLevelActivity.class);
        click(levels, R.id.choice_2);
        next(levels, LogicTestsActivity.class);
        // The second level button stores 2 under the level key once the ad has run.
        assertEquals(2, levels.preferences.getInt(levels.levelKey, 0));
        assertNotSame(rewarded, main.adApplication.rewardedInterstitialAd);
    }

    @Test
    public void afterThePurchaseGatedScreensOpenAtOnceWithoutAds() throws Exception {
        MainActivity main = BillingTest.launchWithBilling();
        // paid is static, so it is reset in finally; it is true only for the purchase tap.
        BillingClient.paid = true;
        try {
            click(main, R.id.img_advert);
        } finally {
            BillingClient.paid = false;
        }
        FullScreenAd interstitial = main.adApplication.interstitialAd;
        fd rewarded = main.adApplication.rewardedInterstitialAd;
        click(main, R.id.img_locale);
        next(main, ChooseNumbersActivity.class);
        click(main, R.id.img_logic);
        LogicLevelActivity levels = next(main, LogicLevelActivity.class);
        click(levels, R.id.choice_3);
        next(levels, LogicTestsActivity.class);
        // neither ad was shown
        assertSame(interstitial, main.adApplication.interstitialAd);
        assertSame(rewarded, main.adApplication.rewardedInterstitialAd);
    }

    @Test
    public void appOpenAdLoadsOnTheFirstForegroundAndShowsOnTheNext() {
        MainActivity main = launch();
        GlobalAdmob admob = main.adApplication;
        // The first foreground event only loads the app-open ad.
        admob.onStart(ProcessLifecycleOwner.get());
        k6 loaded = admob.appOpenAd;
        assertNotNull(loaded);
        // The second event shows it; the assertions below expect it already dismissed, cleared and
        // replaced.
        admob.onStart(ProcessLifecycleOwner.get());
        // shown and dismissed: cleared, and the next one loaded
        assertFalse(admob.isAdShowing);
        assertNotNull(admob.appOpenAd);
        assertNotSame(loaded, admob.appOpenAd);
        // The activity seen by the ad holder is the launched main screen.
        assertSame(main, admob.currentActivity);
    }
}
