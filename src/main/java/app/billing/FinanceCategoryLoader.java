/*
 * Fills the finance theory screen's category list from a Volley JSON array response. The CatID and
 * CatName of each element become a Category added to the activity's items list. The adapter is
 * then notified once so all new rows appear together.
 */
package app.billing;

import android.view.View;
import android.widget.Toast;

import com.obnedor.mcqaccounting.FinanceTheoryActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import com.android.volley.Response;

public class FinanceCategoryLoader implements Response.Listener {

    public final FinanceTheoryActivity activity;

    public FinanceCategoryLoader(FinanceTheoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject jsonObject;
        // This cast sits outside the try, so a response that is not a JSONArray is not caught
        // here.
        JSONArray jArray = (JSONArray) response;
        try {
            for (int i = 0; i < jArray.length(); i++) {
                activity.progressBar.setVisibility(View.GONE);
                jsonObject = jArray.getJSONObject(i);
                String id = jsonObject.getString("CatID");
                String title = jsonObject.getString("CatName");
                // A missing key makes getString throw. The catch toasts the message and skips the
                // adapter notification for this batch.
                activity.items.add(new Category(id, title));
            }
            activity.progressBar.setVisibility(View.GONE);
            activity.adapter.notifyDataSetChanged();

        } catch (Exception e) {
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
        }

    }
}
