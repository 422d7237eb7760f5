package com.obnedor.mcqaccounting;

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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TheoryTest item = (TheoryTest) getIntent().getSerializableExtra("data");
        webView = WebActivity.show(this, item.name, item.extra);
    }
}
