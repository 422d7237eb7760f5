// Stand-in for Play Billing's BillingClientStateListener (billing service, not rebuilt): hears of the connection.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingServiceDisconnected();

    void onBillingSetupFinished(BillingResult billingResult);
}
