package app.billing;

import android.widget.Toast;

import com.obnedor.mcqaccounting.SubjectActivity;

public class SubjectErrorListener implements c.a.c.q.a
{
    public final SubjectActivity activity;

    public SubjectErrorListener(SubjectActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Shows the error's own message; unlike the other error listeners, no progress bar is hidden
     * here.
     */
    @Override
    public void a(c.a.c.u error)
    {
        Toast.makeText(
                activity,
                error.getMessage(),
                Toast.LENGTH_LONG
        ).show();
    }
}
