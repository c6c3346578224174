/*
 * Lets the Firebase messaging service receive Hilt injections. componentManager builds one
 * ServiceComponentManager, generatedComponent exposes its component, and inject uses that
 * component to fill FirebaseMessaging's fields. onCreate runs inject before the Firebase base
 * class's onCreate, so those fields are set before any message arrives.
 */
package ixvatro.data.webservice.firebase;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of FirebaseMessaging: holds its service component and injects the service's fields in
 * onCreate, before the service handles anything.
 */
public abstract class Hilt_FirebaseMessaging extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: volatile makes a manager built under the lock visible to other
    // threads, and the second check stops two threads that both passed the first one from building
    // two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((FirebaseMessaging_GeneratedInjector) this.generatedComponent()).injectFirebaseMessaging(UnsafeCasts.<FirebaseMessaging>unsafeCast(this));
    }
  }
}
