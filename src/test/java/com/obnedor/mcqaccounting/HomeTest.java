/*
 * Robolectric tests of the home screen and the web pages it opens, run through TestApp. home()
 * starts MainActivity on the sample data and waits for its scrolling text, open() starts the
 * screen the app last asked for, and offline() drops the active network. The tests check the api
 * urls stored in preferences, the fallbacks when loading fails or returns nothing, web page
 * navigation by key and by url, and the retry offered without a network.
 */
package com.obnedor.mcqaccounting;

import static com.obnedor.mcqaccounting.TestApp.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.TextView;

import app.billing.ApiUrlsResponseHandler;

import contentapi.ContentApiServer;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void homeStoresTheApiUrlsAndShowsScrollingTextAndVersion() throws Exception {
        MainActivity home = home();
        String base = base();
        // Each pair is a preference key and the path, under the sample server's base url, that
        // home must store under that key.
        String[][] stored = {{"AccountingMCQ", "/api/accountingSubjects"}, {"FinanceTheoryBulletFormat", "/api/theoryCategories"},
                {"FinanceTheoryBulletFormat1", "/api/theoryItems?catid="}, {"FinanceMultiChoiceQuestions", "/api/financeSubjects"},
                {"FinanceDictionary", "/pages/dictionary.html"}, {"Blog", "/pages/blog.html"}, {"Calculators", "/api/calculators"},
                {"FAQ", "/pages/faq.html"}, {"FeedBack", "/pages/feedback.html"}, {"ScrollingText", "/api/scrollText"}};
        for (String[] entry : stored) {
            assertEquals(entry[0], base + entry[1], home.prefs.getString(entry[0], null));
        }
        assertEquals(base + "/pages/blog.html", home.blogUrl);
        assertEquals(base + "/pages/feedback.html", home.feedBackUrl);
        assertEquals("Tip of the day: assets always equal liabilities plus equity.", home.financeExplanationText.getText().toString());
        assertEquals("Version:1.0", home.versionText.getText().toString());
    }

    @Test
    public void failedGetApisToastsErrorAndEmptyScrollDataShowsComingSoon() throws Exception {
        // The getApis request goes to a path the server lacks, so the test waits for the Error
        // toast.
        home(base() + "/missing");
        await(() -> "Error".equals(toast()));

        // One api entry, id 29, points at /scroll, which returns an empty data array, so home must
        // show Coming Soon; with no Blog entry, blogUrl keeps 0.
        ContentApiServer server = new ContentApiServer("{\"/apis\": [{\"ApiID\": \"29\", \"ApiURL\": \"{{base}}/scroll\", \"ApiURL1\": \"\"}],"
                + " \"/scroll\": {\"data\": []}}");
        MainActivity home = home(server.baseUrl() + "/apis");
        await(() -> home.financeExplanationText.length() > 0);
        assertEquals("Coming Soon...", home.financeExplanationText.getText().toString());
        assertEquals("0", home.blogUrl);
        server.stop();
    }

    @Test
    public void onlyTheoryEntryNeedsApiUrl1() throws Exception {
        // Home is started on the url 0 only to get an activity; the handler is then fed JSON
        // directly. Id 29 sets scrollingText and id 13 stores FAQ, while a second array whose
        // entries have no ApiURL1 must leave Blog unset.
        MainActivity home = home("0");
        new ApiUrlsResponseHandler(home).onResponse(new JSONArray("[{\"ApiID\": \"29\", \"ApiURL\": \"a\"}, {\"ApiID\": \"13\", \"ApiURL\": \"b\"}]"));
        assertEquals("b", home.prefs.getString("FAQ", null));
        assertEquals("a", home.scrollingText);

        new ApiUrlsResponseHandler(home).onResponse(new JSONArray("[{\"ApiID\": \"11\", \"ApiURL\": \"c\"}, {\"ApiID\": \"8\", \"ApiURL\": \"d\"}]"));
        assertNull(home.prefs.getString("Blog", null));
    }

    @Test
    public void webPagesLoadTheStoredUrlAndNavigate() throws Exception {
        MainActivity home = home();
        home.dictionaryButton.performClick();
        WebintentActivity web = open(WebintentActivity.class);
        assertEquals("Finance Dictionary", web.getActionBar().getTitle().toString());
        assertEquals(base() + "/pages/dictionary.html", shadowOf(web.webView).getLastLoadedUrl());

        // The third bottom navigation item opens the calculator list.
        web.bottomNavigation.getChildAt(2).performClick();
        open(TestlistActivity.class);

        WebViewClient client = shadowOf(web.webView).getWebViewClient();
        // A page starting on a gohome.php url sends the app back to MainActivity.
        client.onPageStarted(web.webView, "https://www.portal.example/gohome.php", null);
        open(MainActivity.class);

        // Back with history calls goBack; another key does nothing; back without history finishes
        // the screen instead, so the goBack count stays at 1.
        shadowOf(web.webView).setCanGoBack(true);
        web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(web.webView).getGoBackInvocations());
        web.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(web.isFinishing());
        shadowOf(web.webView).setCanGoBack(false);
        web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(web.webView).getGoBackInvocations());
        assertTrue(web.isFinishing());

        // Without a network, a starting page hides the WebView and opens ErrorActivity.
        offline();
        client.onPageStarted(web.webView, base() + "/pages/faq.html", null);
        assertEquals(View.GONE, web.webView.getVisibility());
        open(ErrorActivity.class);
    }

    @Test
    public void webPageWithoutNetworkOffersRetry() throws Exception {
        MainActivity home = home();
        offline();
        home.faqButton.performClick();
        WebintentActivity web = open(WebintentActivity.class);
        // Offline, the page never loads; Retry finishes the screen and starts it again with the
        // same sendurl extra.
        assertNull(shadowOf(web.webView).getLastLoadedUrl());
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Internet connection is required for this application", dialog.getMessage().toString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(web.isFinishing());
        assertEquals("FAQ", open(WebintentActivity.class).getIntent().getStringExtra("sendurl"));
    }

    @Test
    public void errorScreenLeadsHome() {
        ErrorActivity error = Robolectric.setupActivity(ErrorActivity.class);
        assertEquals("Opps! Something went wrong", error.getActionBar().getTitle().toString());
        error.errorButton.performClick();
        // The error button leads back to MainActivity.
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
    }
}
