/*
 * Builds TripSafetyReportViewModel instances for Dagger from three providers: an
 * ErrorHandlerDelegate, the Application and a GetSelectedFilterPresetFlowUseCase. create wraps the
 * providers in a factory. Each get call then asks every provider for a value and passes the
 * values, in constructor order, to newInstance.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.safety;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class TripSafetyReportViewModel_Factory implements Factory<TripSafetyReportViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<Application> appProvider;

  private final Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider;

  public TripSafetyReportViewModel_Factory(
      Provider<ErrorHandlerDelegate> errorHandlerProvider, Provider<Application> appProvider,
      Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.appProvider = appProvider;
    this.getSelectedFilterPresetFlowUseCaseProvider = getSelectedFilterPresetFlowUseCaseProvider;
  }

  @Override
  public TripSafetyReportViewModel get() {
    // The providers are queried on every call, so each get builds a new view model from whatever
    // instances the providers return at that moment.
    return newInstance(errorHandlerProvider.get(), appProvider.get(), getSelectedFilterPresetFlowUseCaseProvider.get());
  }

  public static TripSafetyReportViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider, Provider<Application> appProvider,
      Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider) {
    return new TripSafetyReportViewModel_Factory(errorHandlerProvider, appProvider, getSelectedFilterPresetFlowUseCaseProvider);
  }

  /**
   * Static route straight to the constructor, with no providers, for callers that already hold all
   * three dependencies.
   */
  public static TripSafetyReportViewModel newInstance(ErrorHandlerDelegate errorHandler,
      Application app,
      GetSelectedFilterPresetFlowUseCase getSelectedFilterPresetFlowUseCase) {
    return new TripSafetyReportViewModel(errorHandler, app, getSelectedFilterPresetFlowUseCase);
  }
}
