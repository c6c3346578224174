/*
 * Abstract parent that injects the activity's dependencies once a context becomes available. The
 * constructor registers a context listener that calls inject. The inject method casts the
 * activity's component to AlertsTabActivity_GeneratedInjector and passes the activity, cast to
 * AlertsTabActivity, to it.
 */
package ixvatro.presentation.activities.logged_in_tabs.alerts.all_trackers_all_alerts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ixvatro.presentation.activities.GoogleMapTabActivity;

public abstract class Hilt_AlertsTabActivity extends GoogleMapTabActivity {
  private boolean injected = false;

  Hilt_AlertsTabActivity() {
    _initHiltInternal();
  }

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
    // The injected flag makes every call after the first do nothing, whether it comes from the
    // listener or from elsewhere.
    if (!injected) {
      injected = true;
      ((AlertsTabActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAlertsTabActivity(UnsafeCasts.<AlertsTabActivity>unsafeCast(this));
    }
  }
}
