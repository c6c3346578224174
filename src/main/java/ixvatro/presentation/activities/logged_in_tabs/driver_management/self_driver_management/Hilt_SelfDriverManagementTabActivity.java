/*
 * Base activity that performs field injection for SelfDriverManagementTabActivity once a context
 * becomes available. The constructor registers a context-available listener, and that listener
 * calls inject(). inject() takes the component held by this activity and asks it to fill the
 * subclass's members.
 */
package ixvatro.presentation.activities.logged_in_tabs.driver_management.self_driver_management;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ixvatro.presentation.activities.logged_in_tabs._tab_generic.TabActivity;

public abstract class Hilt_SelfDriverManagementTabActivity extends TabActivity {
  private boolean injected = false;

  Hilt_SelfDriverManagementTabActivity() {
    // Registering in the constructor ensures the listener exists before any context is available,
    // so injection happens as soon as the context appears.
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
    // The flag lets only the first call inject, so members are filled at most once per instance.
    // Because it is set before injection runs, an injection that throws is not attempted again.
    if (!injected) {
      injected = true;
      ((SelfDriverManagementTabActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSelfDriverManagementTabActivity((SelfDriverManagementTabActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
