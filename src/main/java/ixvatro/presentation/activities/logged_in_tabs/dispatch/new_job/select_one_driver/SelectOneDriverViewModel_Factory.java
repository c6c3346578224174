/*
 * Builds SelectOneDriverViewModel instances for Dagger from two providers, an error handler and a
 * drivers use case. create() wraps the providers in a factory. get() pulls one value from each
 * provider and passes both to newInstance(), which calls the ViewModel constructor.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.new_job.select_one_driver;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.map.GetDriversUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class SelectOneDriverViewModel_Factory implements Factory<SelectOneDriverViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<GetDriversUseCase> getDriversUseCaseProvider;

  public SelectOneDriverViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetDriversUseCase> getDriversUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getDriversUseCaseProvider = getDriversUseCaseProvider;
  }

  @Override
  public SelectOneDriverViewModel get() {
    // Queries both providers on every call rather than once at construction, so each ViewModel
    // gets whatever the providers yield at that moment.
    return newInstance(errorHandlerProvider.get(), getDriversUseCaseProvider.get());
  }

  public static SelectOneDriverViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetDriversUseCase> getDriversUseCaseProvider) {
    return new SelectOneDriverViewModel_Factory(errorHandlerProvider, getDriversUseCaseProvider);
  }

  public static SelectOneDriverViewModel newInstance(ErrorHandlerDelegate errorHandler,
      GetDriversUseCase getDriversUseCase) {
    return new SelectOneDriverViewModel(errorHandler, getDriversUseCase);
  }
}
