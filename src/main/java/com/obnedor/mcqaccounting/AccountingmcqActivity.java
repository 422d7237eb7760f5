/*
 * Shows the list of accounting MCQ subjects. It reads the list URL from the app's private
 * preferences, fetches a JSON array with Volley, and binds the subjects list to a SubjectAdapter.
 * The response and error callbacks are separate objects that are handed this activity, and the
 * list, adapter and progress bar are public fields on it. A connectivity check at startup does one
 * of two things: it either shows a blocking Retry dialog that restarts the activity, or it wires
 * item clicks that open WebActivity for the chosen subject.
 */
package com.obnedor.mcqaccounting;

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

import app.billing.AccountingErrorHandler;
import app.billing.AccountingListLoader;
import app.billing.SubjectAdapter;
import app.billing.SubjectItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.List;

public class AccountingmcqActivity extends AppCompatActivity {
    public ListView subjectListView;
    public ProgressBar progressBar;
    public List<SubjectItem> subjects;
    public SubjectAdapter adapter;
    public String url;
    public RequestQueue requestQueue;
    public SharedPreferences prefs;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.obnedor.mcqaccounting.R.layout.activity_subject);

        // Every activity here except ErrorActivity reads its URLs from this same preferences file,
        // each under its own key.
        prefs = getSharedPreferences("MyPrefsFileAccountingMCQ", Context.MODE_PRIVATE);


        // Everything below is set up only in this branch, including the action bar, list, request
        // and click handling; otherwise the screen keeps just its inflated layout.
        if (prefs.getString("AccountingMCQ", String.valueOf(0)) == null) {
            Log.d("ERROR","accountingMcq url not found");
        } else {
            url = prefs.getString("AccountingMCQ", String.valueOf(0));
            Log.d("TAG SHARED URL", url);
            ActionBar actionBar = getSupportActionBar();
            actionBar.setTitle("Accounting- MCQ");
            getSupportActionBar().setSubtitle("Subjects ----- No of Questions");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);


            subjectListView = (ListView) findViewById(com.obnedor.mcqaccounting.R.id.subjectlistview);

            progressBar = (ProgressBar) findViewById(com.obnedor.mcqaccounting.R.id.subjectProgress);
            progressBar.setVisibility(View.VISIBLE);


            // The adapter and the click listener both read this same list instance, so it must not
            // be reassigned after the adapter is built.
            subjects = new ArrayList<>();//creating array list

            requestQueue = Volley.newRequestQueue(this);//creating the request queue

            // create the request for the subject list
            JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, url, null, new AccountingListLoader(this), new AccountingErrorHandler(this));

            // adding out request to request queue

            requestQueue.add(request);
            // Volley delivers responses on the main thread, so the loader cannot run before
            // onCreate returns; that is why setting the adapter after queuing the request still
            // leaves it in place first.
            requestQueue.getCache().initialize();

            // calling the custom adapter class by following the line of code
            adapter = new SubjectAdapter(this, com.obnedor.mcqaccounting.R.layout.accountingmcq_customcell, subjects);


            // set the adapter to listview
            subjectListView.setAdapter(adapter); // here we assign the customadapter class to our listview

            // A null active network counts as offline. The request above has already been queued
            // either way.
            ConnectivityManager conMan = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            boolean isOffline = conMan.getActiveNetworkInfo() == null;

            if (isOffline) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // These assignments fill the builder's parameters directly. With cancelable false,
                // the dialog can be left only through Retry.
                builder.P.mMessage = "Internet connection is required for this application";
                builder.P.mCancelable = false;
                builder.P.mPositiveButtonText = "Retry";
                builder.P.mPositiveButtonListener = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) { //when user clicked retry button
                        Intent intent = getIntent();
                        // Finishing before starting the same intent replaces this instance with a
                        // fresh one, which reruns onCreate and its connectivity check.
                        finish(); //will close the present activity
                        startActivity(intent); //will show the refreashed activity

                    }
                };

                AlertDialog alertDialog = builder.create();
                // show alert
                alertDialog.show();
            }
            else {

                // Item clicks are wired only when the device was online at creation; after an
                // offline start the list stays unclickable until Retry recreates the activity.
                subjectListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                        Intent intent = new Intent(AccountingmcqActivity.this, WebActivity.class);


                        // putExtra accepts the SubjectItem only because it is Serializable or
                        // Parcelable. Position indexes subjects directly, so the adapter must show
                        // the list in its stored order.
                        intent.putExtra("data", subjects.get(position));// pass the selected subject to the web screen

                        intent.putExtra("header", "Accounting MCQ");

                        startActivity(intent);

                    }
                });

            }

        }


    }
}
