/*
 * Begins the theory subscription setup once the billing client connects. If setup reports OK and
 * the client is ready, it queries subscription details for the activity's sku ids. The reply goes
 * to TheorySkuListener, which wires the subscribe button.
 */
package app.billing;

import com.obnedor.mcqaccounting.TheorySubscriptionView;

import java.util.ArrayList;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsParams;

public class TheoryBillingListener implements BillingClientStateListener {
    public final TheorySubscriptionView activity;

    public TheoryBillingListener(TheorySubscriptionView activity) {
        this.activity = activity;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Setup must report OK and the client must also be ready; if either check fails, no query
        // is made and the button stays unwired.
        if (billingResult.getResponseCode() == 0) {
            if (activity.billingClient.isReady()) {
                // The activity's skus are copied into a new ArrayList for the params builder.
                ArrayList<String> skuList = new ArrayList<>(activity.skus);
                SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                params.setType("subs");
                params.setSkusList(skuList);
                activity.billingClient.querySkuDetailsAsync(params.build(), new TheorySkuListener(activity));

            }
        }
    }

    @Override
    public void onBillingServiceDisconnected() {

    }
}
