/*
 * Volley error listener for MainActivity that shows a short toast with the fixed text "Error".
 */
package app.billing;

import android.widget.Toast;

import com.obnedor.mcqaccounting.MainActivity;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public class MainErrorListener implements Response.ErrorListener
{
    public final MainActivity activity;

    public MainErrorListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        // The VolleyError itself is ignored, so every failure shows the same text and nothing is
        // logged.
        Toast.makeText(
                activity,
                "Error",
                Toast.LENGTH_SHORT
        ).show();
    }
}
