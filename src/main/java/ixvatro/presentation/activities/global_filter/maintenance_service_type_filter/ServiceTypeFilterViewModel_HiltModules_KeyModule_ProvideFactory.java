/*
 * Wraps KeyModule's class-name string in a Factory. Both get() and the static provide() pass the
 * value through a non-null check. Having no fields, the factory is shared as a single lazily
 * created instance held in InstanceHolder and returned by create().
 */
package ixvatro.presentation.activities.global_filter.maintenance_service_type_filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceTypeFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ServiceTypeFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Same instance on every call. The JVM creates it once, when InstanceHolder is first
    // initialized.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide returns null, so the string set never
    // receives a null entry.
    return Preconditions.checkNotNullFromProvides(ServiceTypeFilterViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ServiceTypeFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ServiceTypeFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
