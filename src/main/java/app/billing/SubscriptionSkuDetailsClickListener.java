/*
 * SkuDetails callback for SubcriptionActivitygplay. For the "fmcq_monthly" subscription, it sets a
 * click listener on the activity's subscribeButton that starts the Play purchase flow for that
 * product when tapped.
 */
package app.billing;

import android.view.View;

import com.android.billingclient.api.SkuDetails;
import com.obnedor.mcqaccounting.SubcriptionActivitygplay;

import java.util.List;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsResponseListener;

public class SubscriptionSkuDetailsClickListener implements SkuDetailsResponseListener
{
    public final SubcriptionActivitygplay activity;

    public SubscriptionSkuDetailsClickListener(SubcriptionActivitygplay activity)
    {
        this.activity = activity;
    }

    /**
     * This does not call launchBillingFlow directly; it only arms subscribeButton. Nothing changes unless
     * getResponseCode() is 0.
     */
    @Override
    public void onSkuDetailsResponse(BillingResult billingResult,List<SkuDetails> skuDetailsList)
    {
// Process the result
        if(billingResult.getResponseCode() == 0)
        {
            // Other SKUs are skipped. If no entry matches, the button keeps whatever listener it
            // had. If two entries match, the second setOnClickListener replaces the first, since a
            // view holds only one click listener.
            for (final SkuDetails skuDetails : skuDetailsList)
            {
                if (skuDetails.getSku().equals("fmcq_monthly"))
                {
                    activity.subscribeButton.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view)
                        {
                            // skuDetails is final so the anonymous listener can capture it. The
                            // params are rebuilt from that captured entry on each tap.
                            BillingFlowParams.Builder flowParamsBuilder = BillingFlowParams.newBuilder();
                            flowParamsBuilder.setSkuDetails(skuDetails);

                            BillingFlowParams billingFlowParams = flowParamsBuilder.build();

                            activity.billingClient.launchBillingFlow(activity, billingFlowParams);
                        }
                    });
                }
            }
        }
    }
}
