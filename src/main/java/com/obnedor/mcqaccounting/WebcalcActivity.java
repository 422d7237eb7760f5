package com.obnedor.mcqaccounting;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import app.billing.TestItem;

/**
 * Shows the calculator passed under "data" (a TestItem) with its title.
 */
public class WebcalcActivity extends AppCompatActivity {
    public WebView webView;

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        TestItem item = (TestItem) getIntent().getSerializableExtra("data");
        getSupportActionBar().setTitle(item.title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        webView = findViewById(R.id.webPage);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(item.url);
    }
}
