/*
 * Play Billing connection listener for SubjectActivity. Once setup finishes, it reads the cached
 * subscription purchases and asks for the subscription purchase history, passing both this
 * listener and the purchase result to SubscriptionPurchaseHandler.
 */
package app.billing;

import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.obnedor.mcqaccounting.SubjectActivity;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

public class SubjectBillingListener implements BillingClientStateListener
{
    public final SubjectActivity activity;

    public SubjectBillingListener(SubjectActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onBillingServiceDisconnected()
    {
        // Only logged; nothing here retries the connection.
        Log.d("billing process","onBillingServiceDisconnected");
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult)
    {
        // Runs without checking billingResult. The value from queryPurchases is handed on together with this
        // listener.
        Purchase.PurchasesResult purchasesResult = activity.billingClient.queryPurchases("subs");

        // queryPurchaseHistoryAsync answers later on its own callback, so the purchase result is
        // captured now and passed along with it.
        activity.billingClient.queryPurchaseHistoryAsync("subs", new SubscriptionPurchaseHandler(this, purchasesResult));
    }
}
