/*
 * Volley success listener that turns a JSON array of {CatID, CatName} objects into Category items,
 * appends them to the activity's items list, hides the progress bar and refreshes the adapter. A
 * parse failure is shown as a long toast, and items added before the failing entry stay in the
 * list.
 */
package app.billing;

import android.view.View;
import android.widget.Toast;

import com.obnedor.mcqaccounting.FinanceTheorySubscriptionLIst;

import org.json.JSONArray;
import org.json.JSONObject;
import com.android.volley.Response;

public class CategoriesResponseHandler implements Response.Listener
{
    public final FinanceTheorySubscriptionLIst activity;

    public CategoriesResponseHandler(FinanceTheorySubscriptionLIst activity)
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

                JSONObject jsonObject = dataArray.getJSONObject(a);

                String id = jsonObject.getString("CatID"); // Getting id
                String name = jsonObject.getString("CatName"); // Getting name

                Category category = new Category(id, name);

                activity.items.add(category);
            }
            // Hiding the bar here as well covers an empty array, where the loop body never runs.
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
