/*
 * Callback run when a theory subscription acknowledgement returns. It logs and toasts a fixed
 * confirmation message regardless of the result code it is given.
 */
package app.billing;

import android.util.Log;
import android.widget.Toast;

import com.obnedor.mcqaccounting.TheorySubscriptionView;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

public class TheoryAckListener implements AcknowledgePurchaseResponseListener {
    public final TheorySubscriptionView activity;

    public TheoryAckListener(TheorySubscriptionView activity) {
        this.activity = activity;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {

        // This uses the same tag and text as SubscriptionAckListener.
        Log.d("purchase", "Purchase Acknowledged");
        Toast.makeText(activity, "Purchase Acknowledged", Toast.LENGTH_SHORT).show();

    }
}
