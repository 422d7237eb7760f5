/*
 * SkuDetails callback for subscriptionTheoryActivity that starts the Play purchase flow for the
 * "fmcq_monthly" subscription as soon as its details arrive, with no user tap in between. Entries
 * with other SKUs are ignored, and an empty list or no match starts nothing.
 */
package app.billing;

import com.android.billingclient.api.SkuDetails;
import com.obnedor.mcqaccounting.subscriptionTheoryActivity;

import java.util.List;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsResponseListener;

public class SubscriptionSkuDetailsListener implements SkuDetailsResponseListener
{
    public final subscriptionTheoryActivity activity;

    public SubscriptionSkuDetailsListener(subscriptionTheoryActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList)
    {
        // Nothing happens unless getResponseCode() is 0.
        if(billingResult.getResponseCode() == 0)
        {
            for(SkuDetails skuDetails : skuDetailsList)
            {
                // Only the "fmcq_monthly" entry is used. If the list holds it twice, launchBillingFlow is called
                // once for each match.
                if(skuDetails.getSku().equals("fmcq_monthly"))
                {
                    // BillingFlowParams takes the SkuDetails object returned by the query, so the
                    // flow can start only after querySkuDetailsAsync has answered.
                    BillingFlowParams.Builder flowParamsBuilder = BillingFlowParams.newBuilder();
                    flowParamsBuilder.setSkuDetails(skuDetails);

                    BillingFlowParams flowParams = flowParamsBuilder.build();

                    activity.billingClient.launchBillingFlow(activity, flowParams);
                }
            }
        }
    }
}
