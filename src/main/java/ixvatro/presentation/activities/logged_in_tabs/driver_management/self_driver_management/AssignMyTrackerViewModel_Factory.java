/*
 * Builds AssignMyTrackerViewModel instances for Dagger. It holds five providers, one for each
 * constructor parameter, including the user credential repository. Each get() call pulls one value
 * from every provider and passes them to newInstance in constructor order. create wires the
 * providers, and newInstance builds the view model from dependencies that are already resolved.
 */
package ixvatro.presentation.activities.logged_in_tabs.driver_management.self_driver_management;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.data.repositories.UserCredentialRepo;
import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class AssignMyTrackerViewModel_Factory implements Factory<AssignMyTrackerViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<Application> appProvider;

  private final Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider;

  private final Provider<Resources> resProvider;

  private final Provider<UserCredentialRepo> userCredentialRepoProvider;

  public AssignMyTrackerViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<Application> appProvider,
      Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider,
      Provider<Resources> resProvider, Provider<UserCredentialRepo> userCredentialRepoProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.appProvider = appProvider;
    this.getSelectedFilterPresetFlowUseCaseProvider = getSelectedFilterPresetFlowUseCaseProvider;
    this.resProvider = resProvider;
    this.userCredentialRepoProvider = userCredentialRepoProvider;
  }

  @Override
  public AssignMyTrackerViewModel get() {
    // Every provider is queried on each call and nothing is cached here, so repeated get() calls
    // build separate view models. They share a dependency only if that provider is scoped to
    // return the same object.
    return newInstance(errorHandlerProvider.get(), appProvider.get(), getSelectedFilterPresetFlowUseCaseProvider.get(), resProvider.get(), userCredentialRepoProvider.get());
  }

  public static AssignMyTrackerViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<Application> appProvider,
      Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider,
      Provider<Resources> resProvider, Provider<UserCredentialRepo> userCredentialRepoProvider) {
    return new AssignMyTrackerViewModel_Factory(errorHandlerProvider, appProvider, getSelectedFilterPresetFlowUseCaseProvider, resProvider, userCredentialRepoProvider);
  }

  /**
   * The parameter order here, ending with the credential repository, must match the
   * AssignMyTrackerViewModel constructor; a change there needs the same change in this method and
   * in get().
   */
  public static AssignMyTrackerViewModel newInstance(ErrorHandlerDelegate errorHandler,
      Application app, GetSelectedFilterPresetFlowUseCase getSelectedFilterPresetFlowUseCase,
      Resources res, UserCredentialRepo userCredentialRepo) {
    return new AssignMyTrackerViewModel(errorHandler, app, getSelectedFilterPresetFlowUseCase, res, userCredentialRepo);
  }
}
