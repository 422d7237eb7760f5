package app.billing;

import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.obnedor.mcqaccounting.FinanceTheoryActivity;

public class FinanceBillingListener implements c.a.a.a.e {

    public final FinanceTheoryActivity activity;

    public FinanceBillingListener(FinanceTheoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        Log.d("billing process", "onBillingServiceDisconnected");
    }

    @Override
    public void b(c.a.a.a.g billingResult) {
        final Purchase.a purchases = activity.billingClient.f("subs");
        activity.billingClient.e("subs", new PurchaseQueryHandler(this, purchases));
    }

}
