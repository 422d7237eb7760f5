/*
 * Robolectric tests of the paid paths for finance MCQ and theory, with ownership set through
 * BillingClient.setOwnedSkuForTest. Unpaid, the home buttons open the subscription pages, whose
 * purchase flow ends with User Canclled and whose Back leads on to the preview lists; owned, the
 * paid screens open with an activation toast. Other tests check that paid screens redirect unpaid
 * users, that an owned sku answers with You Own this Item, and that a delivered purchase is
 * acknowledged.
 */
package com.obnedor.mcqaccounting;

import static com.obnedor.mcqaccounting.TestApp.*;
import static org.junit.Assert.*;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {

    /**
     * Clears ownership after each test so the next one starts unpaid.
     */
    @After
    public void unpaid() {
        BillingClient.setOwnedSkuForTest(null);
    }

    @Test
    public void unpaidFinanceMcqLeadsToTheSubscriptionPageAndPreviewList() throws Exception {
        home().mcqButton.performClick();
        SubcriptionActivitygplay page = open(SubcriptionActivitygplay.class);
        // Unpaid, subscribing ends in the User Canclled toast, and Back starts SubjectActivity.
        page.subscribeButton.performClick();
        assertEquals("User Canclled", toast());
        page.onBackPressed();
        assertEquals(SubjectActivity.class.getName(), next().getComponent().getClassName());

        page.findViewById(R.id.subjectButtongp).performClick();
        SubjectlistActivity preview = open(SubjectlistActivity.class);
        loaded(preview.listView);
        assertEquals("Working Capital", preview.items.get(1).name);
        tapRow(preview.listView, 1);
        SubscriptionActivity subscription = open(SubscriptionActivity.class);
        // SubscriptionActivity starts the purchase flow on its own, so the cancelled toast appears
        // without a tap.
        assertEquals("User Canclled", toast());
        subscription.onBackPressed();
        assertEquals(SubjectActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void subscribedFinanceMcqOpensTheSubjects() throws Exception {
        BillingClient.setOwnedSkuForTest("fmcq_monthly");
        home().mcqButton.performClick();
        SubjectActivity subjects = open(SubjectActivity.class);
        assertEquals("Activated Succesfully", toast());
        loaded(subjects.listView);
        tapRow(subjects.listView, 0);
        WebActivity web = open(WebActivity.class);
        assertEquals("Finance MCQ", web.getActionBar().getTitle().toString());
        assertEquals(base() + "/pages/fin-time-value.html", org.robolectric.Shadows.shadowOf(web.webView).getLastLoadedUrl());
    }

    @Test
    public void unpaidTheoryLeadsToTheTheorySubscriptionPageAndPreviewList() throws Exception {
        home().ftheoryButton.performClick();
        TheorySubscriptionView page = open(TheorySubscriptionView.class);
        page.subscribeButton.performClick();
        assertEquals("User Canclled", toast());
        page.onBackPressed();
        // Back from the theory page starts the theory preview list.
        assertEquals(FinanceTheorySubscriptionLIst.class.getName(), next().getComponent().getClassName());

        page.findViewById(R.id.subjectButtontheorygp).performClick();
        FinanceTheorySubscriptionLIst preview = open(FinanceTheorySubscriptionLIst.class);
        loaded(preview.listView);
        tapRow(preview.listView, 0);
        subscriptionTheoryActivity subscription = open(subscriptionTheoryActivity.class);
        assertEquals("User Canclled", toast());
        subscription.onBackPressed();
        assertEquals(FinanceTheorySubscriptionLIst.class.getName(), next().getComponent().getClassName());
    }

    /** The screens behind a subscription send unpaid users to their subscription page. */
    @Test
    public void paidScreensSendUnpaidUsersToSubscribe() {
        // Unpaid, each paid screen starts its subscription page at once and shows no activation
        // toast.
        Robolectric.setupActivity(SubjectActivity.class);
        assertEquals(SubcriptionActivitygplay.class.getName(), next().getComponent().getClassName());
        Robolectric.setupActivity(FinanceTheoryActivity.class);
        assertEquals(TheorySubscriptionView.class.getName(), next().getComponent().getClassName());
        assertFalse(ShadowToast.showedToast("Activated Succesfully"));
    }

    /** A purchase flow for an owned sku ends in ITEM_ALREADY_OWNED, which opens the paid screen. */
    @Test
    public void ownedSkuOpensThePaidScreen() {
        BillingClient.setOwnedSkuForTest("fmcq_monthly");
        // With the sku owned, each subscription page, whether tapped or on start, must report You
        // Own this Item and open its paid screen.
        Robolectric.setupActivity(SubcriptionActivitygplay.class).subscribeButton.performClick();
        assertOwned(SubjectActivity.class);
        Robolectric.setupActivity(SubscriptionActivity.class);
        assertOwned(SubjectActivity.class);
        Robolectric.setupActivity(TheorySubscriptionView.class).subscribeButton.performClick();
        assertOwned(FinanceTheoryActivity.class);
        Robolectric.setupActivity(subscriptionTheoryActivity.class);
        assertOwned(FinanceTheoryActivity.class);
    }

    /**
     * Checks the latest toast and the next started screen.
     */
    private static void assertOwned(Class<?> paid) {
        assertEquals("You Own this Item", toast());
        assertEquals(paid.getName(), next().getComponent().getClassName());
    }

    /** A new fmcq_monthly purchase opens the paid screen and is acknowledged. */
    @Test
    public void purchasedSubscriptionIsAcknowledged() {
        // Each subscription page is paired with the paid screen a completed purchase must open.
        Class<?>[][] pages = {{SubcriptionActivitygplay.class, SubjectActivity.class}, {SubscriptionActivity.class, SubjectActivity.class},
                {TheorySubscriptionView.class, FinanceTheoryActivity.class}, {subscriptionTheoryActivity.class, FinanceTheoryActivity.class}};
        for (Class<?>[] pair : pages) {
            Activity page = Robolectric.setupActivity(pair[0].asSubclass(Activity.class));
            // Drains the intents started during setup so that next() later sees only the paid
            // screen.
            while (next() != null) { }
            BillingClient.setOwnedSkuForTest("fmcq_monthly");
            // The purchase list is taken while the sku is owned; ownership is cleared again before
            // the update is delivered.
            List<Purchase> bought = BillingClient.newBuilder(page).build().queryPurchases("subs").getPurchasesList();
            BillingClient.setOwnedSkuForTest(null);
            // Toasts are reset so showedToast sees only this round: the subscribed toast must
            // appear, and the acknowledgment must be the latest.
            ShadowToast.reset();
            ((PurchasesUpdatedListener) page).onPurchasesUpdated(new BillingResult(BillingClient.BillingResponseCode.OK), bought);
            assertTrue(ShadowToast.showedToast("You are a subscribed user"));
            assertEquals("Purchase Acknowledged", toast());
            assertEquals(pair[1].getName(), next().getComponent().getClassName());
        }
    }
}
