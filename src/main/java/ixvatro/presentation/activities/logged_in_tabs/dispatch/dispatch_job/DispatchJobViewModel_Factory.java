/*
 * Creates DispatchJobViewModel instances for Dagger. The constructor stores one Provider per
 * dependency. Each get() call asks every provider for a value and passes the values to
 * newInstance, which calls the view model constructor with the error handler, the user repository
 * and the work-order use case, in that order. The static create method builds the factory from
 * those providers, and newInstance builds a view model straight from already-resolved values.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.dispatch_job;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.data.repositories.UserCredentialRepo;
import ixvatro.domain.usecases.dispatch.GetWorkOrderUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DispatchJobViewModel_Factory implements Factory<DispatchJobViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<UserCredentialRepo> userRepoProvider;

  private final Provider<GetWorkOrderUseCase> getWorkOrderUseCaseProvider;

  public DispatchJobViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<UserCredentialRepo> userRepoProvider,
      Provider<GetWorkOrderUseCase> getWorkOrderUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.userRepoProvider = userRepoProvider;
    this.getWorkOrderUseCaseProvider = getWorkOrderUseCaseProvider;
  }

  @Override
  public DispatchJobViewModel get() {
    // All three providers are queried on every call and a new view model is constructed each time.
    // Whether the dependencies themselves are shared depends on how their providers are scoped.
    return newInstance(errorHandlerProvider.get(), userRepoProvider.get(), getWorkOrderUseCaseProvider.get());
  }

  public static DispatchJobViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider, Provider<UserCredentialRepo> userRepoProvider,
      Provider<GetWorkOrderUseCase> getWorkOrderUseCaseProvider) {
    return new DispatchJobViewModel_Factory(errorHandlerProvider, userRepoProvider, getWorkOrderUseCaseProvider);
  }

  public static DispatchJobViewModel newInstance(ErrorHandlerDelegate errorHandler,
      UserCredentialRepo userRepo, GetWorkOrderUseCase getWorkOrderUseCase) {
    return new DispatchJobViewModel(errorHandler, userRepo, getWorkOrderUseCase);
  }
}
