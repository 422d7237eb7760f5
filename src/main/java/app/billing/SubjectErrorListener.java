/*
 * Volley error listener for SubjectActivity that shows the error's message in a long toast. Unlike
 * the progress-bar variants, it changes no view, and the text is null when the VolleyError carries
 * no message.
 */
package app.billing;

import android.widget.Toast;

import com.obnedor.mcqaccounting.SubjectActivity;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public class SubjectErrorListener implements Response.ErrorListener
{
    public final SubjectActivity activity;

    public SubjectErrorListener(SubjectActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        Toast.makeText(
                activity,
                error.getMessage(),
                Toast.LENGTH_LONG
        ).show();
    }
}
