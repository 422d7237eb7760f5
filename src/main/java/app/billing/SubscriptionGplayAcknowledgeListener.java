/*
 * Play Billing acknowledge callback for SubcriptionActivitygplay that logs and toasts "Purchase
 * Acknowledged". It keeps the activity only to show the toast.
 */
package app.billing;

import android.util.Log;
import android.widget.Toast;

import com.obnedor.mcqaccounting.SubcriptionActivitygplay;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

public class SubscriptionGplayAcknowledgeListener implements AcknowledgePurchaseResponseListener
{
    public final SubcriptionActivitygplay activity;

    public SubscriptionGplayAcknowledgeListener(SubcriptionActivitygplay activity)
    {
        this.activity = activity;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult1)
    {
        // The message is fixed, and billingResult1 is not read.
        Log.d("purchase","Purchase Acknowledged");
        Toast.makeText(activity,"Purchase Acknowledged",Toast.LENGTH_SHORT).show();
    }
}
