/*
 * Hands the KeyModule key string to Dagger after a null check, and create() always returns the
 * single instance held by InstanceHolder.
 */
package ixvatro.presentation.activities.global_filter.tracker_status_selection_fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackerStatusFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TrackerStatusFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TrackerStatusFilterViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM loads this holder class, and so builds the instance, only on the first create() call,
   * and does so once under its class-initialization lock.
   */
  private static final class InstanceHolder {
    private static final TrackerStatusFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrackerStatusFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
