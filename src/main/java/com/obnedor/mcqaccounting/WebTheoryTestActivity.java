package com.obnedor.mcqaccounting;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import app.billing.TheoryTest;

/**
 * Shows the theory item passed under "data" (a TheoryTest): its name is the title and its extra
 * holds the page url.
 */
public class WebTheoryTestActivity extends AppCompatActivity {
    public WebView webView;

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        TheoryTest item = (TheoryTest) getIntent().getSerializableExtra("data");
        getSupportActionBar().setTitle(item.name);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        webView = findViewById(R.id.webPage);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(item.extra);
    }
}
