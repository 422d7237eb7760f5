// Stand-in for Play Billing's SkuDetailsResponseListener (billing service, not rebuilt): hears sku details.
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
