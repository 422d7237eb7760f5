package com.obnedor.mcqaccounting;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import app.billing.SubjectItem;

/**
 * Shows the MCQ subject passed under "data" (a SubjectItem) with the title passed under "header".
 */
public class WebActivity extends AppCompatActivity {
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SubjectItem item = (SubjectItem) getIntent().getSerializableExtra("data");
        webView = show(this, getIntent().getStringExtra("header"), item.url);
    }

    /**
     * Gives the item screens their layout, puts the title in the action bar and loads the url with
     * JavaScript on.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static WebView show(AppCompatActivity activity, String title, String url) {
        activity.setContentView(R.layout.activity_web);
        activity.getSupportActionBar().setTitle(title);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        WebView webView = activity.findViewById(R.id.webPage);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
        return webView;
    }
}
