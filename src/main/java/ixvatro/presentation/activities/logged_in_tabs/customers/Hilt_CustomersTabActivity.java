/*
 * Base class for CustomersTabActivity that fills its injected members once. The constructor
 * registers a listener, and when the activity's context becomes available the listener calls
 * inject, which reaches the activity's component through GeneratedComponentManagerHolder and hands
 * the activity to it as a CustomersTabActivity_GeneratedInjector.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ixvatro.presentation.activities.logged_in_tabs._tab_generic.TabActivity;

public abstract class Hilt_CustomersTabActivity extends TabActivity {
  /**
   * Makes inject run its body at most once, however often it is called.
   */
  private boolean injected = false;

  Hilt_CustomersTabActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for this callback because no context exists yet while the constructor runs.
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
      // Set before injecting; the casts fail at runtime unless this is a CustomersTabActivity
      // whose component implements CustomersTabActivity_GeneratedInjector.
      injected = true;
      ((CustomersTabActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCustomersTabActivity(UnsafeCasts.<CustomersTabActivity>unsafeCast(this));
    }
  }
}
