/*
 * Builds SelectedDispatchJobViewModel instances for Dagger from seven providers. These supply an
 * error handler, a use case that loads a work order, four use cases that mark a job as received,
 * working, complete or cancelled, and a user credential repository. create() wraps the providers.
 * get() takes one value from each provider and passes them to newInstance(), which calls the
 * ViewModel constructor with the arguments in the same order.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.selected_job;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.data.repositories.UserCredentialRepo;
import ixvatro.domain.usecases.dispatch.GetWorkOrderUseCase;
import ixvatro.domain.usecases.dispatch.MarkAsCancelUseCase;
import ixvatro.domain.usecases.dispatch.MarkAsCompleteUseCase;
import ixvatro.domain.usecases.dispatch.MarkAsReceivedUseCase;
import ixvatro.domain.usecases.dispatch.MarkAsWorkingUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class SelectedDispatchJobViewModel_Factory implements Factory<SelectedDispatchJobViewModel> {
  /**
   * Supplies the error handler passed as the first constructor argument.
   */
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  /**
   * Supplies the use case that fetches a work order.
   */
  private final Provider<GetWorkOrderUseCase> getWorkOrderUseCaseProvider;

  /**
   * These four providers feed the status-change use cases, in the order received, working,
   * complete, cancel, which is also their constructor order.
   */
  private final Provider<MarkAsReceivedUseCase> markJobAsReceivedUseCaseProvider;

  private final Provider<MarkAsWorkingUseCase> markJobAsWorkingUseCaseProvider;

  private final Provider<MarkAsCompleteUseCase> markJobAsCompleteUseCaseProvider;

  private final Provider<MarkAsCancelUseCase> markJobAsCancelUseCaseProvider;

  /**
   * Supplies the credential repository passed as the last constructor argument.
   */
  private final Provider<UserCredentialRepo> userRepoProvider;

  public SelectedDispatchJobViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetWorkOrderUseCase> getWorkOrderUseCaseProvider,
      Provider<MarkAsReceivedUseCase> markJobAsReceivedUseCaseProvider,
      Provider<MarkAsWorkingUseCase> markJobAsWorkingUseCaseProvider,
      Provider<MarkAsCompleteUseCase> markJobAsCompleteUseCaseProvider,
      Provider<MarkAsCancelUseCase> markJobAsCancelUseCaseProvider,
      Provider<UserCredentialRepo> userRepoProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getWorkOrderUseCaseProvider = getWorkOrderUseCaseProvider;
    this.markJobAsReceivedUseCaseProvider = markJobAsReceivedUseCaseProvider;
    this.markJobAsWorkingUseCaseProvider = markJobAsWorkingUseCaseProvider;
    this.markJobAsCompleteUseCaseProvider = markJobAsCompleteUseCaseProvider;
    this.markJobAsCancelUseCaseProvider = markJobAsCancelUseCaseProvider;
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public SelectedDispatchJobViewModel get() {
    // Queries each provider anew on every call, so each ViewModel receives whatever the providers
    // return at that moment; the argument order follows newInstance's parameters.
    return newInstance(errorHandlerProvider.get(), getWorkOrderUseCaseProvider.get(), markJobAsReceivedUseCaseProvider.get(), markJobAsWorkingUseCaseProvider.get(), markJobAsCompleteUseCaseProvider.get(), markJobAsCancelUseCaseProvider.get(), userRepoProvider.get());
  }

  /**
   * Only stores the providers; none is queried until get() runs.
   */
  public static SelectedDispatchJobViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetWorkOrderUseCase> getWorkOrderUseCaseProvider,
      Provider<MarkAsReceivedUseCase> markJobAsReceivedUseCaseProvider,
      Provider<MarkAsWorkingUseCase> markJobAsWorkingUseCaseProvider,
      Provider<MarkAsCompleteUseCase> markJobAsCompleteUseCaseProvider,
      Provider<MarkAsCancelUseCase> markJobAsCancelUseCaseProvider,
      Provider<UserCredentialRepo> userRepoProvider) {
    return new SelectedDispatchJobViewModel_Factory(errorHandlerProvider, getWorkOrderUseCaseProvider, markJobAsReceivedUseCaseProvider, markJobAsWorkingUseCaseProvider, markJobAsCompleteUseCaseProvider, markJobAsCancelUseCaseProvider, userRepoProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold all seven dependencies and need
   * no providers.
   */
  public static SelectedDispatchJobViewModel newInstance(ErrorHandlerDelegate errorHandler,
      GetWorkOrderUseCase getWorkOrderUseCase, MarkAsReceivedUseCase markJobAsReceivedUseCase,
      MarkAsWorkingUseCase markJobAsWorkingUseCase,
      MarkAsCompleteUseCase markJobAsCompleteUseCase, MarkAsCancelUseCase markJobAsCancelUseCase,
      UserCredentialRepo userRepo) {
    return new SelectedDispatchJobViewModel(errorHandler, getWorkOrderUseCase, markJobAsReceivedUseCase, markJobAsWorkingUseCase, markJobAsCompleteUseCase, markJobAsCancelUseCase, userRepo);
  }
}
