// Stand-in for Play Billing's SkuDetailsParams (billing service, not rebuilt): the skus to look up.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class SkuDetailsParams {
    public static final class Builder {
        private String type;
        private List<String> skus;
        private Builder() {}
        public Builder setType(String type) { this.type = type; return this; }
        public Builder setSkusList(List<String> skus) { this.skus = skus == null ? null : new ArrayList<>(skus); return this; }
        public SkuDetailsParams build() { return new SkuDetailsParams(type, skus); }
    }

    private final String type;
    private final List<String> skus;

    private SkuDetailsParams(String type, List<String> skus) { this.type = type; this.skus = skus; }

    public static Builder newBuilder() { return new Builder(); }

    public String getType() { return type; }
    public List<String> getSkusList() { return skus; }
}
