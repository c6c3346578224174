/*
 * Dagger factory for the view model key string. get and the static provide both delegate to
 * KeyModule.provide, and checkNotNullFromProvides rejects a null return. create always returns the
 * single shared instance, which the nested holder class creates on its first use.
 */
package ixvatro.presentation.activities.global_filter.date_selection_fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DateListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DateListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DateListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DateListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DateListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
