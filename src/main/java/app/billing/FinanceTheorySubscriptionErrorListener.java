/*
 * Volley error listener for FinanceTheorySubscriptionLIst that hides its progress bar and then
 * shows the error's message in a long toast.
 */
package app.billing;

import android.view.View;
import android.widget.Toast;

import com.obnedor.mcqaccounting.FinanceTheorySubscriptionLIst;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public class FinanceTheorySubscriptionErrorListener implements Response.ErrorListener
{
    public final FinanceTheorySubscriptionLIst activity;

    public FinanceTheorySubscriptionErrorListener(FinanceTheorySubscriptionLIst activity)
    {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        activity.progressBar.setVisibility(View.GONE);

        // The text comes from VolleyError.getMessage(), inherited from Throwable, so it is null
        // when the error was built without a message.
        Toast.makeText(
                activity,
                error.getMessage(),
                Toast.LENGTH_LONG
        ).show();
    }
}
