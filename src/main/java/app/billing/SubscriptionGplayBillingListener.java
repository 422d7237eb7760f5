/*
 * Play Billing connection listener for SubcriptionActivitygplay. After a successful setup, it
 * copies the activity's skus into a subscription SkuDetails query and hands the result to
 * SubscriptionSkuDetailsClickListener, which arms the subscribe button. A disconnect is ignored.
 */
package app.billing;

import com.obnedor.mcqaccounting.SubcriptionActivitygplay;

import java.util.ArrayList;
import java.util.List;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsParams;

public class SubscriptionGplayBillingListener implements BillingClientStateListener
{
    public final SubcriptionActivitygplay activity;

    public SubscriptionGplayBillingListener(SubcriptionActivitygplay activity)
    {
        this.activity = activity;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult)
    {
        // Goes on only when getResponseCode() is 0 and billingClient.isReady() returns true; otherwise no
        // request is made.
        if(billingResult.getResponseCode() == 0)
        {
            if(activity.billingClient.isReady())
            {
                //initiate purchase flow for an item

                List<String> skuList = new ArrayList<>(activity.skus);

                SkuDetailsParams.Builder skuParam = SkuDetailsParams.newBuilder();
                // "subs" marks the query as being for subscription products rather than one-time
                // items.
                skuParam.setType("subs");
                skuParam.setSkusList(skuList);

                SubscriptionSkuDetailsClickListener subscriptionSkuDetailsClickListener=new SubscriptionSkuDetailsClickListener(activity);

                activity.billingClient.querySkuDetailsAsync(skuParam.build(),subscriptionSkuDetailsClickListener);
            }
        }
    }

        @Override
        public void onBillingServiceDisconnected() {
    }
}
