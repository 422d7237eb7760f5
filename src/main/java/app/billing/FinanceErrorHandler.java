package app.billing;

import android.view.View;
import android.widget.Toast;

import com.obnedor.mcqaccounting.FinanceTheoryActivity;

public class FinanceErrorHandler implements c.a.c.q.a {

    public final FinanceTheoryActivity activity;

    public FinanceErrorHandler(FinanceTheoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.a.c.u e) {
        activity.progressBar.setVisibility(View.GONE);
        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
    }
}
