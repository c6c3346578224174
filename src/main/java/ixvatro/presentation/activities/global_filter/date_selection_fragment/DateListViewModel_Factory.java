/*
 * Builds DateListViewModel instances for Dagger from four providers: an error-handler delegate, a
 * merged-filters use case, a selected-date update use case and a date preset mapper. The container
 * calls create once to wrap the providers, then calls get whenever a view model is needed. get
 * asks each provider for a value and passes the four values, in constructor order, to newInstance,
 * which calls the view model constructor directly.
 */
package ixvatro.presentation.activities.global_filter.date_selection_fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.date.GetMergedFiltersUseCase;
import ixvatro.domain.usecases.filters_preset.UpdateSelectedDateUseCase;
import ixvatro.presentation.activities.global_filter.date_selection_fragment.mapper.DatePresetMapper;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class DateListViewModel_Factory implements Factory<DateListViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<GetMergedFiltersUseCase> getMergedFiltersUseCaseProvider;

  private final Provider<UpdateSelectedDateUseCase> updateSelectedDateUseCaseProvider;

  private final Provider<DatePresetMapper> datePresetMapperProvider;

  public DateListViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetMergedFiltersUseCase> getMergedFiltersUseCaseProvider,
      Provider<UpdateSelectedDateUseCase> updateSelectedDateUseCaseProvider,
      Provider<DatePresetMapper> datePresetMapperProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getMergedFiltersUseCaseProvider = getMergedFiltersUseCaseProvider;
    this.updateSelectedDateUseCaseProvider = updateSelectedDateUseCaseProvider;
    this.datePresetMapperProvider = datePresetMapperProvider;
  }

  @Override
  public DateListViewModel get() {
    // Every call resolves all four providers again, so whether a dependency is shared or new is
    // decided by its provider, not by this factory.
    return newInstance(errorHandlerProvider.get(), getMergedFiltersUseCaseProvider.get(), updateSelectedDateUseCaseProvider.get(), datePresetMapperProvider.get());
  }

  public static DateListViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetMergedFiltersUseCase> getMergedFiltersUseCaseProvider,
      Provider<UpdateSelectedDateUseCase> updateSelectedDateUseCaseProvider,
      Provider<DatePresetMapper> datePresetMapperProvider) {
    return new DateListViewModel_Factory(errorHandlerProvider, getMergedFiltersUseCaseProvider, updateSelectedDateUseCaseProvider, datePresetMapperProvider);
  }

  /**
   * Static, so a view model can be built from already resolved dependencies without a factory
   * instance; get also goes through here, keeping construction in one place.
   */
  public static DateListViewModel newInstance(ErrorHandlerDelegate errorHandler,
      GetMergedFiltersUseCase getMergedFiltersUseCase,
      UpdateSelectedDateUseCase updateSelectedDateUseCase, DatePresetMapper datePresetMapper) {
    return new DateListViewModel(errorHandler, getMergedFiltersUseCase, updateSelectedDateUseCase, datePresetMapper);
  }
}
