/*
 * Loads the theory entries for the expanded finance screen from a Volley JSON array. The TheoryID,
 * FinanceTitle and Url of each element form a TheoryTest appended to the activity's items list.
 * The adapter is refreshed once after the loop so the new entries show.
 */
package app.billing;

import android.view.View;
import android.widget.Toast;

import com.obnedor.mcqaccounting.FinanceTheoryExpandActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import com.android.volley.Response;

public class FinanceExpandLoader implements Response.Listener {

    public final FinanceTheoryExpandActivity activity;

    public FinanceExpandLoader(FinanceTheoryExpandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject jsonObject;
        // The cast precedes the try, so only a JSONArray response is handled here.
        JSONArray jArray = (JSONArray) response;
        try {
            for (int i = 0; i < jArray.length(); i++) {
                activity.progressBar.setVisibility(View.GONE);
                jsonObject = jArray.getJSONObject(i);
                String id = jsonObject.getString("TheoryID");
                String title = jsonObject.getString("FinanceTitle");
                String url = jsonObject.getString("Url");
                // If any of the three keys is absent, the rest of the array is skipped and the
                // catch shows the JSON error.
                activity.items.add(new TheoryTest(id, title, url));

            }
            activity.progressBar.setVisibility(View.GONE);
            activity.adapter.notifyDataSetChanged();
        } catch (Exception e) {
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
        }

    }
}
