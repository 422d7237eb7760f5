/*
 * Builds the test list from a Volley JSON array response. The CalsSubCatName and Url of each
 * element become a TestItem appended to the activity's items list. The adapter is then notified
 * once so the rows appear.
 */
package app.billing;

import android.view.View;
import android.widget.Toast;

import com.obnedor.mcqaccounting.TestlistActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import com.android.volley.Response;

public class TestlistLoader implements Response.Listener {

    public final TestlistActivity activity;

    public TestlistLoader(TestlistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject jsonObject;
        // The cast is done before the try, so the response must already be a JSONArray.
        JSONArray jArray = (JSONArray) response;
        try {
            for (int i = 0; i < jArray.length(); i++) {
                activity.progressBar.setVisibility(View.GONE);
                jsonObject = jArray.getJSONObject(i);
                String title = jsonObject.getString("CalsSubCatName");
                String url = jsonObject.getString("Url");
                // A missing key throws inside getString, so the catch toasts the message and the
                // adapter is left un-notified.
                activity.items.add(new TestItem(title, url));
            }
            activity.progressBar.setVisibility(View.GONE);
            activity.adapter.notifyDataSetChanged();
        } catch (Exception e) {
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
