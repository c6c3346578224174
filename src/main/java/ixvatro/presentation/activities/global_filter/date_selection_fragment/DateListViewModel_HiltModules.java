/*
 * Registers DateListViewModel with the view-model multibindings. BindsModule puts the instance
 * into a map keyed by the class's fully qualified name, and KeyModule adds that same name to a set
 * of keys. The two strings must stay identical for a lookup by key to find this view model.
 */
package ixvatro.presentation.activities.global_filter.date_selection_fragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DateListViewModel_HiltModules {
  private DateListViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.global_filter.date_selection_fragment.DateListViewModel")
    public abstract ViewModel binds(DateListViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Must return exactly the map key used in BindsModule.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "ixvatro.presentation.activities.global_filter.date_selection_fragment.DateListViewModel";
    }
  }
}
