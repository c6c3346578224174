/*
 * Builds an AlertTypeViewModel from an error handler, a use case for merged alert types, and a use
 * case for updating selected alert types. It keeps one Provider for each and resolves all three
 * again on each get() before passing them to newInstance.
 */
package ixvatro.presentation.activities.global_filter.alert_type_fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.alert.GetMergedAlertTypesUseCase;
import ixvatro.domain.usecases.filters_preset.UpdateSelectedAlertTypesUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class AlertTypeViewModel_Factory implements Factory<AlertTypeViewModel> {
  /**
   * These fields are final and set once in the constructor, so a factory's dependency sources
   * never change after it is built.
   */
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<GetMergedAlertTypesUseCase> getMergedAlertTypesUseCaseProvider;

  private final Provider<UpdateSelectedAlertTypesUseCase> updateSelectedAlertTypesUseCaseProvider;

  public AlertTypeViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetMergedAlertTypesUseCase> getMergedAlertTypesUseCaseProvider,
      Provider<UpdateSelectedAlertTypesUseCase> updateSelectedAlertTypesUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getMergedAlertTypesUseCaseProvider = getMergedAlertTypesUseCaseProvider;
    this.updateSelectedAlertTypesUseCaseProvider = updateSelectedAlertTypesUseCaseProvider;
  }

  /**
   * Each call creates a separate AlertTypeViewModel. The providers are resolved in
   * constructor-parameter order.
   */
  @Override
  public AlertTypeViewModel get() {
    return newInstance(errorHandlerProvider.get(), getMergedAlertTypesUseCaseProvider.get(), updateSelectedAlertTypesUseCaseProvider.get());
  }

  /**
   * This is a thin static wrapper around the constructor and returns a fresh factory each time.
   */
  public static AlertTypeViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetMergedAlertTypesUseCase> getMergedAlertTypesUseCaseProvider,
      Provider<UpdateSelectedAlertTypesUseCase> updateSelectedAlertTypesUseCaseProvider) {
    return new AlertTypeViewModel_Factory(errorHandlerProvider, getMergedAlertTypesUseCaseProvider, updateSelectedAlertTypesUseCaseProvider);
  }

  /**
   * The parameters map one to one, in order, onto the AlertTypeViewModel constructor. Any change
   * to that constructor must be mirrored here and in get().
   */
  public static AlertTypeViewModel newInstance(ErrorHandlerDelegate errorHandler,
      GetMergedAlertTypesUseCase getMergedAlertTypesUseCase,
      UpdateSelectedAlertTypesUseCase updateSelectedAlertTypesUseCase) {
    return new AlertTypeViewModel(errorHandler, getMergedAlertTypesUseCase, updateSelectedAlertTypesUseCase);
  }
}
