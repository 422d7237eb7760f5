/*
 * Volley success listener that takes a JSON array of {ApiID, ApiURL} entries, stores the URL for
 * each known id in the activity's SharedPreferences under a fixed key, and then calls
 * MainActivity.loadConfigUrls. All writes go through one editor, and that editor is applied only
 * after every entry has parsed, so the batch is saved whole or not at all. A parse failure is
 * printed and skips both the save and the reload call.
 */
package app.billing;

import android.content.SharedPreferences;
import android.util.Log;

import com.obnedor.mcqaccounting.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import com.android.volley.Response;

public class ApiUrlsResponseHandler implements Response.Listener
{
    public final MainActivity activity;

    public ApiUrlsResponseHandler(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response)
    {
        // The response must be a JSONArray. This cast sits outside the try, so a response of
        // another type throws out of onResponse instead of reaching the catch.
        JSONArray array = (JSONArray) response;

        try
        {
            SharedPreferences.Editor editor = activity.prefs.edit();

            for (int a = 0; a < array.length(); a++)
            {
                JSONObject object = array.getJSONObject(a);

                // ApiID and ApiURL are read before the switch. So every entry, even one whose id
                // has no case, must carry both keys or the whole batch aborts.
                String apiId = object.getString("ApiID");

                String apiUrl = object.getString("ApiURL");
                // ApiURL1 is read only for id "8". An id "8" entry without it aborts the whole
                // batch, so nothing is saved and loadConfigUrls is not called.
                String apiUrl1 = apiId.equals("8") ? object.getString("ApiURL1") : null;

                // Ids without a case are skipped. A repeated id rewrites the same key and the
                // later entry wins: id "13" with u1 followed by id "13" with u2 leaves FAQ = u2.
                switch (apiId)
                {
                    case "13":
                        editor.putString("FAQ", apiUrl);
                        Log.d("TAG FAQ URL", apiUrl);
                        break;
                    case "11":
                        editor.putString("Blog", apiUrl);
                        Log.d("TAG Blog URL", apiUrl);
                        break;
                    case "10":
                        editor.putString("FinanceDictionary", apiUrl);
                        Log.d("Finance Dictionary URL", apiUrl);
                        break;
                    case "9":
                        editor.putString("FinanceMultiChoiceQuestions", apiUrl);
                        Log.d("FinanceMultiChoice", apiUrl);
                        break;
                    case "7":
                        editor.putString("AccountingMCQ", apiUrl);
                        Log.d("Accounting MCQ URL", apiUrl);
                        break;
                    case "29":
                        editor.putString("ScrollingText", apiUrl);
                        Log.d("TAG SCROLLING URL", apiUrl);
                        break;
                    case "8":
                        editor.putString("FinanceTheoryBulletFormat", apiUrl);
                        editor.putString("FinanceTheoryBulletFormat1", apiUrl1);
                        Log.d("FinanceTheoryBullet", apiUrl);
                        Log.d("FinanceTheoryBullet1", apiUrl1);
                        break;
                    case "14":
                        editor.putString("FeedBack", apiUrl);
                        Log.d("TAG SCROLLING URL", apiUrl);
                        break;
                    case "12":
                        editor.putString("Calculators", apiUrl);
                        Log.d("Calculators",apiUrl);
                        break;
                }
            }

            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so any read of activity.prefs after this line sees the new URLs.
            editor.apply();

            // Reached only after every entry was stored; an exception anywhere above skips this
            // call.
            MainActivity.loadConfigUrls(activity);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }
}
