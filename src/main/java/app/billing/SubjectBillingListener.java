package app.billing;

import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.obnedor.mcqaccounting.SubjectActivity;

public class SubjectBillingListener implements c.a.a.a.e
{
    public final SubjectActivity activity;

    public SubjectBillingListener(SubjectActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Only logs; no reconnect is attempted here.
     */
    @Override
    public void a()
    {
        Log.d("billing process","onBillingServiceDisconnected");
    }

    @Override
    public void b(c.a.a.a.g billingResult)
    {
        // Runs without checking billingResult. The value from f is handed on together with this
        // listener.
        Purchase.a purchasesResult = activity.billingClient.f("subs");

        activity.billingClient.e("subs", new SubscriptionPurchaseHandler(this, purchasesResult));
    }
}
