/*
 * Injects VideosActivity through its activity component as soon as the activity has a context.
 * Each constructor registers a context-available listener, which ComponentActivity fires from its
 * onCreate, so the fields are set once the subclass's super.onCreate returns. The listener calls
 * inject, which gets the component from a lazily built ActivityComponentManager, at most once.
 * View models come from Hilt's activity factory.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.videos;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of VideosActivity: holds its activity component and injects it once a context is available, and
 * hands its view models the Hilt factory.
 */
public abstract class Hilt_VideosActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a manager assigned under the lock is seen fully built by threads that read it
   * without locking.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so any later call to inject does nothing.
   */
  private boolean injected = false;

  Hilt_VideosActivity() {
    super();
    _initHiltInternal();
  }

  Hilt_VideosActivity(int contentLayoutId) {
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
    // Double-checked: the outer test skips the lock once a manager exists, and the inner one keeps
    // two threads from each building one.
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
      ((VideosActivity_GeneratedInjector) this.generatedComponent()).injectVideosActivity(UnsafeCasts.<VideosActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory for the view models it provides, with the activity's own default factory
    // passed in for the rest.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
