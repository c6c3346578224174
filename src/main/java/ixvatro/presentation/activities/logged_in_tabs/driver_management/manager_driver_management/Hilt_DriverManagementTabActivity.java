/*
 * Adds dependency injection to DriverManagementTabActivity on top of TabActivity. The constructor
 * registers a context-available listener. When a context arrives, inject asks the activity's
 * component, through the DriverManagementTabActivity_GeneratedInjector interface, to fill the
 * activity's fields.
 */
package ixvatro.presentation.activities.logged_in_tabs.driver_management.manager_driver_management;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ixvatro.presentation.activities.logged_in_tabs._tab_generic.TabActivity;

public abstract class Hilt_DriverManagementTabActivity extends TabActivity {
    private boolean injected = false;

    Hilt_DriverManagementTabActivity() {
        super();
        _initHiltInternal();
    }

    // Injects as soon as a context is available.
    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        // The injected flag makes every call after the first do nothing, whether the call comes
        // from the listener or from elsewhere.
        if (!injected) {
            injected = true;

            ((DriverManagementTabActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent())
                    .injectDriverManagementTabActivity((DriverManagementTabActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
