/*
 * Volley success listener that turns a JSON array of subject objects into SubjectItem entries for
 * SubjectlistActivity. It appends them to the activity's items list, hides the progress bar and
 * refreshes the adapter, and shows any failure in a long toast.
 */
package app.billing;

import android.view.View;
import android.widget.Toast;

import com.obnedor.mcqaccounting.SubjectlistActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import com.android.volley.Response;

public class SubjectListResponseHandler implements Response.Listener
{
    public final SubjectlistActivity activity;

    public SubjectListResponseHandler(SubjectlistActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response)
    {
        JSONArray dataArray = (JSONArray) response;

        try
        {
            for (int a = 0; a < dataArray.length(); a++)
            {
                activity.progressBar.setVisibility(View.GONE);

                JSONObject subjectObject = dataArray.getJSONObject(a);

                String name = subjectObject.getString("qasubject_name"); // Getting name
                String url = subjectObject.getString("Url"); // Getting url
                String id = subjectObject.getString("qasubject_id"); // Getting id
                // All four keys are required. A missing key throws, stops the loop and skips
                // notifyDataSetChanged, though items added earlier stay in the list.
                String totalQuestions=subjectObject.getString("totalquestions");

                SubjectItem subjectItem = new SubjectItem(name, url, id,totalQuestions);

                this.activity.items.add(subjectItem);
            }
            // Repeated after the loop so that an empty array, whose loop body never runs, still
            // hides the bar.
            activity.progressBar.setVisibility(View.GONE);

            activity.adapter.notifyDataSetChanged();
        }
        catch(Exception exception)
        {
            Toast.makeText(
                    activity,
                    exception.getMessage(),
                    Toast.LENGTH_LONG
            ).show();
        }
    }
}
