/*
 * Routes the user after a purchase-history query started by MainActivity's subject launcher. It
 * uses the result code and the subscription purchases the caller cached before the async query. An
 * OK result with at least one cached purchase opens the subject screen; otherwise the subscription
 * screen opens.
 */
package app.billing;

import android.content.Intent;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.obnedor.mcqaccounting.MainActivity;
import com.obnedor.mcqaccounting.SubcriptionActivitygplay;
import com.obnedor.mcqaccounting.SubjectActivity;

import java.util.List;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryResponseListener;

public final class SubjectPurchaseHandler implements PurchaseHistoryResponseListener {

    public final Purchase.PurchasesResult purchases;
    /**
     * The activity that starts the next screen is reached through owner.outer.activity.
     */
    public final MainActivity.SubjectLauncher.SubjectBillingCheck owner;

    public SubjectPurchaseHandler(MainActivity.SubjectLauncher.SubjectBillingCheck outer, Purchase.PurchasesResult result) {


        purchases = result;
        owner = outer;
    }

    @Override
    public final void onPurchaseHistoryResponse(BillingResult billingResult, List list) {

        Log.d("billing process", "purchasesResult.getPurchasesList():" + purchases.getPurchasesList());
        // Code 0 is the billing library's OK. An OK code with zero cached purchases still leads to
        // the subscription screen.
        if (billingResult.getResponseCode() == 0 && !purchases.getPurchasesList().isEmpty()) {
            Intent j = new Intent(owner.outer.activity, SubjectActivity.class);
            owner.outer.activity.startActivity(j);
        } else {
            Intent i = new Intent(owner.outer.activity, SubcriptionActivitygplay.class);
            owner.outer.activity.startActivity(i);

        }
    }

}
