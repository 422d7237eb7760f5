/*
 * Shows the finance theory category list from the same preferences key as FinanceTheoryActivity,
 * fetched with Volley into a CategoryAdapter. It uses its own response and error handlers and
 * opens no billing connection. Tapping any row opens subscriptionTheoryActivity, whichever
 * category was tapped. An offline start instead shows a non-cancelable Retry dialog that restarts
 * the screen.
 */
package com.obnedor.mcqaccounting;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;

import app.billing.Category;
import app.billing.CategoryAdapter;
import app.billing.CategoriesResponseHandler;
import app.billing.FinanceTheorySubscriptionErrorListener;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.List;

public class FinanceTheorySubscriptionLIst extends AppCompatActivity {
    public ListView listView;
    public ProgressBar progressBar;
    public List<Category> items;
    public CategoryAdapter adapter;
    public String url;
    public RequestQueue requestQueue;
    public SharedPreferences prefs;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.obnedor.mcqaccounting.R.layout.activity_theorysubscribelist);

        // Unlike the other list screens, the progress bar is shown before the preference check, so
        // it is visible even if that branch is skipped.
        progressBar = (ProgressBar) findViewById(com.obnedor.mcqaccounting.R.id.theorySubscriptionProgress);
        progressBar.setVisibility(View.VISIBLE);

        prefs = getSharedPreferences("MyPrefsFileAccountingMCQ", Context.MODE_PRIVATE);


        if (prefs.getString("FinanceTheoryBulletFormat", String.valueOf(0)) == null) {
            Log.d("ERROr","FinanceTheoryBulletFormat url not found");
        } else {
            url = prefs.getString("FinanceTheoryBulletFormat", String.valueOf(0));
            Log.d("TAG SHARED URL", url);
            ActionBar actionBar = getSupportActionBar();
            actionBar.setTitle("Finance Theory");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);


            listView = (ListView) findViewById(com.obnedor.mcqaccounting.R.id.financeTheorysubscribeListview);

            // Created empty; the adapter below wraps this same instance, so it must not be
            // reassigned afterwards.
            items = new ArrayList<>();//creating array list

            requestQueue = Volley.newRequestQueue(this);//creating the request queue

            // create the request for the category list
            JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, url, null, new CategoriesResponseHandler(this), new FinanceTheorySubscriptionErrorListener(this));

            // adding out request to request queue

            requestQueue.add(request);
            // Responses are delivered on the main thread after onCreate returns, so setting the
            // adapter after queuing the request still leaves it attached first.
            requestQueue.getCache().initialize();

            // calling the custom adapter class by following the line of code
            adapter = new CategoryAdapter(this, com.obnedor.mcqaccounting.R.layout.theorytest_customcell, items);


            // set the adapter to listview
            listView.setAdapter(adapter); // here we assign the customadapter class to our listview

            // A null active network counts as offline. The request has already been queued either
            // way.
            ConnectivityManager conMan = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            boolean isOffline = conMan.getActiveNetworkInfo() == null;

            if (isOffline) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // This is the framework AlertDialog, built through setters. It is non-cancelable,
                // so Retry is the only way out.
                builder.setMessage("Internet Connection is required for this application")
                        .setCancelable(false)
                        .setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) { //when user clicked retry button
                                Intent intent = getIntent();
                                // Finishing first and restarting with the same intent reruns
                                // onCreate, including the connectivity check.
                                finish(); //will close the present activity
                                startActivity(intent); //will show the refreashed activity

                            }
                        });

                final AlertDialog alert = builder.create();
                alert.show();
            }
            else {

                // The listener is set only after an online start, so a tap after an offline start
                // does nothing until Retry.
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                        // No extras are added and position is ignored, so every row opens the same
                        // screen with nothing about the chosen category.
                        Intent intent = new Intent(FinanceTheorySubscriptionLIst.this, subscriptionTheoryActivity.class);


                        startActivity(intent);

                    }
                });

            }

        }


    }
}
