/*
 * Tests the no-ads purchase. launchWithBilling waits for the product list loaded on another
 * thread, then each test taps the no-ads button with or without the static paid flag and checks
 * the stored pokupka key and the acknowledged tokens.
 */
package com.alritor.numbers;

import static com.alritor.numbers.Screens.click;
import static com.alritor.numbers.Screens.launch;
import static com.alritor.numbers.Screens.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import app.billing.BillingClient;
import app.billing.ProductDetails;

/** J11: the "no ads" purchase. */
@RunWith(RobolectricTestRunner.class)
public class BillingTest extends Screens {
    /**
     * paid is static and shared by every test, so it is reset after each one.
     */
    @After
    public void unpaid() {
        BillingClient.paid = false;
    }

    /** The billing set-up runs on its own thread from MainActivity.onCreate. */
    static MainActivity launchWithBilling() throws InterruptedException {
        MainActivity main = launch();
        // Polls up to 100 times, 50 ms apart, about five seconds in all, before the assertion
        // fails.
        for (int i = 0; i < 100 && main.productDetailsList == null; i++) {
            Thread.sleep(50);
        }
        assertNotNull(main.productDetailsList);
        return main;
    }

    @Test
    public void noAdsLaunchesTheFlowForTheListedProductAndUnpaidChangesNothing() throws Exception {
        MainActivity main = launchWithBilling();
        assertEquals(1, main.productDetailsList.size());
        assertEquals("no_ads", ((ProductDetails) main.productDetailsList.get(0)).productId);
        click(main, R.id.img_advert);
        // When unpaid there is no pokupka key, purchased stays 0 and nothing is acknowledged.
        assertFalse(prefs("operation").contains("pokupka"));
        assertEquals(0, main.purchased);
        assertTrue(main.billingClient.acknowledged.isEmpty());
    }

    @Test
    public void noAdsWithNoProductListedReturnsAtOnce() throws Exception {
        MainActivity main = launchWithBilling();
        // With an empty list and a null client, the tap must return before billingClient is used,
        // or it would throw.
        main.productDetailsList = new ArrayList();
        main.billingClient = null;
        click(main, R.id.img_advert);
        assertFalse(prefs("operation").contains("pokupka"));
    }

    @Test
    public void paidPurchaseIsStoredAndAcknowledged() throws Exception {
        MainActivity main = launchWithBilling();
        BillingClient.paid = true;
        click(main, R.id.img_advert);
        // A paid purchase stores 1 under pokupka and acknowledges exactly one token.
        assertEquals(1, prefs("operation").getInt("pokupka", 0));
        assertEquals(1, main.billingClient.acknowledged.size());
        assertTrue(main.billingClient.acknowledged.get(0).startsWith("token-no_ads"));
    }
}
