/*
 * Gives SingleTrackerAllAlertsActivity its injected fields while ComponentActivity's onCreate
 * runs. The constructor registers a context-available listener. The first callback builds the
 * activity component through a lazily created manager and runs the injector once. View models come
 * from Hilt's activity factory.
 */
package ixvatro.presentation.activities.logged_in_tabs.alerts.single_tracker_all_alerts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of SingleTrackerAllAlertsActivity: holds its activity component and injects it once a context is available, and
 * hands its view models the Hilt factory.
 */
public abstract class Hilt_SingleTrackerAllAlertsActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a thread taking the unlocked path in componentManager sees a fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so a repeated context-available callback does not inject twice.
   */
  private boolean injected = false;

  Hilt_SingleTrackerAllAlertsActivity() {
    super();
    // Both constructors register the listener, so injection is set up whichever constructor the
    // subclass calls.
    _initHiltInternal();
  }

  Hilt_SingleTrackerAllAlertsActivity(int contentLayoutId) {
    super(contentLayoutId);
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
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the second check inside the lock stops two threads from each
    // building a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((SingleTrackerAllAlertsActivity_GeneratedInjector) this.generatedComponent()).injectSingleTrackerAllAlertsActivity(UnsafeCasts.<SingleTrackerAllAlertsActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Super's factory is passed as the delegate, for view models Hilt does not create itself.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
