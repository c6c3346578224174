/*
 * Builds CustomerVisitsViewModel instances from three providers. get pulls an
 * ErrorHandlerDelegate, a GetSelectedFilterPresetFlowUseCase and an IxvatroRepo, then hands them
 * to newInstance, which calls the constructor in that same order. create wraps the given providers
 * in a factory, and newInstance serves callers that already hold the values.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.visits;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.data.repositories.IxvatroRepo;
import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class CustomerVisitsViewModel_Factory implements Factory<CustomerVisitsViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider;

  private final Provider<IxvatroRepo> ixvatroRepoProvider;

  public CustomerVisitsViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider,
      Provider<IxvatroRepo> ixvatroRepoProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getSelectedFilterPresetFlowUseCaseProvider = getSelectedFilterPresetFlowUseCaseProvider;
    this.ixvatroRepoProvider = ixvatroRepoProvider;
  }

  @Override
  public CustomerVisitsViewModel get() {
    // Asks every provider again on each call and returns a new view model each time; whether the
    // repository or use case is shared depends on how those providers were bound.
    return newInstance(errorHandlerProvider.get(), getSelectedFilterPresetFlowUseCaseProvider.get(), ixvatroRepoProvider.get());
  }

  /**
   * Returns a new factory on every call; the providers are not checked here, so a null one fails
   * only when get runs.
   */
  public static CustomerVisitsViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider,
      Provider<IxvatroRepo> ixvatroRepoProvider) {
    return new CustomerVisitsViewModel_Factory(errorHandlerProvider, getSelectedFilterPresetFlowUseCaseProvider, ixvatroRepoProvider);
  }

  /**
   * Passes its arguments to the constructor unchecked, so a null argument reaches
   * CustomerVisitsViewModel as is; the order must match that constructor.
   */
  public static CustomerVisitsViewModel newInstance(ErrorHandlerDelegate errorHandler,
      GetSelectedFilterPresetFlowUseCase getSelectedFilterPresetFlowUseCase,
      IxvatroRepo ixvatroRepo) {
    return new CustomerVisitsViewModel(errorHandler, getSelectedFilterPresetFlowUseCase, ixvatroRepo);
  }
}
