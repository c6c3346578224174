/*
 * Supplies the application's Hilt singleton component and injects the application once. The
 * manager builds the component lazily through the supplier, with the application as its context.
 * onCreate injects before the framework's own onCreate runs, so injected fields are set before
 * subclass code that follows super.onCreate uses them.
 */
package ixvatro;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of IxvatroApp: owns the singleton component, built on first use from the application
 * itself, and injects the application in onCreate.
 */
public abstract class Hilt_IxvatroApp extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerIxvatroApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_IxvatroApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag makes repeat calls do nothing, so the application is injected only once even if
    // this method runs again.
    if (!injected) {
      injected = true;
      // Safe because IxvatroApp is the only subclass.
      ((IxvatroApp_GeneratedInjector) generatedComponent()).injectIxvatroApp(UnsafeCasts.<IxvatroApp>unsafeCast(this));
    }
  }
}
