/*
 * Shows a web page inside the app. The page comes from the "sendurl" extra and the action bar
 * title from the "header" extra. onCreate turns a few keyword extras into addresses stored in
 * shared preferences and configures the WebView. It then loads the page, or shows a blocking Retry
 * dialog when no connected network exists. Page events drive a progress bar and can switch to
 * MainActivity or ErrorActivity. The back key walks the WebView's own history before closing the
 * activity, and the bottom navigation bar opens the app's other main screens.
 */
package com.obnedor.mcqaccounting;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertController;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class WebintentActivity extends AppCompatActivity {
    public BottomNavigationView bottomNavigation;
    public SharedPreferences prefs;
    public ProgressBar progressBar;
    public WebView webView;
    /**
     * The address actually loaded, copied once from requestedUrl after keyword lookup and printed
     * again whenever a link is followed.
     */
    public String currentUrl;
    /**
     * Starts as the raw "sendurl" extra and is replaced by a stored address when it matches one of
     * the four keywords.
     */
    public String requestedUrl;


    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webintent);


        bottomNavigation = findViewById(R.id.bottom_webintent);

        bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                Intent intent;
                // Each menu id starts a new activity without finishing this one; an unknown id
                // returns false, so that item is not shown as selected.
                switch (item.getItemId()) {
                    case R.id.home:
                        intent = new Intent(WebintentActivity.this, MainActivity.class);
                        break;
                    case R.id.mcq_list:
                        intent = new Intent(WebintentActivity.this, SubjectActivity.class);
                        break;
                    case R.id.calculators:
                        intent = new Intent(WebintentActivity.this, TestlistActivity.class);
                        break;
                    case R.id.theory:
                        intent = new Intent(WebintentActivity.this, FinanceTheoryActivity.class);
                        break;
                    default:
                        return false;
                }
                startActivity(intent);
                return true;
            }
        });

        String header = getIntent().getStringExtra("header");
        getSupportActionBar().setTitle(header);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // "sendurl" may be a key whose real URL is stored in the shared preferences
        requestedUrl = getIntent().getExtras().getString("sendurl");

        // The four keyword checks run in order on the same variable, so at most the matching
        // keyword is replaced. If the key is missing from preferences, the default "0" becomes
        // requestedUrl, and that value matches none of the later keywords. Example: "FAQ" becomes
        // whatever string is saved under the key "FAQ".
        if (requestedUrl.equals("Blog")) {
            prefs = getSharedPreferences("MyPrefsFileAccountingMCQ", Activity.MODE_PRIVATE);
            String storedUrl = prefs.getString("Blog", String.valueOf(0));
            if (storedUrl != null) {
                requestedUrl = prefs.getString("Blog", String.valueOf(0));
                Log.d("TAG SHARED URL", requestedUrl);
            } else {
                Log.d("ERROr", "Blog url not found");
            }
        }

        if (requestedUrl.equals("FinanceDictionary")) {
            prefs = getSharedPreferences("MyPrefsFileAccountingMCQ", Activity.MODE_PRIVATE);
            String storedUrl = prefs.getString("FinanceDictionary", String.valueOf(0));
            if (storedUrl != null) {
                String sharedURl = prefs.getString("FinanceDictionary", String.valueOf(0));
                requestedUrl = sharedURl;
                Log.d("TAG SHARED URL", sharedURl);
            } else {
                Log.d("ERROr", "FinanceDictionary url not found");
            }
        }


        if (requestedUrl.equals("FAQ")) {
            prefs = getSharedPreferences("MyPrefsFileAccountingMCQ", Activity.MODE_PRIVATE);
            String storedUrl = prefs.getString("FAQ", String.valueOf(0));
            if (storedUrl != null) {
                String sharedURl = prefs.getString("FAQ", String.valueOf(0));
                requestedUrl = sharedURl;
                Log.d("TAG SHARED URL", sharedURl);
            } else {
                Log.d("ERROr", "FAQ url not found");
            }
        }


        if (requestedUrl.equals("FeedBack")) {
            prefs = getSharedPreferences("MyPrefsFileAccountingMCQ", Activity.MODE_PRIVATE);
            String storedUrl = prefs.getString("FeedBack", String.valueOf(0));
            if (storedUrl != null) {
                String sharedURl = prefs.getString("FeedBack", String.valueOf(0));
                requestedUrl = sharedURl;
                Log.d("TAG SHARED URL", sharedURl);
            } else {
                Log.d("ERROr", "FeedBack url not found");
            }
        }


        // The WebView is looked up before the network check, so onKeyDown can use it even when no
        // page is ever loaded.
        webView = findViewById(R.id.webPage);
        currentUrl = requestedUrl;
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // Mixed-content mode only exists from Lollipop on; compatibility mode lets a secure page
        // load some insecure subresources.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // The dialog cannot be cancelled, so the only way out is Retry. Retry finishes this
        // instance and starts it again with the same intent, which repeats all of onCreate,
        // including this check.
        if (!isNetworkAvailable()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            AlertController.AlertParams params = builder.P;
            params.mMessage = "Internet connection is required for this application";
            params.mCancelable = false;
            params.mPositiveButtonText = "Retry";
            params.mPositiveButtonListener = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = getIntent();
                    finish();
                    startActivity(intent);
                }
            };
            builder.create().show();
        } else {
            // The page load starts before the WebViewClient and WebChromeClient below are
            // attached, and the cache and history are cleared right after the call.
            webView.loadUrl(currentUrl);
            webView.clearCache(true);
            webView.clearHistory();
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // Reaching this exact address opens MainActivity on top, while the WebView
                    // itself keeps loading.
                    if(url.equals("https://www.portal.example/gohome.php")) {
                        Intent intent= new Intent(getApplicationContext(), MainActivity.class);
                        startActivity(intent);
                    }
                    // This runs on every page start, not only the first load, so losing the
                    // network while browsing hides the WebView and opens ErrorActivity. This check
                    // and the one above can both fire for the same page.
                    if(!isNetworkAvailable()){
                        webView.setVisibility(View.GONE);
                        Intent i = new Intent(getApplicationContext(), ErrorActivity.class);
                        startActivity(i);
                    }
                }

                @Override
                public void onLoadResource(WebView view, String url) {
                    super.onLoadResource(view, url);
                }

                public void onPageFinished(WebView view, String url) {
                    Log.d("WebView", "your current url when webpage loading.. finish" + url);
                    super.onPageFinished(view, url);

                }

                // Returning the superclass result keeps the navigation inside this WebView. The
                // printed value is currentUrl, which stays the first loaded address and not the
                // clicked link.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    System.out.println("when you click on any interlink on webview that time you got url :-" + currentUrl);
                    return super.shouldOverrideUrlLoading(view, request);
                }
            });

            progressBar = findViewById(R.id.simpleProgressBar);
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);

                    progressBar.setProgress(newProgress);
                    // Progress runs from 0 to 100. The bar is hidden only at 100 and shown again
                    // whenever a new load reports less.
                    if (newProgress == 100) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                }
            });


        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the WebView's history. With nothing left to go back to, it
        // finishes the activity and still passes the key on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * True only when an active network exists and reports itself connected; no active network
     * gives false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

}
