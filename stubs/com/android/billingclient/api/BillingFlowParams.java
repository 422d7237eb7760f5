// Stand-in for Play Billing's BillingFlowParams (billing service, not rebuilt): the sku to buy.
package com.android.billingclient.api;

public class BillingFlowParams {
    public static final class Builder {
        private SkuDetails skuDetails;
        private Builder() {}
        public Builder setSkuDetails(SkuDetails skuDetails) { this.skuDetails = skuDetails; return this; }
        /**
         * Null sku details are accepted; Play Billing's build rejects them.
         */
        public BillingFlowParams build() { return new BillingFlowParams(skuDetails); }
    }

    private final SkuDetails skuDetails;

    private BillingFlowParams(SkuDetails skuDetails) { this.skuDetails = skuDetails; }

    public static Builder newBuilder() { return new Builder(); }

    public SkuDetails getSkuDetails() { return skuDetails; }
}
