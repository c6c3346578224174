/*
 * Builds TrackerStatusFilterViewModel instances for Dagger. The create method stores the three
 * providers. Each get() call draws one value from each provider and passes them to newInstance,
 * which invokes the ViewModel constructor directly. newInstance can also be called on its own when
 * the dependencies are already in hand.
 */
package ixvatro.presentation.activities.global_filter.tracker_status_selection_fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.filters_preset.UpdateSelectedTrackersStatusUseCase;
import ixvatro.domain.usecases.tracker.GetMergedTrackersStatusUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class TrackerStatusFilterViewModel_Factory implements Factory<TrackerStatusFilterViewModel> {
  /**
   * Providers are kept instead of instances, so each dependency is looked up only when a ViewModel
   * is requested.
   */
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<UpdateSelectedTrackersStatusUseCase> updateSelectedTrackersStatusUseCaseProvider;

  private final Provider<GetMergedTrackersStatusUseCase> getMergedTrackersStatusUseCaseProvider;

  public TrackerStatusFilterViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<UpdateSelectedTrackersStatusUseCase> updateSelectedTrackersStatusUseCaseProvider,
      Provider<GetMergedTrackersStatusUseCase> getMergedTrackersStatusUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.updateSelectedTrackersStatusUseCaseProvider = updateSelectedTrackersStatusUseCaseProvider;
    this.getMergedTrackersStatusUseCaseProvider = getMergedTrackersStatusUseCaseProvider;
  }

  @Override
  public TrackerStatusFilterViewModel get() {
    // Unlike the tracker and type factories, this one passes the update use case second and the
    // get use case third, matching the TrackerStatusFilterViewModel constructor. Every call
    // returns a new ViewModel.
    return newInstance(errorHandlerProvider.get(), updateSelectedTrackersStatusUseCaseProvider.get(), getMergedTrackersStatusUseCaseProvider.get());
  }

  public static TrackerStatusFilterViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<UpdateSelectedTrackersStatusUseCase> updateSelectedTrackersStatusUseCaseProvider,
      Provider<GetMergedTrackersStatusUseCase> getMergedTrackersStatusUseCaseProvider) {
    return new TrackerStatusFilterViewModel_Factory(errorHandlerProvider, updateSelectedTrackersStatusUseCaseProvider, getMergedTrackersStatusUseCaseProvider);
  }

  public static TrackerStatusFilterViewModel newInstance(ErrorHandlerDelegate errorHandler,
      UpdateSelectedTrackersStatusUseCase updateSelectedTrackersStatusUseCase,
      GetMergedTrackersStatusUseCase getMergedTrackersStatusUseCase) {
    return new TrackerStatusFilterViewModel(errorHandler, updateSelectedTrackersStatusUseCase, getMergedTrackersStatusUseCase);
  }
}
