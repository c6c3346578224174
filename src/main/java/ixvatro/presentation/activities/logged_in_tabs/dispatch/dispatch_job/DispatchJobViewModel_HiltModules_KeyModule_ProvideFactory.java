/*
 * Supplies the KeyModule string as a Dagger Factory. Both get and provide return
 * KeyModule.provide() after a non-null check, and create hands out one shared instance.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.dispatch_job;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DispatchJobViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DispatchJobViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DispatchJobViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is initialized only when create first reads INSTANCE. By Java
  // class-initialization rules, the single factory is therefore built lazily and exactly once.
  private static final class InstanceHolder {
    private static final DispatchJobViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DispatchJobViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
