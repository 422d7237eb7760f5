/*
 * Receives the subscription product details requested by SubscriptionConnectionListener. On an OK
 * result it builds billing flow parameters for the product with id fmcq_monthly. It then starts
 * the Play purchase flow on the subscription activity with no user tap in between.
 */
package app.billing;

import com.android.billingclient.api.SkuDetails;
import com.obnedor.mcqaccounting.SubscriptionActivity;

import java.util.List;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsResponseListener;

public class SkuDetailsHandler implements SkuDetailsResponseListener {

    public final SubscriptionActivity activity;

    public SkuDetailsHandler(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult result, final List<SkuDetails> skuDetailsList) {

        int response = result.getResponseCode();

        // A non-zero response code drops the reply, so no purchase screen appears.
        if (response == 0) {

            for (final SkuDetails skuDetails : skuDetailsList) {
                // Each entry whose id matches launches a flow; entries with other ids are passed
                // over.
                if (skuDetails.getSku().equals("fmcq_monthly")) {

                    BillingFlowParams.Builder flowParamsBuilder = BillingFlowParams.newBuilder();
                    flowParamsBuilder.setSkuDetails(skuDetails);
                    final BillingFlowParams flowParams = flowParamsBuilder.build();

                    // Launches the purchase flow as soon as the product is found
                    activity.billingClient.launchBillingFlow(activity, flowParams);

                }
            }
        }
    }
}
