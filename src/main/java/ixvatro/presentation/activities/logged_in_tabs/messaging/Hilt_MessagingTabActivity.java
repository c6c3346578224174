/*
 * Activity base class that injects dependencies into MessagingTabActivity once the activity has a
 * Context. The constructor registers a context-available listener that calls inject(). inject()
 * casts this activity to a component holder, treats the component as a
 * MessagingTabActivity_GeneratedInjector and injects into itself. The injected flag makes repeated
 * calls do nothing.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ixvatro.presentation.activities.logged_in_tabs._tab_generic.TabActivity;

public abstract class Hilt_MessagingTabActivity extends TabActivity {
    /**
     * Set before injecting, so a second or re-entrant call to inject() also does nothing.
     */
    private boolean injected = false;

    Hilt_MessagingTabActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection waits for this callback instead of running in the constructor, where the
        // activity has no Context yet.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((MessagingTabActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMessagingTabActivity((ixvatro.presentation.activities.logged_in_tabs.messaging.MessagingTabActivity) UnsafeCasts.<Object>unsafeCast(this));
        }
    }
}
