package app.billing;

import com.obnedor.mcqaccounting.MainActivity;

/**
 * The activity is accepted but ignored, and request failures are dropped silently.
 */
public class MainNoOpErrorListener implements c.a.c.q.a
{
    public MainNoOpErrorListener(MainActivity activity)
    {

    }

    @Override
    public void a(c.a.c.u error)
    {

    }
}
