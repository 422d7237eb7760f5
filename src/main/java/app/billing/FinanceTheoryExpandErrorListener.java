/*
 * Volley error listener for FinanceTheoryExpandActivity that hides the activity's progress bar and
 * shows the error message in a long toast.
 */
package app.billing;

import android.view.View;
import android.widget.Toast;

import com.obnedor.mcqaccounting.FinanceTheoryExpandActivity;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public class FinanceTheoryExpandErrorListener implements Response.ErrorListener
{
    public final FinanceTheoryExpandActivity activity;

    public FinanceTheoryExpandErrorListener(FinanceTheoryExpandActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        // Hidden before the toast so the spinner does not stay up after a failed request.
        activity.progressBar.setVisibility(View.GONE);

        Toast.makeText(
                activity,
                error.getMessage(),
                Toast.LENGTH_LONG
        ).show();
    }
}
