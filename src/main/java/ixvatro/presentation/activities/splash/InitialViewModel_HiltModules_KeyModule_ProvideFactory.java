/*
 * Exposes the key string from KeyModule.provide() as a Factory, with one shared instance kept in a
 * lazily loaded holder class.
 */
package ixvatro.presentation.activities.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InitialViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InitialViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Wraps the module result in Dagger's non-null check, so a null return fails here instead of
    // entering the set.
    return Preconditions.checkNotNullFromProvides(InitialViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM initialises this nested holder only when create() first reads INSTANCE.
  private static final class InstanceHolder {
    private static final InitialViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InitialViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
