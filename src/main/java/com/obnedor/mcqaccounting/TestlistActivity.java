/*
 * Loads a list of calculators from a URL stored under the "Calculators" preference, shows it
 * through TestCategoryAdapter, and opens WebcalcActivity for the tapped item. TestlistLoader and
 * TestlistErrorHandler, each given this activity, receive the Volley result. The network check
 * comes after the request is already queued. When offline, a Retry dialog is shown and no row
 * click listener is installed, so rows ignore taps.
 */
package com.obnedor.mcqaccounting;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import app.billing.TestCategoryAdapter;
import app.billing.TestItem;
import app.billing.TestlistErrorHandler;
import app.billing.TestlistLoader;

import java.util.ArrayList;
import java.util.List;

public class TestlistActivity extends AppCompatActivity {

    public ListView listView;
    public RequestQueue requestQueue;
    public TestCategoryAdapter adapter;

    public SharedPreferences prefs;
    public ProgressBar progressBar;
    public String url;
    public List<TestItem> items;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testlist);


        getSupportActionBar().setTitle("Calculators List");


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Shown at start; nothing in this class hides it.
        progressBar = findViewById(R.id.testListProgress);
        progressBar.setVisibility(View.VISIBLE);

        prefs = getSharedPreferences("MyPrefsFileAccountingMCQ", MODE_PRIVATE);

        // The default "0" is returned when the key is missing, so the null branch is not taken for
        // an absent key.
        String nameFromPrefs = prefs.getString("Calculators", String.valueOf(0));
        if (nameFromPrefs == null) {
            Log.d("ERROr", "Calculators url not found");
        } else {

            url = prefs.getString("Calculators", String.valueOf(0));
            Log.d("TAG SHARED URL", url);


            listView = (ListView) findViewById(R.id.testlistview);
            items = new ArrayList<>();

            requestQueue = Volley.newRequestQueue(TestlistActivity.this);
            // Queued before the connectivity check, so it is sent even when offline and its
            // failure then goes to TestlistErrorHandler.
            JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, url, null, new TestlistLoader(this), new TestlistErrorHandler(this));
            requestQueue.add(request);
            // The adapter is attached before Volley's main-thread delivery can run, so the loader
            // sees it in place.
            requestQueue.getCache().initialize();

            adapter = new TestCategoryAdapter(this, R.layout.testlist_customcell, items);
            listView.setAdapter(adapter);

            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            // A null active network is the only case treated as offline.
            boolean isOffline = activeNetwork == null;
            if (isOffline) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Internet Connection is required for this application");
                // Not cancelable: only Retry closes the dialog.
                builder.setCancelable(false);

                builder.setPositiveButton(
                        "Retry",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                // Relaunching repeats the whole of onCreate, including a new
                                // request queue and a new request.
                                Intent intent = getIntent();
                                finish();
                                startActivity(intent);

                            }
                        });

                AlertDialog alert11 = builder.create();

                alert11.show();
            } else {

                // Installed only on the online path. Position i indexes items, and the TestItem
                // goes under "data", which compiles only because it is Serializable or Parcelable.
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                        Intent intent = new Intent(TestlistActivity.this, WebcalcActivity.class);
                        TestItem item = items.get(i);
                        intent.putExtra("data", item);
                        startActivity(intent);

                    }
                });

            }
        }
    }

}
