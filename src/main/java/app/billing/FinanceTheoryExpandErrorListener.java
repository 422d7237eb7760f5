package app.billing;

import android.view.View;
import android.widget.Toast;

import com.obnedor.mcqaccounting.FinanceTheoryExpandActivity;

public class FinanceTheoryExpandErrorListener implements c.a.c.q.a
{
    public final FinanceTheoryExpandActivity activity;

    public FinanceTheoryExpandErrorListener(FinanceTheoryExpandActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Hides the progress bar before showing the message, so the screen does not stay in a loading
     * state after a failure.
     */
    @Override
    public void a(c.a.c.u error)
    {
        activity.progressBar.setVisibility(View.GONE);

        Toast.makeText(
                activity,
                error.getMessage(),
                Toast.LENGTH_LONG
        ).show();
    }
}
