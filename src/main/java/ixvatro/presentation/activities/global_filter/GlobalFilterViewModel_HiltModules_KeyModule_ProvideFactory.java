/*
 * Supplies the GlobalFilterViewModel key string through a stateless factory. It delegates to
 * KeyModule.provide and rejects a null result.
 */
package ixvatro.presentation.activities.global_filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns one shared instance. The holder class is loaded, and the instance created, only on the
   * first call.
   */
  public static GlobalFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if KeyModule.provide ever returns null, so get() never yields
   * null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GlobalFilterViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GlobalFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GlobalFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
