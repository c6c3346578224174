/*
 * Builds InitialViewModel instances from four providers, one per constructor argument. The
 * providers are stored when the factory is constructed. Each get() call asks every provider for a
 * value and passes the four results to newInstance, which calls the view model constructor
 * directly.
 */
package ixvatro.presentation.activities.splash;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.data.preferences.AppSharedPreferences;
import ixvatro.domain.usecases.filters_preset.CheckTableExistsUseCase;
import ixvatro.domain.usecases.filters_preset.CreateDefaultFiltersPresetUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InitialViewModel_Factory implements Factory<InitialViewModel> {
  // Providers are not resolved until get(), so the dependencies are looked up each time a view
  // model is created, not when the factory is built.
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  private final Provider<CreateDefaultFiltersPresetUseCase> createDefaultFiltersPresetUseCaseProvider;

  private final Provider<CheckTableExistsUseCase> checkTableExistsUseCaseProvider;

  public InitialViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<CreateDefaultFiltersPresetUseCase> createDefaultFiltersPresetUseCaseProvider,
      Provider<CheckTableExistsUseCase> checkTableExistsUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    this.createDefaultFiltersPresetUseCaseProvider = createDefaultFiltersPresetUseCaseProvider;
    this.checkTableExistsUseCaseProvider = checkTableExistsUseCaseProvider;
  }

  @Override
  public InitialViewModel get() {
    // Argument order must match the InitialViewModel constructor: error handler, preferences,
    // preset creation, table check.
    return newInstance(errorHandlerProvider.get(), appSharedPreferencesProvider.get(), createDefaultFiltersPresetUseCaseProvider.get(), checkTableExistsUseCaseProvider.get());
  }

  // Static alternative to the constructor; it builds a new factory on every call and caches
  // nothing.
  public static InitialViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<CreateDefaultFiltersPresetUseCase> createDefaultFiltersPresetUseCaseProvider,
      Provider<CheckTableExistsUseCase> checkTableExistsUseCaseProvider) {
    return new InitialViewModel_Factory(errorHandlerProvider, appSharedPreferencesProvider, createDefaultFiltersPresetUseCaseProvider, checkTableExistsUseCaseProvider);
  }

  // Lets callers that already hold the four dependencies build the view model without going
  // through providers.
  public static InitialViewModel newInstance(ErrorHandlerDelegate errorHandler,
      AppSharedPreferences appSharedPreferences,
      CreateDefaultFiltersPresetUseCase createDefaultFiltersPresetUseCase,
      CheckTableExistsUseCase checkTableExistsUseCase) {
    return new InitialViewModel(errorHandler, appSharedPreferences, createDefaultFiltersPresetUseCase, checkTableExistsUseCase);
  }
}
