package com.obnedor.mcqaccounting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.ListView;

import java.util.function.BooleanSupplier;

import contentapi.ContentApiServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Starts the app as its users do, on the content API stand-in, and follows the screens it opens. */
final class TestApp {
    private static ContentApiServer sample;

    static String base() throws Exception {
        if (sample == null) {
            sample = new ContentApiServer(ContentApiServer.readFile("stubs/contentapi/sample-data.json"));
        }
        return sample.baseUrl();
    }

    /** The home screen with its getApis url set before onCreate. */
    static MainActivity home(String getApisUrl) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        controller.get().getApisUrl = getApisUrl;
        return controller.setup().get();
    }

    /** The home screen on the sample data, once it shows the scrolling text. */
    static MainActivity home() throws Exception {
        return homeOn(base());
    }

    /** The home screen on the content API at base, once it shows the scrolling text. */
    static MainActivity homeOn(String base) {
        MainActivity activity = home(base + "/api/getApis?id=2");
        await(() -> activity.financeExplanationText.length() > 0);
        return activity;
    }

    static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idle();
            SystemClock.sleep(5);
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the screen the app asked for last, checking it is the expected one. */
    static <T extends Activity> T open(Class<T> type) {
        Intent intent = next();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void loaded(ListView list) {
        await(() -> list.getAdapter().getCount() > 0);
    }

    static void tapRow(ListView list, int position) {
        list.performItemClick(null, position, position);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void offline() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }
}
