/*
 * Builds DriverViewModel instances for the dependency graph from four providers: an error handler,
 * the Application, the selected-filter-preset flow use case and Resources. On each call, get asks
 * every provider for a value and hands the four values to newInstance, which passes them to the
 * constructor in that same order.
 */
package ixvatro.presentation.activities.logged_in_tabs.driver_management.manager_driver_management;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class DriverViewModel_Factory implements Factory<DriverViewModel> {
  /**
   * Providers are stored rather than values, so each get resolves its dependencies at call time.
   */
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<Application> appProvider;

  private final Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider;

  private final Provider<Resources> resProvider;

  public DriverViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<Application> appProvider,
      Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider,
      Provider<Resources> resProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.appProvider = appProvider;
    this.getSelectedFilterPresetFlowUseCaseProvider = getSelectedFilterPresetFlowUseCaseProvider;
    this.resProvider = resProvider;
  }

  @Override
  public DriverViewModel get() {
    return newInstance(errorHandlerProvider.get(), appProvider.get(), getSelectedFilterPresetFlowUseCaseProvider.get(), resProvider.get());
  }

  /**
   * create only wraps the providers; nothing is resolved until get is called.
   */
  public static DriverViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider, Provider<Application> appProvider,
      Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider,
      Provider<Resources> resProvider) {
    return new DriverViewModel_Factory(errorHandlerProvider, appProvider, getSelectedFilterPresetFlowUseCaseProvider, resProvider);
  }

  /**
   * Static, so a view model can be built directly from ready values without any providers; the
   * argument order must match the DriverViewModel constructor.
   */
  public static DriverViewModel newInstance(ErrorHandlerDelegate errorHandler, Application app,
      GetSelectedFilterPresetFlowUseCase getSelectedFilterPresetFlowUseCase, Resources res) {
    return new DriverViewModel(errorHandler, app, getSelectedFilterPresetFlowUseCase, res);
  }
}
