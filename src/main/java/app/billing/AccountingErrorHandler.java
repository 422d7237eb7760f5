package app.billing;

import android.view.View;
import android.widget.Toast;

import com.obnedor.mcqaccounting.AccountingmcqActivity;

public class AccountingErrorHandler implements c.a.c.q.a {

    public final AccountingmcqActivity activity;

    public AccountingErrorHandler(AccountingmcqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.a.c.u e) {
        activity.progressBar.setVisibility(View.GONE);
        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
    }
}
