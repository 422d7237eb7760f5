/*
 * Volley error listener that does nothing: the activity passed to the constructor is not kept, and
 * errors are dropped without any message.
 */
package app.billing;

import com.obnedor.mcqaccounting.MainActivity;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public class MainNoOpErrorListener implements Response.ErrorListener
{
    public MainNoOpErrorListener(MainActivity activity)
    {

    }

    @Override
    public void onErrorResponse(VolleyError error)
    {

    }
}
