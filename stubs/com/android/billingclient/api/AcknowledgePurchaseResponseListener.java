// Stand-in for Play Billing's AcknowledgePurchaseResponseListener (billing service, not rebuilt): hears an acknowledgement.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
