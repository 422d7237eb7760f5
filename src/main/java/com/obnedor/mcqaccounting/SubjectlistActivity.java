/*
 * Fetches the subject list as a JSON array from the URL in shared preferences and shows it with
 * SubjectAdapter in a layout of its own. SubjectListResponseHandler and SubjectlistErrorHandler,
 * each given this activity, handle the Volley result. Every row tap leads to SubscriptionActivity,
 * whatever the row.
 */
package com.obnedor.mcqaccounting;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import app.billing.SubjectAdapter;
import app.billing.SubjectItem;
import app.billing.SubjectListResponseHandler;
import app.billing.SubjectlistErrorHandler;

import java.util.ArrayList;
import java.util.List;

public class SubjectlistActivity extends AppCompatActivity {

    public ListView listView;
    public RequestQueue requestQueue;
    public SubjectAdapter adapter;

    public SharedPreferences prefs;
    public ProgressBar progressBar;
    public String url;
    public List<SubjectItem> items;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subjectlist);

        progressBar = findViewById(R.id.subjectListProgress);

        // Made visible before the request is queued; nothing in this class hides it again.
        progressBar.setVisibility(View.VISIBLE);

        getSupportActionBar().setTitle("Finance - MCQ");
        getSupportActionBar().setSubtitle("Subjects ------ No of Questions");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        prefs = getSharedPreferences("MyPrefsFileAccountingMCQ", MODE_PRIVATE);

        // A missing key returns the default string "0", not null, so the else branch runs.
        String nameFromPrefs = prefs.getString("FinanceMultiChoiceQuestions", String.valueOf(0));
        if (nameFromPrefs == null) {
            Log.d("ERROr", "FinanceMultiChoiceQuestions url not found");
        } else {

            url = prefs.getString("FinanceMultiChoiceQuestions", String.valueOf(0));
            Log.d("TAG SHARED URL", url);


            listView = (ListView) findViewById(R.id.subjectlistview);
            items = new ArrayList<>();

            requestQueue = Volley.newRequestQueue(SubjectlistActivity.this);
            // Volley calls the handlers on the main thread after onCreate returns, so the adapter
            // set below is already attached when the response arrives.
            JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, url, null, new SubjectListResponseHandler(this), new SubjectlistErrorHandler(this)
            );
            requestQueue.add(request);
            requestQueue.getCache().initialize();

            adapter = new SubjectAdapter(this, R.layout.subjectlist_customcell, items);
            listView.setAdapter(adapter);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                    // The tapped position and item are not used; every row opens the same screen.
                    Intent intent = new Intent(SubjectlistActivity.this, SubscriptionActivity.class);
                    startActivity(intent);

                }
            });
        }
    }

}
