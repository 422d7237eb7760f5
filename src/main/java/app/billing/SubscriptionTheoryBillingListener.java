package app.billing;

import com.obnedor.mcqaccounting.subscriptionTheoryActivity;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionTheoryBillingListener implements c.a.a.a.e
{
    public final subscriptionTheoryActivity activity;

    public SubscriptionTheoryBillingListener(subscriptionTheoryActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Left empty, so nothing happens on this callback.
     */
    @Override
    public void a()
    {

    }

    @Override
    public void b(c.a.a.a.g billingResult)
    {
        // Goes on only when billingResult.a is 0 and billingClient.c() returns true; otherwise no
        // request is made.
        if(billingResult.a == 0)
        {
            if(activity.billingClient.c())
            {
                //initiate purchase flow for an item

                List<String> skuList = new ArrayList<>(activity.subscribedSkus);

                c.a.a.a.j skuParam = new c.a.a.a.j();
                skuParam.a = "subs";
                // This is a copy of subscribedSkus, so later changes to that collection do not
                // affect this request.
                skuParam.b = skuList;

                SubscriptionSkuDetailsListener subscriptionSkuDetailsListener = new SubscriptionSkuDetailsListener(activity);

                activity.billingClient.g(skuParam, subscriptionSkuDetailsListener);
            }
        }
    }
}
