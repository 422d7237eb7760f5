package app.billing;

import com.android.billingclient.api.SkuDetails;
import com.obnedor.mcqaccounting.SubscriptionActivity;

import java.util.List;

public class SkuDetailsHandler implements c.a.a.a.k {

    public final SubscriptionActivity activity;

    public SkuDetailsHandler(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.a.a.a.g result, final List<SkuDetails> skuDetailsList) {

        int response = result.a;

        if (response == 0) {

            for (final SkuDetails skuDetails : skuDetailsList) {
                if (skuDetails.a().equals("fmcq_monthly")) {

                    c.a.a.a.f.a flowParamsBuilder = new c.a.a.a.f.a();
                    flowParamsBuilder.b(skuDetails);
                    final c.a.a.a.f flowParams = flowParamsBuilder.a();

                    // Launches the purchase flow as soon as the product is found
                    activity.billingClient.d(activity, flowParams);

                }
            }
        }
    }
}
