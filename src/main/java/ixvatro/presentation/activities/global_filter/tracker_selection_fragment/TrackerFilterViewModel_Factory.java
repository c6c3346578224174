/*
 * Builds TrackerFilterViewModel instances for Dagger. The create method stores the three
 * providers. Each get() call then draws one value from each provider and passes them to
 * newInstance, which calls the ViewModel constructor. newInstance can also be called on its own
 * when the dependencies are already resolved.
 */
package ixvatro.presentation.activities.global_filter.tracker_selection_fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.filters_preset.UpdateSelectedTrackersUseCase;
import ixvatro.domain.usecases.tracker.GetMergedTrackersFilterUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class TrackerFilterViewModel_Factory implements Factory<TrackerFilterViewModel> {
  /**
   * Providers are stored instead of instances, so each dependency is resolved only when a
   * ViewModel is requested and not when the factory is built.
   */
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<GetMergedTrackersFilterUseCase> getMergedTrackersFilterUseCaseProvider;

  private final Provider<UpdateSelectedTrackersUseCase> updateSelectedTrackersUseCaseProvider;

  public TrackerFilterViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetMergedTrackersFilterUseCase> getMergedTrackersFilterUseCaseProvider,
      Provider<UpdateSelectedTrackersUseCase> updateSelectedTrackersUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getMergedTrackersFilterUseCaseProvider = getMergedTrackersFilterUseCaseProvider;
    this.updateSelectedTrackersUseCaseProvider = updateSelectedTrackersUseCaseProvider;
  }

  @Override
  public TrackerFilterViewModel get() {
    // Every call builds a new ViewModel. The arguments go error handler, then get use case, then
    // update use case, which must match the order of newInstance and of the ViewModel constructor.
    return newInstance(errorHandlerProvider.get(), getMergedTrackersFilterUseCaseProvider.get(), updateSelectedTrackersUseCaseProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get() runs.
   */
  public static TrackerFilterViewModel_Factory create(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetMergedTrackersFilterUseCase> getMergedTrackersFilterUseCaseProvider,
      Provider<UpdateSelectedTrackersUseCase> updateSelectedTrackersUseCaseProvider) {
    return new TrackerFilterViewModel_Factory(errorHandlerProvider, getMergedTrackersFilterUseCaseProvider, updateSelectedTrackersUseCaseProvider);
  }

  public static TrackerFilterViewModel newInstance(ErrorHandlerDelegate errorHandler,
      GetMergedTrackersFilterUseCase getMergedTrackersFilterUseCase,
      UpdateSelectedTrackersUseCase updateSelectedTrackersUseCase) {
    return new TrackerFilterViewModel(errorHandler, getMergedTrackersFilterUseCase, updateSelectedTrackersUseCase);
  }
}
