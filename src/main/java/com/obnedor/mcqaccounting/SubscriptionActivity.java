/*
 * Runs the "Subscription Required" screen reached from the subject list. It checks the network in
 * onCreate: offline shows a blocking Retry dialog, and online builds a BillingClient with this
 * activity as purchase listener and starts it through SubscriptionConnectionListener.
 * onPurchasesUpdated sends the user to SubjectActivity when "fmcq_monthly" is purchased or already
 * owned. It acknowledges each purchased, unacknowledged item through SubscriptionAckListener. Back
 * leads to SubjectActivity, and onDestroy ends the billing connection when one exists.
 */
package com.obnedor.mcqaccounting;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import app.billing.SubscriptionAckListener;
import app.billing.SubscriptionConnectionListener;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionActivity extends AppCompatActivity implements PurchasesUpdatedListener {

    public BillingClient billingClient;
    /**
     * Gets "fmcq_monthly" only when onCreate found a network; otherwise it remains empty.
     */
    public final List<String> skus = new ArrayList<>();

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        // The loop applies two separate tests to each purchase, so one purchased, unacknowledged
        // "fmcq_monthly" entry triggers both navigation and acknowledgement. Pending purchases
        // pass neither test. OK with a null list, and any other response code, do nothing.
        final int responseCode = billingResult.getResponseCode();
        if (responseCode == BillingClient.BillingResponseCode.OK && list != null) {

            for (Purchase purchase : list) {
                if (purchase.getSku().equals("fmcq_monthly")
                        && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    Toast.makeText(this, "You are a subscribed user", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(this, SubjectActivity.class);
                    startActivity(intent);
                }

                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
                    //handling purchase state
                    String purchasetoken = purchase.getPurchaseToken();
                    // The exception leaves the callback, so later purchases in the list are
                    // skipped.
                    if (purchasetoken == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    AcknowledgePurchaseParams acknowledgePurchaseParams =
                            AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchasetoken)
                                    .build();
                    // billingClient is set whenever this callback can run, since this activity is
                    // registered as listener only where billingClient is built.
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams, new SubscriptionAckListener(this));
                }
            }
        } else if (responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            Toast.makeText(SubscriptionActivity.this, "You Own this Item", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(SubscriptionActivity.this, SubjectActivity.class);
            startActivity(intent);
        } else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            Toast.makeText(SubscriptionActivity.this, "User Canclled", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription);


        getSupportActionBar().setTitle("Subscription Required");
        getSupportActionBar().setSubtitle("Please Subscribe");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Only a null active network is treated as offline.
        boolean isOffline = activeNetwork == null;
        if (isOffline) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Internet Connection is required for this application");
            // Not cancelable, so Retry is the only way to dismiss the dialog.
            builder.setCancelable(false);

            builder.setPositiveButton(
                    "Retry",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            // Restarts this screen with the same intent so the connectivity check
                            // runs again; finish first keeps the old instance off the back stack.
                            Intent intent = getIntent();
                            finish();
                            startActivity(intent);

                        }
                    });

            AlertDialog alert11 = builder.create();

            alert11.show();
        } else {


            skus.add("fmcq_monthly");

            // Never reached when offline, leaving billingClient null; onDestroy's null check
            // relies on this.
            billingClient = BillingClient.newBuilder(SubscriptionActivity.this).setListener(SubscriptionActivity.this).build();
            billingClient.startConnection(new SubscriptionConnectionListener(this));
        }


    }

    @Override
    public void onBackPressed() {
        // Without a call to super, back does not finish this screen; it opens SubjectActivity on
        // top.
        Intent intent = new Intent(this, SubjectActivity.class);
        startActivity(intent);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (billingClient != null) {
            billingClient.endConnection();
        }
    }
}
