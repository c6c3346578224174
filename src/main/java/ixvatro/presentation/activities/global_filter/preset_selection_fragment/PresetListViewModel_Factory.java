/*
 * Builds PresetListViewModel instances from four providers: an error handler, use cases that set
 * and get the selected preset id, and a use case that loads presets. The constructor only stores
 * the providers. get() asks each provider for a value and forwards all four to newInstance, which
 * calls the view model constructor. create is a static form of that constructor.
 */
package ixvatro.presentation.activities.global_filter.preset_selection_fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.filters_preset.GetPresetsUseCase;
import ixvatro.domain.usecases.filters_preset.GetSelectedPresetIdUseCase;
import ixvatro.domain.usecases.filters_preset.SetSelectedPresetIdUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class PresetListViewModel_Factory implements Factory<PresetListViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<SetSelectedPresetIdUseCase> setSelectedPresetIdUseCaseProvider;

  private final Provider<GetSelectedPresetIdUseCase> getSelectedPresetIdUseCaseProvider;

  private final Provider<GetPresetsUseCase> getPresetsUseCaseProvider;

  public PresetListViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<SetSelectedPresetIdUseCase> setSelectedPresetIdUseCaseProvider,
      Provider<GetSelectedPresetIdUseCase> getSelectedPresetIdUseCaseProvider,
      Provider<GetPresetsUseCase> getPresetsUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.setSelectedPresetIdUseCaseProvider = setSelectedPresetIdUseCaseProvider;
    this.getSelectedPresetIdUseCaseProvider = getSelectedPresetIdUseCaseProvider;
    this.getPresetsUseCaseProvider = getPresetsUseCaseProvider;
  }

  @Override
  public PresetListViewModel get() {
    // Providers are read in the view model constructor's order: error handler, setter, getter,
    // presets. Every call creates a new view model, while sharing of the use cases depends on each
    // provider's scope.
    return newInstance(errorHandlerProvider.get(), setSelectedPresetIdUseCaseProvider.get(), getSelectedPresetIdUseCaseProvider.get(), getPresetsUseCaseProvider.get());
  }

  public static PresetListViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<SetSelectedPresetIdUseCase> setSelectedPresetIdUseCaseProvider,
      Provider<GetSelectedPresetIdUseCase> getSelectedPresetIdUseCaseProvider,
      Provider<GetPresetsUseCase> getPresetsUseCaseProvider) {
    // Stores the four providers without resolving any of them.
    return new PresetListViewModel_Factory(errorHandlerProvider, setSelectedPresetIdUseCaseProvider, getSelectedPresetIdUseCaseProvider, getPresetsUseCaseProvider);
  }

  /**
   * Allows building the view model from ready dependencies. The setter precedes the getter to
   * match the view model constructor. Because all four parameter types differ, swapping two of
   * them fails to compile instead of wiring the wrong use case.
   */
  public static PresetListViewModel newInstance(ErrorHandlerDelegate errorHandler,
      SetSelectedPresetIdUseCase setSelectedPresetIdUseCase,
      GetSelectedPresetIdUseCase getSelectedPresetIdUseCase,
      GetPresetsUseCase getPresetsUseCase) {
    return new PresetListViewModel(errorHandler, setSelectedPresetIdUseCase, getSelectedPresetIdUseCase, getPresetsUseCase);
  }
}
