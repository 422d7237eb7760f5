// Stand-in for androidx.appcompat (not served by any registry here): hands every call on to android.app.ActionBar.
package androidx.appcompat.app;

import android.view.View;

/**
 * This stub forwards each call to the platform ActionBar; androidx's ActionBar is abstract.
 */
public class ActionBar {
    private final android.app.ActionBar delegate;

    ActionBar(android.app.ActionBar delegate) {
        this.delegate = delegate;
    }

    public void setTitle(CharSequence title) {
        delegate.setTitle(title);
    }

    public void setSubtitle(CharSequence subtitle) {
        delegate.setSubtitle(subtitle);
    }

    public void setDisplayHomeAsUpEnabled(boolean enabled) {
        delegate.setDisplayHomeAsUpEnabled(enabled);
    }

    public void setDisplayOptions(int options) {
        delegate.setDisplayOptions(options);
    }

    public void setDisplayShowCustomEnabled(boolean enabled) {
        delegate.setDisplayShowCustomEnabled(enabled);
    }

    public void setCustomView(int resId) {
        delegate.setCustomView(resId);
    }

    public View getCustomView() {
        return delegate.getCustomView();
    }
}
