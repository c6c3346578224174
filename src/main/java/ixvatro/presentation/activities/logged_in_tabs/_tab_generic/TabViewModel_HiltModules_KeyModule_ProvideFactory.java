/*
 * Supplies the TabViewModel key string from KeyModule.provide through one shared factory instance,
 * created lazily in a holder class. provide() passes the result through a null check, so a null
 * key fails at injection time instead of being stored.
 */
package ixvatro.presentation.activities.logged_in_tabs._tab_generic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TabViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
