/*
 * Creates NewDispatchJobViewModel instances for Dagger. The constructor stores four providers.
 * Each get() call resolves all of them and hands the results to newInstance, which calls the view
 * model constructor with the error handler, the save use case, the get use case and the reassign
 * use case, in that order. The static create method builds the factory from the same four
 * providers. newInstance can also be called directly with already-resolved values.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.new_job;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.dispatch.GetWorkOrderUseCase;
import ixvatro.domain.usecases.dispatch.ReassignJobUseCase;
import ixvatro.domain.usecases.dispatch.SaveWorkOrderUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NewDispatchJobViewModel_Factory implements Factory<NewDispatchJobViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<SaveWorkOrderUseCase> saveWorkOrderUseCaseProvider;

  private final Provider<GetWorkOrderUseCase> getWorkOrderUseCaseProvider;

  private final Provider<ReassignJobUseCase> reassignJobUseCaseProvider;

  public NewDispatchJobViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<SaveWorkOrderUseCase> saveWorkOrderUseCaseProvider,
      Provider<GetWorkOrderUseCase> getWorkOrderUseCaseProvider,
      Provider<ReassignJobUseCase> reassignJobUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.saveWorkOrderUseCaseProvider = saveWorkOrderUseCaseProvider;
    this.getWorkOrderUseCaseProvider = getWorkOrderUseCaseProvider;
    this.reassignJobUseCaseProvider = reassignJobUseCaseProvider;
  }

  @Override
  public NewDispatchJobViewModel get() {
    // Every call resolves all four providers and constructs a new view model, since no instance is
    // kept here.
    return newInstance(errorHandlerProvider.get(), saveWorkOrderUseCaseProvider.get(), getWorkOrderUseCaseProvider.get(), reassignJobUseCaseProvider.get());
  }

  public static NewDispatchJobViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<SaveWorkOrderUseCase> saveWorkOrderUseCaseProvider,
      Provider<GetWorkOrderUseCase> getWorkOrderUseCaseProvider,
      Provider<ReassignJobUseCase> reassignJobUseCaseProvider) {
    return new NewDispatchJobViewModel_Factory(errorHandlerProvider, saveWorkOrderUseCaseProvider, getWorkOrderUseCaseProvider, reassignJobUseCaseProvider);
  }

  // The argument order matches the view model constructor. The use case parameters have distinct
  // types, so passing them out of order would not compile.
  public static NewDispatchJobViewModel newInstance(ErrorHandlerDelegate errorHandler,
      SaveWorkOrderUseCase saveWorkOrderUseCase, GetWorkOrderUseCase getWorkOrderUseCase,
      ReassignJobUseCase reassignJobUseCase) {
    return new NewDispatchJobViewModel(errorHandler, saveWorkOrderUseCase, getWorkOrderUseCase, reassignJobUseCase);
  }
}
