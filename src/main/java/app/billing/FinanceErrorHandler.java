/*
 * Handles a failed Volley request on the finance theory screen by hiding its progress bar and
 * toasting the error message.
 */
package app.billing;

import android.view.View;
import android.widget.Toast;

import com.obnedor.mcqaccounting.FinanceTheoryActivity;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public class FinanceErrorHandler implements Response.ErrorListener {

    public final FinanceTheoryActivity activity;

    public FinanceErrorHandler(FinanceTheoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError e) {
        // The spinner is stopped before the toast because no category data will follow this
        // failure.
        activity.progressBar.setVisibility(View.GONE);
        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
    }
}
