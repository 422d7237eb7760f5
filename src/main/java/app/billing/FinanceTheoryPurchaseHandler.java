/*
 * Routes the user after a purchase-history query made through MainActivity's theory launcher.
 * Subscription purchases cached by the caller before the async query are checked together with the
 * result code. An OK result with at least one cached purchase opens the finance theory screen; any
 * other outcome opens the theory subscription screen.
 */
package app.billing;

import android.content.Intent;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.obnedor.mcqaccounting.FinanceTheoryActivity;
import com.obnedor.mcqaccounting.MainActivity;
import com.obnedor.mcqaccounting.TheorySubscriptionView;

import java.util.List;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryResponseListener;

public final class FinanceTheoryPurchaseHandler implements PurchaseHistoryResponseListener {

    public final Purchase.PurchasesResult purchases;
    /**
     * The launching activity is reached through owner.outer.activity and is used both as the
     * intent context and as the starter.
     */
    public final MainActivity.TheoryLauncher.TheoryBillingCheck owner;

    public FinanceTheoryPurchaseHandler(MainActivity.TheoryLauncher.TheoryBillingCheck outer, Purchase.PurchasesResult result) {


        purchases = result;
        owner = outer;
    }

    @Override
    public final void onPurchaseHistoryResponse(BillingResult billingResult, List list) {

        Log.d("Billing ", "purchaseResult.getPurchaseList():" + purchases.getPurchasesList());


        // Code 0 is the billing library's OK. For example, code 0 with an empty cached list still
        // leads to the subscription screen.
        if (billingResult.getResponseCode() == 0 && !purchases.getPurchasesList().isEmpty()) {
            Intent j = new Intent(owner.outer.activity, FinanceTheoryActivity.class);
            owner.outer.activity.startActivity(j);
        } else {
            Intent i = new Intent(owner.outer.activity, TheorySubscriptionView.class);
            owner.outer.activity.startActivity(i);

        }
    }

}
