/*
 * Builds TabViewModel instances for dependency injection. The constructor stores four providers.
 * Each get() call asks every provider for a value and passes the values to newInstance in this
 * order: error handler, vehicles use case, groups use case, shared preferences. newInstance then
 * calls the TabViewModel constructor. create() is the static entry point that wraps a set of
 * providers, and newInstance can be called directly with ready-made objects.
 */
package ixvatro.presentation.activities.logged_in_tabs._tab_generic;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.data.preferences.AppSharedPreferences;
import ixvatro.domain.usecases.user.UpdateAssignedGroupsUseCase;
import ixvatro.domain.usecases.user.UpdateAssignedVehiclesUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TabViewModel_Factory implements Factory<TabViewModel> {
  // Providers are only read inside get(), so dependencies are resolved each time a view model is
  // built, not when the factory is constructed.
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<UpdateAssignedVehiclesUseCase> updateAssignedVehiclesUseCaseProvider;

  private final Provider<UpdateAssignedGroupsUseCase> updateAssignedGroupsUseCaseProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  public TabViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<UpdateAssignedVehiclesUseCase> updateAssignedVehiclesUseCaseProvider,
      Provider<UpdateAssignedGroupsUseCase> updateAssignedGroupsUseCaseProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.updateAssignedVehiclesUseCaseProvider = updateAssignedVehiclesUseCaseProvider;
    this.updateAssignedGroupsUseCaseProvider = updateAssignedGroupsUseCaseProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
  }

  @Override
  public TabViewModel get() {
    // The argument order must match the TabViewModel constructor. Whether each get() returns a new
    // or a shared object depends on the scope of that provider's binding, not on this factory.
    return newInstance(errorHandlerProvider.get(), updateAssignedVehiclesUseCaseProvider.get(), updateAssignedGroupsUseCaseProvider.get(), appSharedPreferencesProvider.get());
  }

  public static TabViewModel_Factory create(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<UpdateAssignedVehiclesUseCase> updateAssignedVehiclesUseCaseProvider,
      Provider<UpdateAssignedGroupsUseCase> updateAssignedGroupsUseCaseProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    return new TabViewModel_Factory(errorHandlerProvider, updateAssignedVehiclesUseCaseProvider, updateAssignedGroupsUseCaseProvider, appSharedPreferencesProvider);
  }

  // Skips the providers entirely, so manual wiring can supply the four dependencies itself.
  public static TabViewModel newInstance(ErrorHandlerDelegate errorHandler,
      UpdateAssignedVehiclesUseCase updateAssignedVehiclesUseCase,
      UpdateAssignedGroupsUseCase updateAssignedGroupsUseCase,
      AppSharedPreferences appSharedPreferences) {
    return new TabViewModel(errorHandler, updateAssignedVehiclesUseCase, updateAssignedGroupsUseCase, appSharedPreferences);
  }
}
