/*
 * Handles a failed Volley request on the test list screen by hiding the progress bar and toasting
 * the error message.
 */
package app.billing;

import android.view.View;
import android.widget.Toast;

import com.obnedor.mcqaccounting.TestlistActivity;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public class TestlistErrorHandler implements Response.ErrorListener {

    public final TestlistActivity activity;

    public TestlistErrorHandler(TestlistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError e) {
        // The spinner is stopped because no test items will arrive after this failure.
        activity.progressBar.setVisibility(View.GONE);
        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
    }
}
