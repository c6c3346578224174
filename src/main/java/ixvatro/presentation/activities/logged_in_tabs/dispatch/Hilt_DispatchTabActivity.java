/*
 * Base class for DispatchTabActivity that fills its injected members once. The constructor
 * registers a listener, and when the activity's context becomes available the listener calls
 * inject, which reaches the component through GeneratedComponentManagerHolder and hands the
 * activity to it as a DispatchTabActivity_GeneratedInjector.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ixvatro.presentation.activities.logged_in_tabs._tab_generic.TabActivity;

public abstract class Hilt_DispatchTabActivity extends TabActivity {
  /**
   * Makes inject run its body at most once, however often it is called.
   */
  private boolean injected = false;

  Hilt_DispatchTabActivity() {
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
    if (!injected) {
      // Set before injecting; the casts fail at runtime unless this is a DispatchTabActivity whose
      // component implements DispatchTabActivity_GeneratedInjector.
      injected = true;
      ((DispatchTabActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDispatchTabActivity(UnsafeCasts.<DispatchTabActivity>unsafeCast(this));
    }
  }
}
