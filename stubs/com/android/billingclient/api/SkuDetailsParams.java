// Stand-in for Play Billing's SkuDetailsParams (billing service, not rebuilt): the skus to look up.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class SkuDetailsParams {
    public static final class Builder {
        private List<String> skus;
        private Builder() {}
        public Builder setType(String type) { return this; } // only subscriptions are asked for
        public Builder setSkusList(List<String> skus) { this.skus = skus == null ? null : new ArrayList<>(skus); return this; }
        public SkuDetailsParams build() { return new SkuDetailsParams(skus); }
    }

    private final List<String> skus;

    private SkuDetailsParams(List<String> skus) { this.skus = skus; }

    public static Builder newBuilder() { return new Builder(); }

    public List<String> getSkusList() { return skus; }
}
