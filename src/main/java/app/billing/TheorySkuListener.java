package app.billing;

import android.view.View;

import com.android.billingclient.api.SkuDetails;
import com.obnedor.mcqaccounting.TheorySubscriptionView;

import java.util.List;

public class TheorySkuListener implements c.a.a.a.k {
    public final TheorySubscriptionView activity;


    public TheorySkuListener(TheorySubscriptionView activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.a.a.a.g result, final List<SkuDetails> skuDetailsList) {

        int response = result.a;

        if (response == 0) {

            for (final SkuDetails skuDetails : skuDetailsList) {
                if (skuDetails.a().equals("fmcq_monthly")) {

                    activity.subscribeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            c.a.a.a.f.a flowParamsBuilder = new c.a.a.a.f.a();
                            flowParamsBuilder.b(skuDetails);
                            final c.a.a.a.f flowParams = flowParamsBuilder.a();


                            activity.billingClient.d(activity, flowParams);
                        }
                    });


                }
            }
        }
    }

}
