// Stand-in for androidx.appcompat (not served by any registry here): a plain Activity whose support action bar wraps the framework one.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
    private ActionBar supportActionBar;

    public ActionBar getSupportActionBar() {
        if (supportActionBar == null) {
            android.app.ActionBar frameworkBar = getActionBar();
            if (frameworkBar != null) {
                supportActionBar = new ActionBar(frameworkBar);
            }
        }
        return supportActionBar;
    }
}
