/*
 * Receives theory subscription product details and, on an OK result, prepares the purchase for the
 * product with id fmcq_monthly. Instead of starting the purchase at once, it attaches a click
 * listener to the activity's subscribe button. The billing flow opens only when the user taps that
 * button.
 */
package app.billing;

import android.view.View;

import com.android.billingclient.api.SkuDetails;
import com.obnedor.mcqaccounting.TheorySubscriptionView;

import java.util.List;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsResponseListener;

public class TheorySkuListener implements SkuDetailsResponseListener {
    public final TheorySubscriptionView activity;


    public TheorySkuListener(TheorySubscriptionView activity) {
        this.activity = activity;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult result, final List<SkuDetails> skuDetailsList) {

        int response = result.getResponseCode();

        // A non-zero response code leaves the button without this listener, so taps start no
        // purchase.
        if (response == 0) {

            for (final SkuDetails skuDetails : skuDetailsList) {
                if (skuDetails.getSku().equals("fmcq_monthly")) {

                    // The listener captures this skuDetails. Because setOnClickListener replaces
                    // any earlier listener, a later matching entry would take over the button.
                    activity.subscribeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BillingFlowParams.Builder flowParamsBuilder = BillingFlowParams.newBuilder();
                            flowParamsBuilder.setSkuDetails(skuDetails);
                            // The params are built at tap time, so each tap starts a new flow for
                            // the same product.
                            final BillingFlowParams flowParams = flowParamsBuilder.build();


                            activity.billingClient.launchBillingFlow(activity, flowParams);
                        }
                    });


                }
            }
        }
    }

}
