/*
 * Builds MaintenanceViewModel instances for the dependency graph. The constructor stores five
 * providers; get() pulls one value from each, in constructor order, and passes them to
 * newInstance, which calls the view model constructor directly. create() wraps given providers in
 * a new factory, and newInstance serves callers that already hold the dependencies.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.maintenance_screen;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.data.repositories.UserCredentialRepo;
import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase;
import ixvatro.domain.usecases.maintenance.GetActiveRemindersUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class MaintenanceViewModel_Factory implements Factory<MaintenanceViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<GetActiveRemindersUseCase> getActiveRemindersUseCaseProvider;

  private final Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider;

  private final Provider<UserCredentialRepo> userCredentialRepoProvider;

  private final Provider<Resources> resProvider;

  /**
   * Providers are only stored here, so no dependency is created until get() runs.
   */
  public MaintenanceViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetActiveRemindersUseCase> getActiveRemindersUseCaseProvider,
      Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider,
      Provider<UserCredentialRepo> userCredentialRepoProvider, Provider<Resources> resProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getActiveRemindersUseCaseProvider = getActiveRemindersUseCaseProvider;
    this.getSelectedFilterPresetFlowUseCaseProvider = getSelectedFilterPresetFlowUseCaseProvider;
    this.userCredentialRepoProvider = userCredentialRepoProvider;
    this.resProvider = resProvider;
  }

  @Override
  public MaintenanceViewModel get() {
    // Each call asks every provider again, so whether view models share a dependency depends on
    // how that provider is scoped; a provider that throws stops the construction.
    return newInstance(errorHandlerProvider.get(), getActiveRemindersUseCaseProvider.get(), getSelectedFilterPresetFlowUseCaseProvider.get(), userCredentialRepoProvider.get(), resProvider.get());
  }

  /**
   * Returns a new factory on every call rather than caching one.
   */
  public static MaintenanceViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetActiveRemindersUseCase> getActiveRemindersUseCaseProvider,
      Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider,
      Provider<UserCredentialRepo> userCredentialRepoProvider, Provider<Resources> resProvider) {
    return new MaintenanceViewModel_Factory(errorHandlerProvider, getActiveRemindersUseCaseProvider, getSelectedFilterPresetFlowUseCaseProvider, userCredentialRepoProvider, resProvider);
  }

  /**
   * Argument order must match MaintenanceViewModel's constructor: error handler, active reminders
   * use case, filter preset flow use case, credential repo, resources.
   */
  public static MaintenanceViewModel newInstance(ErrorHandlerDelegate errorHandler,
      GetActiveRemindersUseCase getActiveRemindersUseCase,
      GetSelectedFilterPresetFlowUseCase getSelectedFilterPresetFlowUseCase,
      UserCredentialRepo userCredentialRepo, Resources res) {
    return new MaintenanceViewModel(errorHandler, getActiveRemindersUseCase, getSelectedFilterPresetFlowUseCase, userCredentialRepo, res);
  }
}
