/*
 * Supplies the AlertTypeViewModel key string through a stateless singleton factory. It reads the
 * value from KeyModule.provide and rejects null.
 */
package ixvatro.presentation.activities.global_filter.alert_type_fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlertTypeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The INSTANCE field in the nested holder is created lazily when InstanceHolder is first
   * touched. Every call then returns that same object.
   */
  public static AlertTypeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * If KeyModule.provide returned null, checkNotNullFromProvides would throw instead of passing
   * null on to get().
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AlertTypeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AlertTypeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlertTypeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
