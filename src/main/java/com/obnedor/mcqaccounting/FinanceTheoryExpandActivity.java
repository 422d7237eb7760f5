/*
 * Shows the items of one finance theory category. It takes the category id and name from the
 * launching intent, appends the id to a base URL read from preferences, fetches a JSON array with
 * Volley and binds it to a TheoryTestAdapter. The action bar is replaced by a custom view that
 * shows the category name and a back arrow. An offline start shows a non-cancelable Retry dialog;
 * otherwise a tap sends the chosen TheoryTest to WebTheoryTestActivity.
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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.billing.FinanceExpandLoader;
import app.billing.FinanceTheoryExpandErrorListener;
import app.billing.TheoryTest;
import app.billing.TheoryTestAdapter;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.List;

public class FinanceTheoryExpandActivity extends AppCompatActivity {
    public String id;
    public ListView listView;
    public ProgressBar progressBar;
    public List<TheoryTest> items;
    public TheoryTestAdapter adapter;
    public String url;
    public RequestQueue requestQueue;
    public String name;
    public SharedPreferences prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.obnedor.mcqaccounting.R.layout.activity_financetheoryexpand);

        prefs = getSharedPreferences("MyPrefsFileAccountingMCQ", Context.MODE_PRIVATE);


        if (prefs.getString("FinanceTheoryBulletFormat1", String.valueOf(0)) == null) {
            Log.d("ERROr","FinanceTheoryBulletFormat1 url not found");
        } else {
            url = prefs.getString("FinanceTheoryBulletFormat1", String.valueOf(0));
            Log.d("TAG SHARED URL", url);

            // The progress bar is made visible here, and nothing in this class hides it again.
            progressBar = (ProgressBar) findViewById(com.obnedor.mcqaccounting.R.id.financeTheoryExpandProgress);
            progressBar.setVisibility(View.VISIBLE);

            // FinanceTheoryActivity puts both values as Strings, so these casts hold when the
            // screen is launched from there. A missing extra yields null, which string
            // concatenation turns into the text "null" in the URL, and setText shows as an empty
            // title.
            id = (String) getIntent().getSerializableExtra("data");
            name = (String) getIntent().getSerializableExtra("getName");
            ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayOptions(16); // show the custom action bar view
            getSupportActionBar().setDisplayShowCustomEnabled(true);
            getSupportActionBar().setCustomView(com.obnedor.mcqaccounting.R.layout.customactionbar);
            // The custom view is inflated from customactionbar, so its name and arrowback children
            // are looked up in that view, not in the activity layout.
            View view = getSupportActionBar().getCustomView();
            TextView textView = (TextView) view.findViewById(R.id.name);
            ImageView arrow = (ImageView) view.findViewById(R.id.arrowback);
            textView.setText(name);
            // Long category names wrap to at most two lines in the action bar.
            textView.setMaxLines(2);
            arrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The arrow acts like the system Back button, closing this screen and
                    // returning to the previous one.
                    onBackPressed();
                }
            });

            listView = (ListView) findViewById(com.obnedor.mcqaccounting.R.id.financetheoryList_expand);

            items = new ArrayList<>();//creating array list

            // The request built next uses the stored base with the category id appended as-is,
            // with no separator added: a base of "B" and an id of "12" give "B12".
            requestQueue = Volley.newRequestQueue(this);//creating the request queue

            // create the request for the selected category's items
            JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, url + id, null, new FinanceExpandLoader(this), new FinanceTheoryExpandErrorListener(this));

            // adding out request to request queue

            requestQueue.add(request);
            // Responses are delivered on the main thread after onCreate returns, so the adapter
            // set below is attached before the loader runs.
            requestQueue.getCache().initialize();

            // calling the custom adapter class by following the line of code
            adapter = new TheoryTestAdapter(this, com.obnedor.mcqaccounting.R.layout.theorytestexpand_customcell, items);


            // set the adapter to listview
            listView.setAdapter(adapter); // here we assign the customadapter class to our listview

            // A null active network counts as offline. The request has already gone out either
            // way.
            ConnectivityManager conMan = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            boolean isOffline = conMan.getActiveNetworkInfo() == null;

            if (isOffline) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // These direct writes to the builder's params take the place of setMessage,
                // setCancelable and setPositiveButton. With cancelable false, only Retry dismisses
                // the dialog.
                builder.P.mMessage = "Internet Connection is required for this application";
                builder.P.mCancelable = false;
                builder.P.mPositiveButtonText = "Retry";
                builder.P.mPositiveButtonListener = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) { //when user clicked retry button
                        // getIntent keeps the original extras, so the restarted instance receives
                        // the same category id and name.
                        Intent intent = getIntent();
                        finish(); //will close the present activity
                        startActivity(intent); //will show the refreashed activity

                    }
                };

                AlertDialog alertDialog = builder.create();
                // show alert
                alertDialog.show();
            }
            else {

                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    // Inside this method the click parameter id shadows the category id field, and
                    // the field is not used here.
                    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                        Intent intent = new Intent(FinanceTheoryExpandActivity.this, WebTheoryTestActivity.class);


                        // TheoryTest must be Serializable or Parcelable for this putExtra to
                        // compile. Position indexes items directly, matching the adapter's order.
                        intent.putExtra("data", items.get(position));// pass the selected item to the web theory test screen


                        startActivity(intent);

                    }
                });

            }

        }


    }
}
