/*
 * Hands the KeyModule key string to Dagger through a single shared factory, created lazily by the
 * holder class on first access.
 */
package ixvatro.presentation.activities.logged_in_tabs.driver_management.self_driver_management;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssignMyTrackerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AssignMyTrackerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Wrapping the module call in checkNotNullFromProvides makes a null key fail right away
    // instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(AssignMyTrackerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AssignMyTrackerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssignMyTrackerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
