package app.billing;

import android.content.Intent;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.obnedor.mcqaccounting.FinanceTheoryActivity;
import com.obnedor.mcqaccounting.MainActivity;
import com.obnedor.mcqaccounting.TheorySubscriptionView;

import java.util.List;

public final class FinanceTheoryPurchaseHandler implements c.a.a.a.h {

    public final Purchase.a purchases;
    public final MainActivity.TheoryLauncher.TheoryBillingCheck owner;

    public FinanceTheoryPurchaseHandler(MainActivity.TheoryLauncher.TheoryBillingCheck outer, Purchase.a result) {


        purchases = result;
        owner = outer;
    }

    @Override
    public final void a(c.a.a.a.g billingResult, List list) {

        Log.d("Billing ", "purchaseResult.getPurchaseList():" + purchases.a);


        if (billingResult.a == 0 && !purchases.a.isEmpty()) {
            Intent j = new Intent(owner.outer.activity, FinanceTheoryActivity.class);
            owner.outer.activity.startActivity(j);
        } else {
            Intent i = new Intent(owner.outer.activity, TheorySubscriptionView.class);
            owner.outer.activity.startActivity(i);

        }
    }

}
