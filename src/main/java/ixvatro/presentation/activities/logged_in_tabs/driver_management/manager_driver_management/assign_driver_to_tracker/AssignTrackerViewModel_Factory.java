/*
 * Builds AssignTrackerViewModel instances for Dagger. The constructor stores four providers, and
 * each get() call pulls one value from every provider and hands them to newInstance in constructor
 * order. create is the static entry point used to wire the providers. newInstance builds the view
 * model directly from dependencies that are already resolved.
 */
package ixvatro.presentation.activities.logged_in_tabs.driver_management.manager_driver_management.assign_driver_to_tracker;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class AssignTrackerViewModel_Factory implements Factory<AssignTrackerViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<Application> appProvider;

  private final Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider;

  private final Provider<Resources> resProvider;

  public AssignTrackerViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<Application> appProvider,
      Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider,
      Provider<Resources> resProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.appProvider = appProvider;
    this.getSelectedFilterPresetFlowUseCaseProvider = getSelectedFilterPresetFlowUseCaseProvider;
    this.resProvider = resProvider;
  }

  @Override
  public AssignTrackerViewModel get() {
    // Each provider is asked for a value on every call rather than once and cached here, so
    // whether two view models share a dependency depends on how that provider is scoped.
    return newInstance(errorHandlerProvider.get(), appProvider.get(), getSelectedFilterPresetFlowUseCaseProvider.get(), resProvider.get());
  }

  public static AssignTrackerViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<Application> appProvider,
      Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider,
      Provider<Resources> resProvider) {
    return new AssignTrackerViewModel_Factory(errorHandlerProvider, appProvider, getSelectedFilterPresetFlowUseCaseProvider, resProvider);
  }

  /**
   * The argument order must match the AssignTrackerViewModel constructor, so reordering that
   * constructor's parameters means updating this call and the one in get().
   */
  public static AssignTrackerViewModel newInstance(ErrorHandlerDelegate errorHandler,
      Application app, GetSelectedFilterPresetFlowUseCase getSelectedFilterPresetFlowUseCase,
      Resources res) {
    return new AssignTrackerViewModel(errorHandler, app, getSelectedFilterPresetFlowUseCase, res);
  }
}
