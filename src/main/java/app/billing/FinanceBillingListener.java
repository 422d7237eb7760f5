/*
 * Reacts to the billing client connection for the finance theory screen. When setup finishes, it
 * reads the cached subscription purchases synchronously. It then requests subscription purchase
 * history and passes both results to PurchaseQueryHandler, which picks between a success toast and
 * opening the subscription screen. A disconnect is only logged.
 */
package app.billing;

import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.obnedor.mcqaccounting.FinanceTheoryActivity;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

public class FinanceBillingListener implements BillingClientStateListener {

    public final FinanceTheoryActivity activity;

    public FinanceBillingListener(FinanceTheoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBillingServiceDisconnected() {
        Log.d("billing process", "onBillingServiceDisconnected");
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        final Purchase.PurchasesResult purchases = activity.billingClient.queryPurchases("subs");
        activity.billingClient.queryPurchaseHistoryAsync("subs", new PurchaseQueryHandler(this, purchases));
    }

}
