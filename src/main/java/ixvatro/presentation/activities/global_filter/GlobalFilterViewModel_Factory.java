/*
 * Builds a GlobalFilterViewModel from four injected dependencies. The instance constructor keeps
 * one Provider per dependency, and get() asks each Provider for a value every time it is called,
 * then hands the values to newInstance. The static create and newInstance methods let callers
 * build the factory or the ViewModel directly without instantiating this class by hand.
 */
package ixvatro.presentation.activities.global_filter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.filters_preset.ClearAllFiltersUseCase;
import ixvatro.domain.usecases.filters_preset.CreateNewPresetUseCase;
import ixvatro.domain.usecases.filters_preset.GetSelectedGlobalFilterPresetUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class GlobalFilterViewModel_Factory implements Factory<GlobalFilterViewModel> {
  /**
   * Each Provider is stored unresolved and only resolved inside get(). Whether repeated calls
   * yield one shared object or fresh objects depends on how that dependency is bound elsewhere.
   */
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<GetSelectedGlobalFilterPresetUseCase> getSelectedGlobalFilterPresetUseCaseProvider;

  private final Provider<ClearAllFiltersUseCase> clearAllFiltersUseCaseProvider;

  private final Provider<CreateNewPresetUseCase> createNewPresetUseCaseProvider;

  public GlobalFilterViewModel_Factory(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetSelectedGlobalFilterPresetUseCase> getSelectedGlobalFilterPresetUseCaseProvider,
      Provider<ClearAllFiltersUseCase> clearAllFiltersUseCaseProvider,
      Provider<CreateNewPresetUseCase> createNewPresetUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getSelectedGlobalFilterPresetUseCaseProvider = getSelectedGlobalFilterPresetUseCaseProvider;
    this.clearAllFiltersUseCaseProvider = clearAllFiltersUseCaseProvider;
    this.createNewPresetUseCaseProvider = createNewPresetUseCaseProvider;
  }

  /**
   * Each call builds a new GlobalFilterViewModel. The four providers are queried left to right:
   * errorHandler, preset getter, clear-all, create-preset.
   */
  @Override
  public GlobalFilterViewModel get() {
    return newInstance(errorHandlerProvider.get(), getSelectedGlobalFilterPresetUseCaseProvider.get(), clearAllFiltersUseCaseProvider.get(), createNewPresetUseCaseProvider.get());
  }

  /**
   * Returns a new factory on every call and never caches it.
   */
  public static GlobalFilterViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetSelectedGlobalFilterPresetUseCase> getSelectedGlobalFilterPresetUseCaseProvider,
      Provider<ClearAllFiltersUseCase> clearAllFiltersUseCaseProvider,
      Provider<CreateNewPresetUseCase> createNewPresetUseCaseProvider) {
    return new GlobalFilterViewModel_Factory(errorHandlerProvider, getSelectedGlobalFilterPresetUseCaseProvider, clearAllFiltersUseCaseProvider, createNewPresetUseCaseProvider);
  }

  /**
   * The argument order must match the GlobalFilterViewModel constructor exactly. Swapping two use
   * cases of different types fails at compile time, but reordering here still requires editing
   * both places.
   */
  public static GlobalFilterViewModel newInstance(ErrorHandlerDelegate errorHandler,
      GetSelectedGlobalFilterPresetUseCase getSelectedGlobalFilterPresetUseCase,
      ClearAllFiltersUseCase clearAllFiltersUseCase,
      CreateNewPresetUseCase createNewPresetUseCase) {
    return new GlobalFilterViewModel(errorHandler, getSelectedGlobalFilterPresetUseCase, clearAllFiltersUseCase, createNewPresetUseCase);
  }
}
