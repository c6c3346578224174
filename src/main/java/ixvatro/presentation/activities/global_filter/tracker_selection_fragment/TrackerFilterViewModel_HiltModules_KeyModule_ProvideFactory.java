/*
 * Hands the KeyModule key string to Dagger after a null check, and every create() call gets back
 * one shared factory instance.
 */
package ixvatro.presentation.activities.global_filter.tracker_selection_fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackerFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TrackerFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null; because KeyModule returns a string
    // literal, the check always passes.
    return Preconditions.checkNotNullFromProvides(TrackerFilterViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TrackerFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrackerFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
