/*
 * Builds ServiceTypeFilterViewModel instances from three providers: an error handler, a use case
 * that loads merged maintenance service types and a use case that updates the selected service
 * types. The constructor only stores the providers. get() asks each one for a value and passes the
 * three to newInstance, which invokes the view model constructor. create is a static equivalent of
 * the constructor.
 */
package ixvatro.presentation.activities.global_filter.maintenance_service_type_filter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.filters_preset.UpdateSelectedServiceTypesUseCase;
import ixvatro.domain.usecases.maintenance.GetMergedServiceTypesUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class ServiceTypeFilterViewModel_Factory implements Factory<ServiceTypeFilterViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<GetMergedServiceTypesUseCase> getMergedServiceTypesUseCaseProvider;

  private final Provider<UpdateSelectedServiceTypesUseCase> updateSelectedServiceTypesUseCaseProvider;

  public ServiceTypeFilterViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetMergedServiceTypesUseCase> getMergedServiceTypesUseCaseProvider,
      Provider<UpdateSelectedServiceTypesUseCase> updateSelectedServiceTypesUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getMergedServiceTypesUseCaseProvider = getMergedServiceTypesUseCaseProvider;
    this.updateSelectedServiceTypesUseCaseProvider = updateSelectedServiceTypesUseCaseProvider;
  }

  @Override
  public ServiceTypeFilterViewModel get() {
    // Providers are queried on every call, so every get() yields a distinct view model. Whether
    // the use cases themselves are shared depends on each provider's scope.
    return newInstance(errorHandlerProvider.get(), getMergedServiceTypesUseCaseProvider.get(), updateSelectedServiceTypesUseCaseProvider.get());
  }

  public static ServiceTypeFilterViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetMergedServiceTypesUseCase> getMergedServiceTypesUseCaseProvider,
      Provider<UpdateSelectedServiceTypesUseCase> updateSelectedServiceTypesUseCaseProvider) {
    // Stores the providers only. Nothing is resolved until get() is called.
    return new ServiceTypeFilterViewModel_Factory(errorHandlerProvider, getMergedServiceTypesUseCaseProvider, updateSelectedServiceTypesUseCaseProvider);
  }

  /**
   * Lets code that already holds the dependencies build the view model directly. Argument order
   * must follow the view model constructor, which the distinct parameter types enforce at compile
   * time.
   */
  public static ServiceTypeFilterViewModel newInstance(ErrorHandlerDelegate errorHandler,
      GetMergedServiceTypesUseCase getMergedServiceTypesUseCase,
      UpdateSelectedServiceTypesUseCase updateSelectedServiceTypesUseCase) {
    return new ServiceTypeFilterViewModel(errorHandler, getMergedServiceTypesUseCase, updateSelectedServiceTypesUseCase);
  }
}
