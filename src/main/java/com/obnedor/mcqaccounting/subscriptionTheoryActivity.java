/*
 * Screen for the monthly theory subscription. onCreate checks for an active network, then connects
 * a Play Billing client that reports purchase results back to onPurchasesUpdated. A purchased
 * "fmcq_monthly" opens FinanceTheoryActivity, and any purchased but unacknowledged purchase is
 * acknowledged through billingClient, which must be set before purchases arrive. When offline, a
 * non-cancellable Retry dialog restarts the activity instead, and no billing client is created.
 */
package com.obnedor.mcqaccounting;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.billing.SubscriptionTheoryAcknowledgeListener;
import app.billing.SubscriptionTheoryBillingListener;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.ArrayList;
import java.util.List;

public class subscriptionTheoryActivity extends AppCompatActivity implements PurchasesUpdatedListener {

    public BillingClient billingClient;

    /**
     * Holds the product ids this screen deals with; "fmcq_monthly" is added only when billing
     * setup begins.
     */
    public final List<String> subscribedSkus = new ArrayList<>();

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {

        int responseCode = billingResult.getResponseCode();

        // Response code 0 is the billing library's OK; an OK result with a null purchase list does
        // nothing.
        if (responseCode == 0 && purchases != null) {
            for (Purchase purchase : purchases) {

                // The theory screen opens before the acknowledgement below, so it also opens for
                // purchases not yet acknowledged.
                if(purchase.getSku().equals("fmcq_monthly") && purchase.getPurchaseState() == 1){
                    Toast.makeText(this, "You are a subscribed user", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(this, FinanceTheoryActivity.class));
                }

                // state 1: purchased
                if (purchase.getPurchaseState() == 1) {
                    if (!purchase.isAcknowledged()) {
                        String purchaseToken = purchase.getPurchaseToken();
                        // A purchase without a token throws, which stops processing of the
                        // remaining purchases in the list.
                        if (purchaseToken == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        } else {
                            AcknowledgePurchaseParams.Builder params = AcknowledgePurchaseParams.newBuilder();
                            params.setPurchaseToken(purchaseToken);
                            // The listener is given this activity; the acknowledgement result
                            // arrives asynchronously.
                            billingClient.acknowledgePurchase(params.build(), new SubscriptionTheoryAcknowledgeListener(this));
                        }
                    }
                }
            }
        } else if (responseCode == 7) {
            // item already owned
            Toast.makeText(this, "You Own this Item", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, FinanceTheoryActivity.class));

        } else if (responseCode == 1) {
            // user cancelled
            Toast.makeText(this, "User Canclled", Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription);

        getSupportActionBar().setTitle("Subscription Required");
        getSupportActionBar().setSubtitle("Please Subscribe");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only the absence of an active network counts as offline here, so a present but
        // disconnected network still goes on to billing.
        boolean isOffline = cm.getActiveNetworkInfo() == null;

        if (isOffline) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            AlertController.AlertParams params = builder.P;
            params.mMessage = "Internet Connection is required for this application";
            params.mCancelable = false;
            params.mPositiveButtonText = "Retry";
            params.mPositiveButtonListener = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = getIntent();
                    finish();
                    startActivity(intent);
                }
            };
            builder.create().show();
        } else {
            subscribedSkus.add("fmcq_monthly");
            // This activity is registered as the purchases listener, so purchase results come back
            // to onPurchasesUpdated.
            BillingClient client = BillingClient.newBuilder(this).setListener(this).build();
            billingClient = client;

            client.startConnection(new SubscriptionTheoryBillingListener(this));
        }
    }

    @Override
    public void onBackPressed() {
        // Back opens the subscription list screen instead of finishing; super is not called, so
        // this activity stays on the stack underneath.
        startActivity(new Intent(this, FinanceTheorySubscriptionLIst.class));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // billingClient is null when the activity was created offline, so the check skips ending a
        // connection that never started.
        if (billingClient != null) {
            billingClient.endConnection();
        }
    }
}
