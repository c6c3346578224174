/*
 * Injects GeofenceTabActivity's dependencies as soon as the activity has a context. The
 * constructor registers a context-available listener that calls inject, which casts the activity
 * to its component holder, treats the component as the injector interface and hands it the
 * activity.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ixvatro.presentation.activities.logged_in_tabs._tab_generic.TabActivity;

public abstract class Hilt_GeofenceTabActivity extends TabActivity {
  private boolean injected = false;

  Hilt_GeofenceTabActivity() {
    super();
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
    // The flag makes injection happen once, even if TabActivity or the listener calls inject
    // again.
    if (!injected) {
      injected = true;
      ((GeofenceTabActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectGeofenceTabActivity(UnsafeCasts.<GeofenceTabActivity>unsafeCast(this));
    }
  }
}
