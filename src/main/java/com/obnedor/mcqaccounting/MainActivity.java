/*
 * Runs the home screen. On creation it fetches a JSON array from a fixed API address with Volley
 * and hands the response to ApiUrlsResponseHandler; it also shows the app version and a scrolling
 * explanation text. Most buttons lead straight to other screens, but two first build a new
 * BillingClient, read the subscription purchases and history, and pass them to a purchase handler.
 * The four web buttons pass a preference key instead of a URL, using the keys that loadConfigUrls
 * reads from the shared preferences file. loadConfigUrls copies the stored URLs into fields and
 * then requests the scrolling text.
 */
package com.obnedor.mcqaccounting;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.billing.ApiUrlsResponseHandler;
import app.billing.FinanceTheoryPurchaseHandler;
import app.billing.MainErrorListener;
import app.billing.MainNoOpErrorListener;
import app.billing.MainScrollTextHandler;
import app.billing.SubjectPurchaseHandler;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import java.util.List;

public class MainActivity extends AppCompatActivity implements PurchasesUpdatedListener {

    public ImageView mcqButton, blogButton, dictionaryButton, calcButton, amcqButton, ftheoryButton, feedBackButton, faqButton;

    public TextView versionText;
    public TextView financeExplanationText;


    /**
     * Request address for the API URL list; onCreate sends it and its response goes to
     * ApiUrlsResponseHandler.
     */
    public String getApisUrl = "https://www.mcqdata.example/mobileapi/index.php/api/getApis?id=2";
    /**
     * scrollingText holds the URL that loadConfigUrls requests, not the text itself. versionName
     * holds the label that already carries the "Version:" prefix.
     */
    public String versionName, scrollingText;
    public String financeDictionaryUrl,faqUrl,feedBackUrl,blogUrl;
    public SharedPreferences prefs;



    /**
     * Reassigned to a new client on every mcqButton or ftheoryButton click. The billing callbacks
     * read this field, so they use whichever client was built last.
     */
    public BillingClient billingClient;

    // reads the stored urls and, only when all are present, requests the scrolling text
    public static void loadConfigUrls(MainActivity activity){

        // Keys are checked in the order ScrollingText, FeedBack, FAQ, Blog, FinanceDictionary, and
        // each value is stored in its field before the next check. If any of the first four is
        // null, the nesting falls through to the closing scroll-URL log. Only a null
        // FinanceDictionary gets its own message and returns early. For example, with FAQ null,
        // scrollingText and feedBackUrl are set, faqUrl keeps its previous value and the closing
        // log runs.
        if (activity.prefs.getString("ScrollingText", String.valueOf(0)) != null) {
            activity.scrollingText = activity.prefs.getString("ScrollingText", String.valueOf(0));
            Log.d("TAG SHARED URL", activity.scrollingText);

            if (activity.prefs.getString("FeedBack", String.valueOf(0)) != null) {
                activity.feedBackUrl = activity.prefs.getString("FeedBack", String.valueOf(0));
                Log.d("TAG FeedBack URL", activity.feedBackUrl);

                if (activity.prefs.getString("FAQ", String.valueOf(0)) != null) {
                    activity.faqUrl = activity.prefs.getString("FAQ", String.valueOf(0));
                    Log.d("TAG FAQ URL", activity.faqUrl);

                    if (activity.prefs.getString("Blog", String.valueOf(0)) != null) {
                        activity.blogUrl = activity.prefs.getString("Blog", String.valueOf(0));
                        Log.d("TAG Blog URL", activity.blogUrl);

                        if (activity.prefs.getString("FinanceDictionary", String.valueOf(0)) != null) {
                            activity.financeDictionaryUrl = activity.prefs.getString("FinanceDictionary", String.valueOf(0));
                            Log.d("FinanceDictionary URL", activity.financeDictionaryUrl);

                            // The scrolling-text URL is fetched as a single JSON object.
                            // MainScrollTextHandler receives the activity, failures go to
                            // MainNoOpErrorListener, and a fresh queue on the application context
                            // is created for this one request.
                            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, activity.scrollingText, null, new MainScrollTextHandler(activity), new MainNoOpErrorListener(activity));
                            Volley.newRequestQueue(activity.getApplicationContext()).add(request);
                            // Returning here keeps the closing "not found" log from running after
                            // a successful request.
                            return;
                        }
                        Log.d("ERROR","FinanceDictionary url not found");
                        return;
                    }
                }
            }
        }
        Log.d("ERROR","scrollURl url not found");
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.obnedor.mcqaccounting.R.layout.activity_main);
        mcqButton = (ImageView) findViewById(com.obnedor.mcqaccounting.R.id.mcqButton);
        blogButton = (ImageView) findViewById(com.obnedor.mcqaccounting.R.id.blogButton);
        dictionaryButton = (ImageView) findViewById(com.obnedor.mcqaccounting.R.id.dictButton);
        calcButton = (ImageView) findViewById(com.obnedor.mcqaccounting.R.id.calcButton);
        amcqButton = (ImageView) findViewById(com.obnedor.mcqaccounting.R.id.amcqButton);
        faqButton = (ImageView) findViewById(com.obnedor.mcqaccounting.R.id.faqButton);
        feedBackButton = (ImageView) findViewById(com.obnedor.mcqaccounting.R.id.feedBackButton);
        ftheoryButton = (ImageView) findViewById(com.obnedor.mcqaccounting.R.id.ftheoryButton);
        versionText = (TextView) findViewById(com.obnedor.mcqaccounting.R.id.textVersion);
        financeExplanationText=(TextView)findViewById(R.id.textview_financeExplanation);
        Volley.newRequestQueue(this);
        prefs = getSharedPreferences("MyPrefsFileAccountingMCQ", Context.MODE_PRIVATE);

        // The request goes on a new queue bound to the application context rather than to this
        // activity. Both handlers receive this activity.
        JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, getApisUrl, null, new ApiUrlsResponseHandler(MainActivity.this), new MainErrorListener(MainActivity.this));


            Volley.newRequestQueue(getApplicationContext()).add(request);




        // Selecting the view is what lets a marquee-ellipsized TextView scroll without having
        // focus.
        financeExplanationText.setSelected(true);
        // If the package lookup fails, versionName stays null and the version text shows empty;
        // otherwise it reads "Version:" followed by the version name.
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = packageInfo.versionName;
            versionName = "Version:" + versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        versionText.setText(versionName);


        // SubjectPurchaseHandler receives the SubjectBillingCheck. From there, its outer field
        // leads to this SubjectLauncher, and that launcher's activity field leads to MainActivity.
        mcqButton.setOnClickListener(new SubjectLauncher() {
            @Override
            public void onClick(View v) {
                // Fails with an exception here rather than passing a null context on to newBuilder.
                Context applicationContext =  MainActivity.this.getApplicationContext();
                if (applicationContext == null) {
                    throw new IllegalArgumentException("Please provide a valid Context.");
                }
                // Purchase updates on this client are ignored; only the queries run after setup
                // decide what happens next.
                billingClient = BillingClient.newBuilder(applicationContext).setListener(new PurchasesUpdatedListener() {
                    @Override
                    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
                        // does nothing
                    }
                }).build();
                billingClient.startConnection(new SubjectBillingCheck() {
                    @Override
                    public void onBillingServiceDisconnected() {
                        // A dropped connection is only logged, so the user must tap again to build
                        // a new client and try again.
                        Log.d("billing process","onBillingServiceDisconnected");
                    }

                    @Override
                    public void onBillingSetupFinished(BillingResult billingResult) {
                        // queryPurchases returns the subscription purchases the client already
                        // knows about right away. queryPurchaseHistoryAsync calls its handler
                        // later with the history, and the handler receives both.
                        Purchase.PurchasesResult purchasesResult = billingClient.queryPurchases("subs");
                        // Here `this` is the SubjectBillingCheck, not MainActivity.
                        billingClient.queryPurchaseHistoryAsync("subs", new SubjectPurchaseHandler(this,purchasesResult));
                    }
                });
            }
        });

        // The "sendurl" extra carries the preference key FinanceDictionary, the same key
        // loadConfigUrls reads, not a URL; "header" is the title text.
        dictionaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, WebintentActivity.class);
                intent.putExtra("sendurl", "FinanceDictionary");
                intent.putExtra("header", "Finance Dictionary");
                startActivity(intent);


            }
        });


        // The FAQ, FeedBack and Blog buttons follow the same pattern, each with its own key and
        // header; only the Blog header differs from its key.
        faqButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(MainActivity.this, WebintentActivity.class);
                intent.putExtra("sendurl", "FAQ");
                intent.putExtra("header", "FAQ");
                startActivity(intent);
            }
        });


        feedBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, WebintentActivity.class);
                intent.putExtra("sendurl", "FeedBack");
                intent.putExtra("header", "Feed Back");
                startActivity(intent);
            }
        });


        blogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, WebintentActivity.class);
                intent.putExtra("sendurl", "Blog");
                intent.putExtra("header", "Finance Articles");


                startActivity(intent);
            }

        });


        calcButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens TestlistActivity directly, with no billing check.
                Intent intent = new Intent(MainActivity.this, TestlistActivity.class);
                startActivity(intent);
            }
        });


        amcqButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens AccountingmcqActivity without any billing check, unlike the MCQ and
                // finance theory buttons.
                Intent intent = new Intent(MainActivity.this, AccountingmcqActivity.class);
                startActivity(intent);
            }
        });


        ftheoryButton.setOnClickListener(new TheoryLauncher() {
            @Override
            public void onClick(View v) {
                Context applicationContext =  MainActivity.this.getApplicationContext();
                if (applicationContext == null) {
                    throw new IllegalArgumentException("Please provide a valid Context.");
                }
                billingClient = BillingClient.newBuilder(applicationContext).setListener(new PurchasesUpdatedListener() {
                    @Override
                    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
                        // does nothing
                    }
                }).build();

                billingClient.startConnection(new TheoryBillingCheck() {
                    @Override
                    public void onBillingServiceDisconnected() {
                        Log.d("Billing Process","onBillingServiceDisconnected");
                    }

                    @Override
                    public void onBillingSetupFinished(BillingResult billingResult) {
                        Purchase.PurchasesResult purchasesResult = billingClient.queryPurchases("subs");
                        // Here too `this` is the TheoryBillingCheck, and its outer.activity chain
                        // leads back to MainActivity.
                        billingClient.queryPurchaseHistoryAsync("subs", new FinanceTheoryPurchaseHandler(this,purchasesResult));

                    }
                });

            }
        });
    }

    /**
     * Only the anonymous listeners in the click handlers are passed to setListener. This method is not
     * handed to any client in this file.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
    }

    /**
     * mcqButton's click: its SubjectBillingCheck hands the purchase query to SubjectPurchaseHandler,
     * which starts the next screen from activity.
     */
    public abstract class SubjectLauncher implements View.OnClickListener {
        /**
         * Captures the enclosing MainActivity, so code holding only a SubjectLauncher or its
         * nested check can reach the activity.
         */
        public final MainActivity activity = MainActivity.this;

        public abstract class SubjectBillingCheck implements BillingClientStateListener {
            /**
             * Links the billing check back to the click listener that created it, so a handler
             * holding the check can follow outer.activity to MainActivity.
             */
            public final SubjectLauncher outer = SubjectLauncher.this;
        }
    }

    /** ftheoryButton's click, the same as SubjectLauncher with FinanceTheoryPurchaseHandler. */
    public abstract class TheoryLauncher implements View.OnClickListener {
        /**
         * Captures the enclosing MainActivity for code that holds only this launcher or its nested
         * check.
         */
        public final MainActivity activity = MainActivity.this;

        public abstract class TheoryBillingCheck implements BillingClientStateListener {
            /**
             * Lets FinanceTheoryPurchaseHandler, which receives this check, reach the launcher and
             * then MainActivity.
             */
            public final TheoryLauncher outer = TheoryLauncher.this;
        }
    }
}
