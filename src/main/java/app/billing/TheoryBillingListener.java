package app.billing;

import com.obnedor.mcqaccounting.TheorySubscriptionView;

import java.util.ArrayList;

public class TheoryBillingListener implements c.a.a.a.e {
    public final TheorySubscriptionView activity;

    public TheoryBillingListener(TheorySubscriptionView activity) {
        this.activity = activity;
    }

    @Override
    public void b(c.a.a.a.g billingResult) {
        if (billingResult.a == 0) {
            if (activity.billingClient.c()) {
                ArrayList<String> skuList = new ArrayList<>(activity.skus);
                c.a.a.a.j params = new c.a.a.a.j();
                params.a = "subs";
                params.b = skuList;
                activity.billingClient.g(params, new TheorySkuListener(activity));

            }
        }
    }

    @Override
    public void a() {

    }
}
