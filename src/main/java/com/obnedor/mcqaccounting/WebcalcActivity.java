package com.obnedor.mcqaccounting;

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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TestItem item = (TestItem) getIntent().getSerializableExtra("data");
        webView = WebActivity.show(this, item.title, item.url);
    }
}
