/*
 * Robolectric tests of the list screens: calculators, accounting MCQ subjects, and theory
 * categories and items. Each is reached from home, waited on until its adapter has rows, then
 * tapped to open the web screen for a row. Further tests run every list screen against a server
 * that returns unusable data or 404, checking the toast and the hidden progress bar. They also run
 * each screen offline, checking the non-cancelable dialog whose Retry restarts it.
 */
package com.obnedor.mcqaccounting;

import static com.obnedor.mcqaccounting.TestApp.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import contentapi.ContentApiServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.android.billingclient.api.BillingClient;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    /**
     * Clears the owned sku after each test so the next one starts unpaid.
     */
    @After
    public void unpaid() {
        BillingClient.setOwnedSkuForTest(null);
    }

    @Test
    public void calculatorsOpenTheTappedCalculator() throws Exception {
        home().calcButton.performClick();
        TestlistActivity list = open(TestlistActivity.class);
        // The list fills asynchronously, so the test waits for rows before checking the progress
        // bar and tapping.
        loaded(list.listView);
        assertEquals(View.GONE, list.progressBar.getVisibility());
        tapRow(list.listView, 1);
        WebcalcActivity calc = open(WebcalcActivity.class);
        assertEquals("Break-even Calculator", calc.getActionBar().getTitle().toString());
        assertEquals(base() + "/pages/calc-break-even.html", shadowOf(calc.webView).getLastLoadedUrl());
    }

    @Test
    public void accountingMcqShowsQuestionCountsAndOpensTheSubject() throws Exception {
        home().amcqButton.performClick();
        AccountingmcqActivity list = open(AccountingmcqActivity.class);
        loaded(list.subjectListView);
        // Builds the first row through the adapter to read its labels: the subject name and the
        // question count 3.
        View row = list.adapter.getView(0, null, list.subjectListView);
        assertEquals("Double Entry Basics", ((TextView) row.findViewById(R.id.subjectnamelbl)).getText().toString());
        assertEquals("3", ((TextView) row.findViewById(R.id.questionNumberlbl)).getText().toString());
        tapRow(list.subjectListView, 1);
        WebActivity web = open(WebActivity.class);
        assertEquals("Accounting MCQ", web.getActionBar().getTitle().toString());
        assertEquals(base() + "/pages/acc-trial-balance.html", shadowOf(web.webView).getLastLoadedUrl());
    }

    @Test
    public void theoryCategoriesOpenTheirItemsAndTheItemPage() throws Exception {
        // With this sku owned, the theory button opens the categories directly and shows the
        // activation toast instead of the subscription page.
        BillingClient.setOwnedSkuForTest("fmcq_monthly");
        home().ftheoryButton.performClick();
        FinanceTheoryActivity categories = open(FinanceTheoryActivity.class);
        assertEquals("Activated Succesfully", toast());
        loaded(categories.listView);
        tapRow(categories.listView, 1);
        FinanceTheoryExpandActivity items = open(FinanceTheoryExpandActivity.class);
        // Tapping the second category passes its id, 2, to the items screen.
        assertEquals("2", items.id);
        TextView name = items.getActionBar().getCustomView().findViewById(R.id.name);
        assertEquals("Budgeting", name.getText().toString());
        loaded(items.listView);
        assertEquals(View.GONE, items.progressBar.getVisibility());
        tapRow(items.listView, 0);
        WebTheoryTestActivity page = open(WebTheoryTestActivity.class);
        assertEquals(items.items.get(0).name, page.getActionBar().getTitle().toString());
        assertEquals(base() + "/pages/theory-budgets.html", shadowOf(page.webView).getLastLoadedUrl());
        items.getActionBar().getCustomView().findViewById(R.id.arrowback).performClick();
        assertTrue(items.isFinishing());
    }

    /** Each list screen's loader toasts a parse failure, and its error listener a failed request. */
    @Test
    public void loadersToastBadDataAndErrorListenersToastFailedRequests() throws Exception {
        // /list returns an object without the fields the loaders read, so parsing fails with a
        // message starting No value for; /missing gives HTTP 404.
        ContentApiServer server = new ContentApiServer("{\"/list\": [{\"Other\": \"1\"}]}");
        // Each screen is paired with the id of its progress bar, which must end hidden; 0 means
        // none is checked, as for SubjectActivity.
        Object[][] screens = {{TestlistActivity.class, R.id.testListProgress}, {AccountingmcqActivity.class, R.id.subjectProgress},
                {SubjectlistActivity.class, R.id.subjectListProgress}, {SubjectActivity.class, 0},
                {FinanceTheoryActivity.class, R.id.financeTheoryProgress}, {FinanceTheorySubscriptionLIst.class, R.id.theorySubscriptionProgress},
                {FinanceTheoryExpandActivity.class, R.id.financeTheoryExpandProgress}};
        for (String route : new String[] {"/list", "/missing"}) {
            // Every list url key points at the route under test, so each screen loads from it
            // whichever key it reads.
            SharedPreferences.Editor prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefsFileAccountingMCQ", 0).edit();
            for (String key : new String[] {"Calculators", "AccountingMCQ", "FinanceMultiChoiceQuestions", "FinanceTheoryBulletFormat", "FinanceTheoryBulletFormat1"}) {
                prefs.putString(key, server.baseUrl() + route);
            }
            prefs.commit();
            for (Object[] screen : screens) {
                // The toast count taken before start lets await ignore toasts left by earlier
                // screens.
                int shown = ShadowToast.shownToastCount();
                Activity activity = Robolectric.buildActivity(((Class<?>) screen[0]).asSubclass(Activity.class),
                        new Intent().putExtra("data", "")).setup().get();
                await(() -> ShadowToast.shownToastCount() > shown);
                assertTrue(screen[0] + ": " + toast(), toast().startsWith(route.equals("/list") ? "No value for" : "HTTP 404"));
                if ((int) screen[1] != 0) {
                    assertEquals(View.GONE, activity.findViewById((int) screen[1]).getVisibility());
                }
            }
        }
        server.stop();
    }

    /** Without a network each screen asks for one, and Retry starts it again. */
    @Test
    public void noNetworkDialogRetries() {
        // With no active network, each of these screens must show the connection dialog as it
        // starts.
        offline();
        Class<?>[] screens = {AccountingmcqActivity.class, TestlistActivity.class, FinanceTheoryActivity.class, FinanceTheoryExpandActivity.class,
                FinanceTheorySubscriptionLIst.class, SubcriptionActivitygplay.class, TheorySubscriptionView.class, SubscriptionActivity.class,
                subscriptionTheoryActivity.class};
        for (Class<?> screen : screens) {
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(screen.getName(), dialog.isShowing());
            assertTrue(shadowOf(dialog).getMessage().toString().equalsIgnoreCase("Internet connection is required for this application"));
            assertFalse(shadowOf(dialog).isCancelable());
            // Drains the intents started so far, so the next() after Retry returns only the
            // relaunch of the same screen.
            while (next() != null) { }
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
            assertTrue(activity.isFinishing());
            assertEquals(screen.getName(), next().getComponent().getClassName());
        }
    }
}
