/*
 * Completes the purchase check started by FinanceBillingListener. It compares the history query's
 * result code with the subscription purchases cached just before that query. An OK result with a
 * non-empty cached list only toasts a success message, leaving the user on the current screen. Any
 * other outcome opens the theory subscription screen.
 */
package app.billing;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.obnedor.mcqaccounting.TheorySubscriptionView;

import java.util.List;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryResponseListener;

public final class PurchaseQueryHandler implements PurchaseHistoryResponseListener {
    public PurchaseQueryHandler(FinanceBillingListener outer, Purchase.PurchasesResult result) {
        purchases = result;
        this.owner = outer;
    }

    public final FinanceBillingListener owner;
    public final Purchase.PurchasesResult purchases;

    @Override
    public final void onPurchaseHistoryResponse(BillingResult billingResult, List list) {
        Log.d("billing process", "purchasesResult.getPurchasesList():" + purchases.getPurchasesList());
        // An example trace: a result code of 0 with no cached purchases falls to the else branch
        // and sends the user to subscribe.
        if (billingResult.getResponseCode() == 0 && !purchases.getPurchasesList().isEmpty()) {

            Toast.makeText(owner.activity, "Activated Succesfully", Toast.LENGTH_SHORT).show();

        } else {
            Intent i = new Intent(owner.activity, TheorySubscriptionView.class);
            owner.activity.startActivity(i);


        }
    }
}
