// Stand-in for Play Billing's SkuDetails (billing service, not rebuilt): names one sku asked for.
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;

    public SkuDetails(String sku) { this.sku = sku; }

    public String getSku() { return sku; }
}
