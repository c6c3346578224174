/*
 * Creates TripStopReportViewModel instances for Dagger from providers of an ErrorHandlerDelegate,
 * the Application and a GetSelectedFilterPresetFlowUseCase. create stores the three providers in a
 * new factory. Each get call pulls one value from every provider and hands them, in constructor
 * order, to newInstance.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.stops;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class TripStopReportViewModel_Factory implements Factory<TripStopReportViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<Application> appProvider;

  private final Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider;

  public TripStopReportViewModel_Factory(
      Provider<ErrorHandlerDelegate> errorHandlerProvider, Provider<Application> appProvider,
      Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.appProvider = appProvider;
    this.getSelectedFilterPresetFlowUseCaseProvider = getSelectedFilterPresetFlowUseCaseProvider;
  }

  @Override
  public TripStopReportViewModel get() {
    // Every call re-queries the providers, so each get returns a new view model built from the
    // instances supplied right then.
    return newInstance(errorHandlerProvider.get(), appProvider.get(), getSelectedFilterPresetFlowUseCaseProvider.get());
  }

  public static TripStopReportViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider, Provider<Application> appProvider,
      Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider) {
    return new TripStopReportViewModel_Factory(errorHandlerProvider, appProvider, getSelectedFilterPresetFlowUseCaseProvider);
  }

  /**
   * Builds the view model directly from dependencies the caller already has, bypassing the
   * providers.
   */
  public static TripStopReportViewModel newInstance(ErrorHandlerDelegate errorHandler,
      Application app,
      GetSelectedFilterPresetFlowUseCase getSelectedFilterPresetFlowUseCase) {
    return new TripStopReportViewModel(errorHandler, app, getSelectedFilterPresetFlowUseCase);
  }
}
