package app.billing;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.obnedor.mcqaccounting.SubcriptionActivitygplay;

import java.util.List;

public final class SubscriptionPurchaseHandler implements c.a.a.a.h {
    public SubscriptionPurchaseHandler(SubjectBillingListener outer, Purchase.a result) {
        purchases = result;
        owner = outer;
    }

    public final SubjectBillingListener owner;
    public final Purchase.a purchases;

    @Override
    public final void a(c.a.a.a.g billingResult, List list) {
        Log.d("billing process", "purchasesResult.getPurchasesList():" + purchases.a);
        if (billingResult.a == 0 && !purchases.a.isEmpty()) {

            Toast.makeText(owner.activity, "Activated Succesfully", Toast.LENGTH_SHORT).show();

        } else {
            Intent i = new Intent(owner.activity, SubcriptionActivitygplay.class);
            owner.activity.startActivity(i);


        }
    }
}
