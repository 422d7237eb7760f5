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
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        SubjectItem item = (SubjectItem) getIntent().getSerializableExtra("data");
        getSupportActionBar().setTitle(getIntent().getStringExtra("header"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        webView = findViewById(R.id.webPage);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(item.url);
    }
}
