/*
 * Shows subjects fetched as a JSON array from a URL held in shared preferences, and opens
 * WebActivity with the tapped subject. onCreate first builds a BillingClient with this activity as
 * listener and starts it through SubjectBillingListener; purchase updates delivered here do
 * nothing. The Volley result goes to SubjectsResponseHandler or SubjectErrorListener, each given
 * this activity. The activity holds the items list that the adapter displays and the click handler
 * indexes.
 */
package com.obnedor.mcqaccounting;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import app.billing.SubjectAdapter;
import app.billing.SubjectBillingListener;
import app.billing.SubjectErrorListener;
import app.billing.SubjectItem;
import app.billing.SubjectsResponseHandler;

import java.util.ArrayList;
import java.util.List;

public class SubjectActivity extends AppCompatActivity implements PurchasesUpdatedListener {

    public ListView listView;
    public RequestQueue requestQueue;
    public SubjectAdapter adapter;

    //shared prefs
    public SharedPreferences prefs;
    public String url;
    public List<SubjectItem> items;
    public BillingClient billingClient;

    /**
     * Left empty: purchase updates for this client have no effect on this screen.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject);
        billingClient = BillingClient.newBuilder(SubjectActivity.this).setListener(SubjectActivity.this).build();
        billingClient.startConnection(new SubjectBillingListener(this));


        prefs = getSharedPreferences("MyPrefsFileAccountingMCQ", MODE_PRIVATE);

        // The default is the string "0", so a missing key yields "0" rather than null and the else
        // branch runs.
        String nameFromPrefs = prefs.getString("FinanceMultiChoiceQuestions", String.valueOf(0));
        if (nameFromPrefs == null) {
            Log.d("ERROr", "FinanceMultiChoiceQuestions url not found");
        } else {

            url = prefs.getString("FinanceMultiChoiceQuestions", String.valueOf(0));
            Log.d("TAG SHARED URL", url);

            getSupportActionBar().setTitle("Finance - MCQ");
            getSupportActionBar().setSubtitle("Subjects ------ No of Questions");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            listView = (ListView) findViewById(R.id.subjectlistview);
            items = new ArrayList<>();

            requestQueue = Volley.newRequestQueue(SubjectActivity.this);
            // Queued before the adapter is attached. This works because Volley delivers responses
            // on the main thread, which happens only after onCreate returns.
            JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, url, null, new SubjectsResponseHandler(this), new SubjectErrorListener(this)
            );
            requestQueue.add(request);
            requestQueue.getCache().initialize();

            adapter = new SubjectAdapter(this, R.layout.subject_customcell, items);
            listView.setAdapter(adapter);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    Intent intent = new Intent(SubjectActivity.this, WebActivity.class);
                    // Position i indexes items directly, so the adapter must show rows in the same
                    // order as this list.
                    SubjectItem item = items.get(i);
                    // putExtra accepts a SubjectItem only because it is Serializable or
                    // Parcelable; it goes under "data", with the fixed "header" text as a second
                    // extra.
                    intent.putExtra("data", item);
                    intent.putExtra("header", "Finance MCQ");
                    startActivity(intent);

                }
            });
        }
    }


}
