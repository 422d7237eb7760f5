package app.billing;

import com.android.billingclient.api.SkuDetails;
import com.obnedor.mcqaccounting.subscriptionTheoryActivity;

import java.util.List;

public class SubscriptionSkuDetailsListener implements c.a.a.a.k
{
    public final subscriptionTheoryActivity activity;

    public SubscriptionSkuDetailsListener(subscriptionTheoryActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void a(c.a.a.a.g billingResult, List<SkuDetails> skuDetailsList)
    {
        // Nothing happens unless billingResult.a is 0.
        if(billingResult.a == 0)
        {
            for(SkuDetails skuDetails : skuDetailsList)
            {
                // Only the "fmcq_monthly" entry is used. If the list holds it twice, d is called
                // once for each match.
                if(skuDetails.a().equals("fmcq_monthly"))
                {
                    c.a.a.a.f.a flowParamsBuilder = new c.a.a.a.f.a();
                    flowParamsBuilder.b(skuDetails);

                    c.a.a.a.f flowParams = flowParamsBuilder.a();

                    activity.billingClient.d(activity, flowParams);
                }
            }
        }
    }
}
