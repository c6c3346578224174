/*
 * Provides the KeyModule key string to Dagger through a null check, and every create() call reuses
 * one lazily built factory instance.
 */
package ixvatro.presentation.activities.global_filter.tracker_type_fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackerTypeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // The instance get and the static provide return the same value; provide repeats the null
    // check on every call.
    return provide();
  }

  public static TrackerTypeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TrackerTypeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TrackerTypeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrackerTypeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
