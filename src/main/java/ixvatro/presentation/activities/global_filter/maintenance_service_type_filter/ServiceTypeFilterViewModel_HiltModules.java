/*
 * Registers ServiceTypeFilterViewModel through Dagger multibindings. BindsModule places the view
 * model into a string-keyed map of ViewModel values. KeyModule adds the same fully qualified class
 * name to a set of strings. Both modules repeat one key literal, so moving or renaming the class
 * requires changing both strings in step.
 */
package ixvatro.presentation.activities.global_filter.maintenance_service_type_filter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ServiceTypeFilterViewModel_HiltModules {
  /**
   * Private constructor: the outer class is only a container for the two nested modules.
   */
  private ServiceTypeFilterViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.global_filter.maintenance_service_type_filter.ServiceTypeFilterViewModel")
    public abstract ViewModel binds(ServiceTypeFilterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds exactly.
      return "ixvatro.presentation.activities.global_filter.maintenance_service_type_filter.ServiceTypeFilterViewModel";
    }
  }
}
