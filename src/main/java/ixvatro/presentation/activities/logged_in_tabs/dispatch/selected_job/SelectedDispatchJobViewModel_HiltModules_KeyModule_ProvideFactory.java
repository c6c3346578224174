/*
 * Supplies the SelectedDispatchJobViewModel key string from KeyModule to the dependency graph
 * through one shared, stateless factory instance.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.selected_job;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectedDispatchJobViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectedDispatchJobViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so callers of get never
    // receive a null key.
    return Preconditions.checkNotNullFromProvides(SelectedDispatchJobViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SelectedDispatchJobViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectedDispatchJobViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
