/*
 * Dagger factory that builds TripUsageHoursReportViewModel from three providers. Each call to
 * get() asks every provider for a value and passes the results to newInstance, which calls the
 * constructor in this order: error handler, application, filter-preset use case. The factory holds
 * only these providers and no other state.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.usage_hours;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TripUsageHoursReportViewModel_Factory implements Factory<TripUsageHoursReportViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<Application> appProvider;

  private final Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider;

  public TripUsageHoursReportViewModel_Factory(
      Provider<ErrorHandlerDelegate> errorHandlerProvider, Provider<Application> appProvider,
      Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.appProvider = appProvider;
    this.getSelectedFilterPresetFlowUseCaseProvider = getSelectedFilterPresetFlowUseCaseProvider;
  }

  @Override
  public TripUsageHoursReportViewModel get() {
    // Values are pulled from the providers on each call, so whether the dependencies are shared
    // depends on the providers' own scoping.
    return newInstance(errorHandlerProvider.get(), appProvider.get(), getSelectedFilterPresetFlowUseCaseProvider.get());
  }

  // Static entry point for wiring the providers, matching the constructor's parameter order.
  public static TripUsageHoursReportViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider, Provider<Application> appProvider,
      Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider) {
    return new TripUsageHoursReportViewModel_Factory(errorHandlerProvider, appProvider, getSelectedFilterPresetFlowUseCaseProvider);
  }

  // Builds a view model directly from ready-made dependencies, without going through any provider.
  public static TripUsageHoursReportViewModel newInstance(ErrorHandlerDelegate errorHandler,
      Application app, GetSelectedFilterPresetFlowUseCase getSelectedFilterPresetFlowUseCase) {
    return new TripUsageHoursReportViewModel(errorHandler, app, getSelectedFilterPresetFlowUseCase);
  }
}
