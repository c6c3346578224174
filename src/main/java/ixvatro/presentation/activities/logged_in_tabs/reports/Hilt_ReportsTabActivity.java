/*
 * Injects the reports tab activity's dependencies once, as soon as the activity's context becomes
 * available. The constructor registers a listener, the listener calls inject(), and inject() gets
 * the injector from the activity's component and hands this activity to it.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ixvatro.presentation.activities.logged_in_tabs._tab_generic.TabActivity;

public abstract class Hilt_ReportsTabActivity extends TabActivity {
  private boolean injected = false;

  Hilt_ReportsTabActivity() {
    super();

    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registering in the constructor lets injection run when the context arrives, which comes
    // before onCreate.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag turns any later call into a no-op, so injection happens once even if inject() is
    // reached again.
    if (!injected) {
      injected = true;
      ((ReportsTabActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectReportsTabActivity(UnsafeCasts.<ReportsTabActivity>unsafeCast(this));
    }
  }
}
