/*
 * Registers SelectedDispatchJobViewModel with Hilt in two modules. BindsModule puts the ViewModel
 * into a map of ViewModels keyed by its fully qualified class name. KeyModule adds the same name
 * to a set of String keys.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.selected_job;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectedDispatchJobViewModel_HiltModules {
  private SelectedDispatchJobViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the string KeyModule provides, or the entry and its key will not
     * match.
     */
    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.dispatch.selected_job.SelectedDispatchJobViewModel")
    public abstract ViewModel binds(SelectedDispatchJobViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ixvatro.presentation.activities.logged_in_tabs.dispatch.selected_job.SelectedDispatchJobViewModel";
    }
  }
}
