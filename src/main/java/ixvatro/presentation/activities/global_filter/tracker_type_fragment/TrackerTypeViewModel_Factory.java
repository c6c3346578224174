/*
 * Creates TrackerTypeViewModel instances for Dagger. The create method stores the three providers
 * it is given. Every get() call pulls one value from each provider and forwards them to
 * newInstance, which calls the ViewModel constructor. newInstance also serves callers that already
 * hold the resolved dependencies.
 */
package ixvatro.presentation.activities.global_filter.tracker_type_fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.filters_preset.UpdateSelectedTrackersTypeUseCase;
import ixvatro.domain.usecases.tracker.GetMergedTrackerTypeUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class TrackerTypeViewModel_Factory implements Factory<TrackerTypeViewModel> {
  /**
   * Providers, not instances, are stored, so dependencies are resolved when a ViewModel is
   * requested rather than when the factory is built.
   */
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<GetMergedTrackerTypeUseCase> getMergedTrackerTypeUseCaseProvider;

  private final Provider<UpdateSelectedTrackersTypeUseCase> updateSelectedTrackersTypeUseCaseProvider;

  public TrackerTypeViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetMergedTrackerTypeUseCase> getMergedTrackerTypeUseCaseProvider,
      Provider<UpdateSelectedTrackersTypeUseCase> updateSelectedTrackersTypeUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getMergedTrackerTypeUseCaseProvider = getMergedTrackerTypeUseCaseProvider;
    this.updateSelectedTrackersTypeUseCaseProvider = updateSelectedTrackersTypeUseCaseProvider;
  }

  @Override
  public TrackerTypeViewModel get() {
    // Each call yields a new ViewModel. The arguments go error handler, then get use case, then
    // update use case, the same order as the constructor.
    return newInstance(errorHandlerProvider.get(), getMergedTrackerTypeUseCaseProvider.get(), updateSelectedTrackersTypeUseCaseProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public static TrackerTypeViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetMergedTrackerTypeUseCase> getMergedTrackerTypeUseCaseProvider,
      Provider<UpdateSelectedTrackersTypeUseCase> updateSelectedTrackersTypeUseCaseProvider) {
    return new TrackerTypeViewModel_Factory(errorHandlerProvider, getMergedTrackerTypeUseCaseProvider, updateSelectedTrackersTypeUseCaseProvider);
  }

  public static TrackerTypeViewModel newInstance(ErrorHandlerDelegate errorHandler,
      GetMergedTrackerTypeUseCase getMergedTrackerTypeUseCase,
      UpdateSelectedTrackersTypeUseCase updateSelectedTrackersTypeUseCase) {
    return new TrackerTypeViewModel(errorHandler, getMergedTrackerTypeUseCase, updateSelectedTrackersTypeUseCase);
  }
}
