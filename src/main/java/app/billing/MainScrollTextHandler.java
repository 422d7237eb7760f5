/*
 * Volley success listener that reads the "data" array of a JSON object and puts its ScrollText
 * into MainActivity's financeExplanationText. When the array is empty it shows "Coming Soon..."
 * instead.
 */
package app.billing;

import android.util.Log;

import com.obnedor.mcqaccounting.MainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

public class MainScrollTextHandler implements Response.Listener
{
    public final MainActivity activity;

    public MainScrollTextHandler(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response)
    {
        JSONObject jsonObject = (JSONObject) response;

        try
        {
            JSONArray dataArray = jsonObject.getJSONArray("data");

            if(dataArray.length() > 0)
            {
                // Each entry overwrites the text, so only the last one stays: with three entries,
                // the third entry's ScrollText is shown.
                for(int a = 0; a < dataArray.length(); a++)
                {
                    JSONObject scrollObject = dataArray.getJSONObject(a);

                    String ScrollText = scrollObject.getString("ScrollText");
                    Log.d("My Scrolling Text is ",ScrollText);
                    activity.financeExplanationText.setText(ScrollText);
                }
            }
            else
            {
                activity.financeExplanationText.setText("Coming Soon...");
            }
        }
        catch (JSONException e)
        {
            // A missing data array or a missing ScrollText ends up here. The text keeps whatever
            // was set before, including any entries already written by the loop.
            e.printStackTrace();
        }
    }
}
