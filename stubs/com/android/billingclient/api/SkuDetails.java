// Stand-in for Play Billing's SkuDetails (billing service, not rebuilt): names one sku asked for.
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;
    private final String type;

    public SkuDetails(String sku, String type) { this.sku = sku; this.type = type; }

    public String getSku() { return sku; }
    public String getType() { return type; }

    @Override
    public String toString() { return "SkuDetails{sku=" + sku + "}"; }
}
