// Stand-in for Play Billing's PurchaseHistoryResponseListener (billing service, not rebuilt): hears past purchases.
package com.android.billingclient.api;

import java.util.List;

public interface PurchaseHistoryResponseListener {
    void onPurchaseHistoryResponse(BillingResult billingResult, List<Purchase> purchaseHistoryRecordList);
}
