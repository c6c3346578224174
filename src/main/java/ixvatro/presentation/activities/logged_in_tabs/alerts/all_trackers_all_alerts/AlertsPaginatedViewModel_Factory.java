/*
 * Builds AlertsPaginatedViewModel instances for Dagger from seven providers: an error handler, the
 * Application, a filter preset flow use case, use cases for assigned groups and assigned vehicles,
 * Resources, and the user credential repository. The create method wraps the providers in a
 * factory. The get method takes one value from each provider on every call and passes them to
 * newInstance, which calls the view model constructor with the arguments in the same order. The
 * factory holds no other state, so each get builds a new view model.
 */
package ixvatro.presentation.activities.logged_in_tabs.alerts.all_trackers_all_alerts;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.data.repositories.UserCredentialRepo;
import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase;
import ixvatro.domain.usecases.user.GetAssignedGroupsUseCase;
import ixvatro.domain.usecases.user.GetAssignedVehiclesUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class AlertsPaginatedViewModel_Factory implements Factory<AlertsPaginatedViewModel> {
  /**
   * Each field holds a Provider instead of a value, so a dependency is resolved at each get call
   * rather than when the factory is built.
   */
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<Application> appProvider;

  private final Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider;

  private final Provider<GetAssignedGroupsUseCase> getAssignedGroupsUseCaseProvider;

  private final Provider<GetAssignedVehiclesUseCase> getAssignedVehiclesUseCaseProvider;

  private final Provider<Resources> resProvider;

  private final Provider<UserCredentialRepo> userCredentialRepoProvider;

  public AlertsPaginatedViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<Application> appProvider,
      Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider,
      Provider<GetAssignedGroupsUseCase> getAssignedGroupsUseCaseProvider,
      Provider<GetAssignedVehiclesUseCase> getAssignedVehiclesUseCaseProvider,
      Provider<Resources> resProvider, Provider<UserCredentialRepo> userCredentialRepoProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.appProvider = appProvider;
    this.getSelectedFilterPresetFlowUseCaseProvider = getSelectedFilterPresetFlowUseCaseProvider;
    this.getAssignedGroupsUseCaseProvider = getAssignedGroupsUseCaseProvider;
    this.getAssignedVehiclesUseCaseProvider = getAssignedVehiclesUseCaseProvider;
    this.resProvider = resProvider;
    this.userCredentialRepoProvider = userCredentialRepoProvider;
  }

  @Override
  public AlertsPaginatedViewModel get() {
    // Calls every provider again on each invocation, so whether dependencies are shared between
    // view models depends on what each provider returns.
    return newInstance(errorHandlerProvider.get(), appProvider.get(), getSelectedFilterPresetFlowUseCaseProvider.get(), getAssignedGroupsUseCaseProvider.get(), getAssignedVehiclesUseCaseProvider.get(), resProvider.get(), userCredentialRepoProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor and keeps the seven providers in the
   * same order.
   */
  public static AlertsPaginatedViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<Application> appProvider,
      Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider,
      Provider<GetAssignedGroupsUseCase> getAssignedGroupsUseCaseProvider,
      Provider<GetAssignedVehiclesUseCase> getAssignedVehiclesUseCaseProvider,
      Provider<Resources> resProvider, Provider<UserCredentialRepo> userCredentialRepoProvider) {
    return new AlertsPaginatedViewModel_Factory(errorHandlerProvider, appProvider, getSelectedFilterPresetFlowUseCaseProvider, getAssignedGroupsUseCaseProvider, getAssignedVehiclesUseCaseProvider, resProvider, userCredentialRepoProvider);
  }

  /**
   * Builds the view model directly from ready values without going through providers; the
   * arguments must stay in the order the view model constructor expects.
   */
  public static AlertsPaginatedViewModel newInstance(ErrorHandlerDelegate errorHandlerDelegate,
      Application app, GetSelectedFilterPresetFlowUseCase getSelectedFilterPresetFlowUseCase,
      GetAssignedGroupsUseCase getAssignedGroupsUseCase,
      GetAssignedVehiclesUseCase getAssignedVehiclesUseCase, Resources res,
      UserCredentialRepo userCredentialRepo) {
    return new AlertsPaginatedViewModel(errorHandlerDelegate, app, getSelectedFilterPresetFlowUseCase, getAssignedGroupsUseCase, getAssignedVehiclesUseCase, res, userCredentialRepo);
  }
}
