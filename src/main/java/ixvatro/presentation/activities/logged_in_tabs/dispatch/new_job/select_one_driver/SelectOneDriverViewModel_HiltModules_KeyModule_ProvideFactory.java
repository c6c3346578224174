/*
 * Exposes KeyModule's ViewModel key string as a Dagger Factory, using one shared, stateless
 * instance.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.new_job.select_one_driver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectOneDriverViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectOneDriverViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null from the module method, since a @Provides binding may not return null.
    return Preconditions.checkNotNullFromProvides(SelectOneDriverViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is loaded on the first create() call, so the single instance is made lazily
  // and without locking.
  private static final class InstanceHolder {
    private static final SelectOneDriverViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectOneDriverViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
