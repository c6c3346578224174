/*
 * Dagger factory for MessagingThreadViewModel's key string, shared as one lazily created instance.
 * get() delegates to provide(), which calls KeyModule.provide() and throws if that returns null.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.messaging_thread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessagingThreadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MessagingThreadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MessagingThreadViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class defers creating INSTANCE until create() first touches it; JVM class
   * initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final MessagingThreadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MessagingThreadViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
