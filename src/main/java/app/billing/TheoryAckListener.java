package app.billing;

import android.util.Log;
import android.widget.Toast;

import com.obnedor.mcqaccounting.TheorySubscriptionView;

public class TheoryAckListener implements c.a.a.a.b_2 {
    public final TheorySubscriptionView activity;

    public TheoryAckListener(TheorySubscriptionView activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.a.a.a.g billingResult) {

        Log.d("purchase", "Purchase Acknowledged");
        Toast.makeText(activity, "Purchase Acknowledged", Toast.LENGTH_SHORT).show();

    }
}
