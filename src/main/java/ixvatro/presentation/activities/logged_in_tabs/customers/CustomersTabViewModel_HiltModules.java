/*
 * Registers CustomersTabViewModel for lookup by name: BindsModule puts the view model into a
 * ViewModel map keyed by its full class name, and KeyModule adds that same name to a string set.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CustomersTabViewModel_HiltModules {
  /**
   * Private, so the holder is never instantiated; it only groups the two modules.
   */
  private CustomersTabViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.customers.CustomersTabViewModel")
    public abstract ViewModel binds(CustomersTabViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey in BindsModule so this set entry has a matching map entry.
      return "ixvatro.presentation.activities.logged_in_tabs.customers.CustomersTabViewModel";
    }
  }
}
