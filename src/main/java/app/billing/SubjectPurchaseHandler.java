package app.billing;

import android.content.Intent;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.obnedor.mcqaccounting.MainActivity;
import com.obnedor.mcqaccounting.SubcriptionActivitygplay;
import com.obnedor.mcqaccounting.SubjectActivity;

import java.util.List;

public final class SubjectPurchaseHandler implements c.a.a.a.h {

    public final Purchase.a purchases;
    public final MainActivity.SubjectLauncher.SubjectBillingCheck owner;

    public SubjectPurchaseHandler(MainActivity.SubjectLauncher.SubjectBillingCheck outer, Purchase.a result) {


        purchases = result;
        owner = outer;
    }

    @Override
    public final void a(c.a.a.a.g billingResult, List list) {

        Log.d("billing process", "purchasesResult.getPurchasesList():" + purchases.a);
        if (billingResult.a == 0 && !purchases.a.isEmpty()) {
            Intent j = new Intent(owner.outer.activity, SubjectActivity.class);
            owner.outer.activity.startActivity(j);
        } else {
            Intent i = new Intent(owner.outer.activity, SubcriptionActivitygplay.class);
            owner.outer.activity.startActivity(i);

        }
    }

}
