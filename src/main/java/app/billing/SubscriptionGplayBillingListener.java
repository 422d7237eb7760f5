package app.billing;

import com.obnedor.mcqaccounting.SubcriptionActivitygplay;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionGplayBillingListener implements c.a.a.a.e
{
    public final SubcriptionActivitygplay activity;

    public SubscriptionGplayBillingListener(SubcriptionActivitygplay activity)
    {
        this.activity = activity;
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

                List<String> skuList = new ArrayList<>(activity.skus);

                c.a.a.a.j skuParam = new c.a.a.a.j();
                skuParam.a = "subs";
                // This is a copy of skus, so later changes to that collection do not affect this
                // request.
                skuParam.b = skuList;

                SubscriptionSkuDetailsClickListener subscriptionSkuDetailsClickListener=new SubscriptionSkuDetailsClickListener(activity);

                activity.billingClient.g(skuParam,subscriptionSkuDetailsClickListener);
            }
        }
    }

        /**
         * Left empty, so nothing happens on this callback.
         */
        @Override
        public void a() {
    }
}
