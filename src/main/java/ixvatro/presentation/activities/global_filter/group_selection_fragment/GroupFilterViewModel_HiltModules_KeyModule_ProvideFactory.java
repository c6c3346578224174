/*
 * Exposes KeyModule's class-name string as a Factory. Both get() and the static provide() route
 * through a non-null check. The factory has no fields, so one shared instance, held lazily in
 * InstanceHolder, serves every caller of create().
 */
package ixvatro.presentation.activities.global_filter.group_selection_fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GroupFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance on every call. It is built when InstanceHolder is first
    // initialized, which the JVM performs once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide returns null instead of letting a null
    // enter the string set.
    return Preconditions.checkNotNullFromProvides(GroupFilterViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GroupFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
