package app.billing;

import android.util.Log;
import android.widget.Toast;

import com.obnedor.mcqaccounting.subscriptionTheoryActivity;

public class SubscriptionTheoryAcknowledgeListener implements c.a.a.a.b_2
{
    public final subscriptionTheoryActivity activity;

    public SubscriptionTheoryAcknowledgeListener(subscriptionTheoryActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Logs and shows success without inspecting billingResult1, so the message appears whatever
     * the result holds.
     */
    @Override
    public void a(c.a.a.a.g billingResult1)
    {
        Log.d("purchase","Purchase Acknowledged");
        Toast.makeText(activity,"Purchase Acknowledged",Toast.LENGTH_SHORT).show();
    }
}
