/*
 * Lists finance theory categories. It reads a URL from the shared preferences file, opens a Play
 * Billing connection, fetches a JSON array of categories with Volley and binds it to a
 * CategoryAdapter. The activity is passed to the loader, the error handler and the billing state
 * listener, and it holds the list, adapter and progress bar in public fields. When the device is
 * online at startup, a tap stores the chosen category's id and name and passes both to
 * FinanceTheoryExpandActivity. When it is offline, a non-cancelable Retry dialog restarts the
 * screen.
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
import app.billing.FinanceBillingListener;
import app.billing.FinanceCategoryLoader;
import app.billing.FinanceErrorHandler;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.ArrayList;
import java.util.List;

public class FinanceTheoryActivity extends AppCompatActivity implements PurchasesUpdatedListener {

    public ListView listView;


    public ProgressBar progressBar;

    public List<Category> items;
    public CategoryAdapter adapter;
    public String url;
    public String selectedName;
    public String selectedId;
    public RequestQueue requestQueue;
    public SharedPreferences prefs;
    public BillingClient billingClient;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.obnedor.mcqaccounting.R.layout.activity_financetheory);

        prefs = getSharedPreferences("MyPrefsFileAccountingMCQ", Context.MODE_PRIVATE);


        // FinanceTheorySubscriptionLIst reads the same key, so both screens load their categories
        // from one URL.
        if (prefs.getString("FinanceTheoryBulletFormat", String.valueOf(0)) == null) {
            Log.d("ERROr","FinanceTheoryBulletFormat url not found");
        } else {
            url = prefs.getString("FinanceTheoryBulletFormat", String.valueOf(0));
            Log.d("TAG SHARED URL", url);

            // This activity is passed to setListener. Its onPurchasesUpdated, at the end of the
            // class, is empty.
            billingClient = BillingClient.newBuilder(this).setListener(this).build();
            // startConnection is asynchronous. FinanceBillingListener receives the setup result
            // later, while the list request below is sent without waiting for it.
            billingClient.startConnection(new FinanceBillingListener(this));
            ActionBar actionBar = getSupportActionBar();
            actionBar.setTitle("Finance Theory");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);


            listView = (ListView) findViewById(com.obnedor.mcqaccounting.R.id.financeTheoryListview);

            progressBar = (ProgressBar) findViewById(com.obnedor.mcqaccounting.R.id.financeTheoryProgress);
            progressBar.setVisibility(View.VISIBLE);

            // The adapter and the click listener read this same list instance, so it must not be
            // reassigned.
            items = new ArrayList<>();//creating array list

            requestQueue = Volley.newRequestQueue(this);//creating the request queue

            // create the request for the category list
            JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, url, null, new FinanceCategoryLoader(this), new FinanceErrorHandler(this));

            // adding out request to request queue

            requestQueue.add(request);
            // Responses arrive on the main thread only after onCreate returns, so the adapter set
            // below is attached before the loader can run.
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
                // This screen uses the framework AlertDialog rather than the AppCompat one, built
                // through setters; with setCancelable(false), only Retry closes it.
                builder.setMessage("Internet Connection is required for this application")
                        .setCancelable(false)
                        .setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) { //when user clicked retry button
                                Intent intent = getIntent();
                                // Restarting with the same intent gives a fresh instance that
                                // reruns onCreate, including the billing connection and the
                                // connectivity check.
                                finish(); //will close the present activity
                                startActivity(intent); //will show the refreashed activity

                            }
                        });

                final AlertDialog alert = builder.create();
                alert.show();
            }
            else {

                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                        // Position indexes items directly, so the adapter must display the list in
                        // its stored order.
                        selectedId = items.get(position).id;
                        selectedName=items.get(position).name;
                        Log.d("MyTAg", selectedId);


                        Intent intent = new Intent(FinanceTheoryActivity.this, FinanceTheoryExpandActivity.class);


                        // The id travels as "data" and the name as "getName".
                        // FinanceTheoryExpandActivity reads both back as Strings, appends the id
                        // to its URL and shows the name in its action bar.
                        intent.putExtra("data", selectedId);// pass the selected category id and name to the expand screen
                        intent.putExtra("getName",selectedName);


                        startActivity(intent);
                    }
                });

            }

        }


    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {

    }
}
