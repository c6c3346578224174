/*
 * Builds ReportsViewModel instances for Dagger by holding one Provider per constructor dependency
 * and pulling a value from each on every get call. create wraps the eight providers in a factory,
 * get resolves them in constructor order, and newInstance passes already resolved values straight
 * to the ReportsViewModel constructor.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.data.repositories.UserCredentialRepo;
import ixvatro.domain.google_analytics.JalsaniaGAEventLogger;
import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase;
import ixvatro.domain.usecases.user.GetAssignedGroupsUseCase;
import ixvatro.domain.usecases.user.GetAssignedVehiclesUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class ReportsViewModel_Factory implements Factory<ReportsViewModel> {
  /**
   * Each provider is queried only inside get, so dependencies are resolved when a view model is
   * requested, not when the factory is built.
   */
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<Application> appProvider;

  private final Provider<Resources> resProvider;

  private final Provider<JalsaniaGAEventLogger> loggerProvider;

  private final Provider<GetAssignedGroupsUseCase> getAssignedGroupsUseCaseProvider;

  private final Provider<GetAssignedVehiclesUseCase> getAssignedVehiclesUseCaseProvider;

  private final Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider;

  private final Provider<UserCredentialRepo> userCredentialRepoProvider;

  /**
   * Stores the providers without calling them; the factory itself caches nothing.
   */
  public ReportsViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<Application> appProvider, Provider<Resources> resProvider,
      Provider<JalsaniaGAEventLogger> loggerProvider,
      Provider<GetAssignedGroupsUseCase> getAssignedGroupsUseCaseProvider,
      Provider<GetAssignedVehiclesUseCase> getAssignedVehiclesUseCaseProvider,
      Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider,
      Provider<UserCredentialRepo> userCredentialRepoProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.appProvider = appProvider;
    this.resProvider = resProvider;
    this.loggerProvider = loggerProvider;
    this.getAssignedGroupsUseCaseProvider = getAssignedGroupsUseCaseProvider;
    this.getAssignedVehiclesUseCaseProvider = getAssignedVehiclesUseCaseProvider;
    this.getSelectedFilterPresetFlowUseCaseProvider = getSelectedFilterPresetFlowUseCaseProvider;
    this.userCredentialRepoProvider = userCredentialRepoProvider;
  }

  /**
   * Every call asks all eight providers for a value and returns a new ReportsViewModel, so two
   * calls yield two distinct view models; the argument order must match newInstance and the
   * constructor.
   */
  @Override
  public ReportsViewModel get() {
    return newInstance(errorHandlerProvider.get(), appProvider.get(), resProvider.get(), loggerProvider.get(), getAssignedGroupsUseCaseProvider.get(), getAssignedVehiclesUseCaseProvider.get(), getSelectedFilterPresetFlowUseCaseProvider.get(), userCredentialRepoProvider.get());
  }

  /**
   * Static entry point equal to the constructor; its parameter order matches the field order and
   * must stay aligned with get.
   */
  public static ReportsViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider, Provider<Application> appProvider,
      Provider<Resources> resProvider, Provider<JalsaniaGAEventLogger> loggerProvider,
      Provider<GetAssignedGroupsUseCase> getAssignedGroupsUseCaseProvider,
      Provider<GetAssignedVehiclesUseCase> getAssignedVehiclesUseCaseProvider,
      Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider,
      Provider<UserCredentialRepo> userCredentialRepoProvider) {
    return new ReportsViewModel_Factory(errorHandlerProvider, appProvider, resProvider, loggerProvider, getAssignedGroupsUseCaseProvider, getAssignedVehiclesUseCaseProvider, getSelectedFilterPresetFlowUseCaseProvider, userCredentialRepoProvider);
  }

  /**
   * Builds a view model from values the caller already holds, without providers; it mirrors the
   * ReportsViewModel constructor, so a change to that constructor needs the same change here, in
   * get and in create.
   */
  public static ReportsViewModel newInstance(ErrorHandlerDelegate errorHandler, Application app,
      Resources res, JalsaniaGAEventLogger logger,
      GetAssignedGroupsUseCase getAssignedGroupsUseCase,
      GetAssignedVehiclesUseCase getAssignedVehiclesUseCase,
      GetSelectedFilterPresetFlowUseCase getSelectedFilterPresetFlowUseCase,
      UserCredentialRepo userCredentialRepo) {
    return new ReportsViewModel(errorHandler, app, res, logger, getAssignedGroupsUseCase, getAssignedVehiclesUseCase, getSelectedFilterPresetFlowUseCase, userCredentialRepo);
  }
}
