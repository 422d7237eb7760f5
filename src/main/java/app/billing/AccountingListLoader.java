/*
 * Turns a Volley JSON array response into subject rows on the accounting screen. The name, link,
 * id and question count from each element become a SubjectItem that is appended to the activity's
 * shared subjects list. The adapter is then notified once so the list redraws.
 * AccountingErrorHandler covers the failed-request path.
 */
package app.billing;

import android.view.View;
import android.widget.Toast;

import com.obnedor.mcqaccounting.AccountingmcqActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import com.android.volley.Response;

public class AccountingListLoader implements Response.Listener {

    public final AccountingmcqActivity activity;

    public AccountingListLoader(AccountingmcqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject jsonObject;
        // The cast sits outside the try, so the request must be one that yields a JSONArray.
        JSONArray jArray = (JSONArray) response;
        try {
            for (int i = 0; i < jArray.length(); i++) {
                activity.progressBar.setVisibility(View.GONE);
                jsonObject = jArray.getJSONObject(i);
                String title = jsonObject.getString("qasubject_name");
                String url = jsonObject.getString("Url");
                String subID = jsonObject.getString("qasubject_id");
                String count = jsonObject.getString("totalquestions");
                // getString throws when a key is absent, which jumps to the catch. Rows added
                // before that stay in the list, but the adapter is not notified.
                activity.subjects.add(new SubjectItem(title, url, subID, count));

            }
            activity.progressBar.setVisibility(View.GONE);
            activity.adapter.notifyDataSetChanged();

        } catch (Exception e) {
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
