/*
 * Performs member injection for the maintenance tab activity at most once: the constructor
 * registers a context-available listener that calls inject(), which gets the activity's component,
 * casts it to the injector interface and hands it this instance.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ixvatro.presentation.activities.logged_in_tabs._tab_generic.TabActivity;

public abstract class Hilt_MaintenanceTabActivity extends TabActivity {
  private boolean injected = false;

  Hilt_MaintenanceTabActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The runtime object must implement GeneratedComponentManagerHolder and be a
    // MaintenanceTabActivity, or the casts in inject() throw ClassCastException.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag turns every call after the first into a no-op.
    if (!injected) {
      injected = true;
      ((MaintenanceTabActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMaintenanceTabActivity(UnsafeCasts.<MaintenanceTabActivity>unsafeCast(this));
    }
  }
}
