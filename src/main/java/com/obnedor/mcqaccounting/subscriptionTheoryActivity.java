package com.obnedor.mcqaccounting;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;

import b.b.c.h;

import app.billing.SubscriptionTheoryAcknowledgeListener;
import app.billing.SubscriptionTheoryBillingListener;

import c.a.a.a.c_2;
import c.a.a.a.d;
import c.a.a.a.g;
import c.a.a.a.i;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

public class subscriptionTheoryActivity extends h implements i {

    public c_2 billingClient;

    public final List<String> subscribedSkus = new ArrayList<>();

    @Override
    public void g(g billingResult, List<Purchase> purchases) {

        int responseCode = billingResult.a;

        if (responseCode == 0 && purchases != null) {
            for (Purchase purchase : purchases) {

                if(purchase.c().equals("fmcq_monthly") && purchase.a() == 1){
                    Toast.makeText(this, "You are a subscribed user", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(this, FinanceTheoryActivity.class));
                }

                // state 1: purchased
                if (purchase.a() == 1) {
                    if (!purchase.d()) {
                        String purchaseToken = purchase.b();
                        if (purchaseToken == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        } else {
                            c.a.a.a.a params = new c.a.a.a.a();
                            params.a = purchaseToken;
                            billingClient.a(params, new SubscriptionTheoryAcknowledgeListener(this));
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

        p().o("Subscription Required");
        p().n("Please Subscribe");
        p().j(true);

        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isInternetPresent = cm.getActiveNetworkInfo() == null;

        if (isInternetPresent) {
            b.b.c.g.a builder = new b.b.c.g.a(this);
            AlertController.AlertParams params = builder.a;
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
            builder.a().show();
        } else {
            subscribedSkus.add("fmcq_monthly");
            d client = new d(null, this, this);
            billingClient = client;

            client.h(new SubscriptionTheoryBillingListener(this));
        }
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, FinanceTheorySubscriptionLIst.class));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (billingClient != null) {
            billingClient.b();
        }
    }
}
