package app.billing;

import android.widget.Toast;

import com.obnedor.mcqaccounting.MainActivity;

public class MainErrorListener implements c.a.c.q.a
{
    public final MainActivity activity;

    public MainErrorListener(MainActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Shows a fixed short "Error" text; the error's own message is not used.
     */
    @Override
    public void a(c.a.c.u error)
    {
        Toast.makeText(
                activity,
                "Error",
                Toast.LENGTH_SHORT
        ).show();
    }
}
