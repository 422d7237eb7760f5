package app.billing;

import android.view.View;

import com.android.billingclient.api.SkuDetails;
import com.obnedor.mcqaccounting.SubcriptionActivitygplay;

import java.util.List;

public class SubscriptionSkuDetailsClickListener implements c.a.a.a.k
{
    public final SubcriptionActivitygplay activity;

    public SubscriptionSkuDetailsClickListener(SubcriptionActivitygplay activity)
    {
        this.activity = activity;
    }

    /**
     * This does not call d directly; it only arms subscribeButton. Nothing changes unless
     * billingResult.a is 0.
     */
    @Override
    public void a(c.a.a.a.g billingResult,List<SkuDetails> skuDetailsList)
    {
// Process the result
        if(billingResult.a == 0)
        {
            // skuDetails is final so the click handler below can capture it.
            for (final SkuDetails skuDetails : skuDetailsList)
            {
                if (skuDetails.a().equals("fmcq_monthly"))
                {
                    // Each match replaces the previous click listener, so the last "fmcq_monthly"
                    // entry wins. Without a match, the button keeps whatever handler it had.
                    activity.subscribeButton.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view)
                        {
                            c.a.a.a.f.a flowParamsBuilder = new c.a.a.a.f.a();
                            flowParamsBuilder.b(skuDetails);

                            c.a.a.a.f billingFlowParams = flowParamsBuilder.a();

                            activity.billingClient.d(activity, billingFlowParams);
                        }
                    });
                }
            }
        }
    }
}
