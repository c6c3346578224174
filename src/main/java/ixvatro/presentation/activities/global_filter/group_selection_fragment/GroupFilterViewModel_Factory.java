/*
 * Builds GroupFilterViewModel instances from three providers: an error handler, a use case that
 * loads merged groups and a use case that updates the selected groups. The constructor stores the
 * providers. get() asks each provider for a value and hands all three to newInstance, which calls
 * the view model constructor. create is a static shorthand for that constructor, and it keeps no
 * other state.
 */
package ixvatro.presentation.activities.global_filter.group_selection_fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.filters_preset.UpdateSelectedGroupsUseCase;
import ixvatro.domain.usecases.user.GetMergedGroupsUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class GroupFilterViewModel_Factory implements Factory<GroupFilterViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<GetMergedGroupsUseCase> getMergedGroupsUseCaseProvider;

  private final Provider<UpdateSelectedGroupsUseCase> updateSelectedGroupsUseCaseProvider;

  public GroupFilterViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetMergedGroupsUseCase> getMergedGroupsUseCaseProvider,
      Provider<UpdateSelectedGroupsUseCase> updateSelectedGroupsUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getMergedGroupsUseCaseProvider = getMergedGroupsUseCaseProvider;
    this.updateSelectedGroupsUseCaseProvider = updateSelectedGroupsUseCaseProvider;
  }

  @Override
  public GroupFilterViewModel get() {
    // Each call asks the providers again and constructs a new view model. Whether the three
    // dependencies are shared between view models depends on how each provider is scoped, not on
    // this class.
    return newInstance(errorHandlerProvider.get(), getMergedGroupsUseCaseProvider.get(), updateSelectedGroupsUseCaseProvider.get());
  }

  public static GroupFilterViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetMergedGroupsUseCase> getMergedGroupsUseCaseProvider,
      Provider<UpdateSelectedGroupsUseCase> updateSelectedGroupsUseCaseProvider) {
    // Only wraps the providers. No provider is queried until get() runs.
    return new GroupFilterViewModel_Factory(errorHandlerProvider, getMergedGroupsUseCaseProvider, updateSelectedGroupsUseCaseProvider);
  }

  /**
   * Static so that code already holding the three dependencies can build a view model without any
   * providers. Arguments are passed positionally in the view model constructor's order.
   */
  public static GroupFilterViewModel newInstance(ErrorHandlerDelegate errorHandler,
      GetMergedGroupsUseCase getMergedGroupsUseCase,
      UpdateSelectedGroupsUseCase updateSelectedGroupsUseCase) {
    return new GroupFilterViewModel(errorHandler, getMergedGroupsUseCase, updateSelectedGroupsUseCase);
  }
}
