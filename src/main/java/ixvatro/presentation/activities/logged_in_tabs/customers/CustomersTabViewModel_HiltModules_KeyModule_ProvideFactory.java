/*
 * Supplies the CustomersTabViewModel key string through one shared, stateless factory whose get
 * and provide both return KeyModule's value after a null check.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomersTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CustomersTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(CustomersTabViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built on the first create call, made thread safe by class initialization.
   */
  private static final class InstanceHolder {
    private static final CustomersTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomersTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
