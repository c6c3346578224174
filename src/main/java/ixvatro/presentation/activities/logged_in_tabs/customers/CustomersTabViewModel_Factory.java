/*
 * Builds CustomersTabViewModel instances from three providers. get pulls an ErrorHandlerDelegate,
 * a GetSelectedFilterPresetFlowUseCase and Resources, then hands them to newInstance, which calls
 * the constructor in that same order. create wraps the given providers in a factory, and
 * newInstance also serves callers that already hold the three values.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class CustomersTabViewModel_Factory implements Factory<CustomersTabViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider;

  private final Provider<Resources> resProvider;

  public CustomersTabViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider,
      Provider<Resources> resProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getSelectedFilterPresetFlowUseCaseProvider = getSelectedFilterPresetFlowUseCaseProvider;
    this.resProvider = resProvider;
  }

  @Override
  public CustomersTabViewModel get() {
    return newInstance(errorHandlerProvider.get(), getSelectedFilterPresetFlowUseCaseProvider.get(), resProvider.get());
  }

  /**
   * Returns a new factory on every call; the providers are not checked here, so a null one fails
   * only when get runs.
   */
  public static CustomersTabViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider,
      Provider<Resources> resProvider) {
    return new CustomersTabViewModel_Factory(errorHandlerProvider, getSelectedFilterPresetFlowUseCaseProvider, resProvider);
  }

  /**
   * Passes its arguments to the constructor unchecked, so a null argument reaches
   * CustomersTabViewModel as is.
   */
  public static CustomersTabViewModel newInstance(ErrorHandlerDelegate errorHandler,
      GetSelectedFilterPresetFlowUseCase getSelectedFilterPresetFlowUseCase, Resources res) {
    return new CustomersTabViewModel(errorHandler, getSelectedFilterPresetFlowUseCase, res);
  }
}
