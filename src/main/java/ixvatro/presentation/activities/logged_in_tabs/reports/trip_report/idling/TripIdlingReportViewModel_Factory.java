/*
 * Builds TripIdlingReportViewModel for Dagger from three providers: an ErrorHandlerDelegate, the
 * Application and a GetSelectedFilterPresetFlowUseCase. The providers are stored at construction
 * and asked again on every get call, so each call builds a new view model. Whether the
 * dependencies are shared across calls depends on the providers themselves. The static newInstance
 * lets a caller that already holds the dependencies construct the view model directly.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.idling;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class TripIdlingReportViewModel_Factory implements Factory<TripIdlingReportViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<Application> appProvider;

  private final Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider;

  public TripIdlingReportViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<Application> appProvider,
      Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.appProvider = appProvider;
    this.getSelectedFilterPresetFlowUseCaseProvider = getSelectedFilterPresetFlowUseCaseProvider;
  }

  @Override
  public TripIdlingReportViewModel get() {
    // The argument order must match the view model constructor: error handler, then application,
    // then filter preset use case.
    return newInstance(errorHandlerProvider.get(), appProvider.get(), getSelectedFilterPresetFlowUseCaseProvider.get());
  }

  public static TripIdlingReportViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider, Provider<Application> appProvider,
      Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider) {
    // Equivalent to calling the constructor; nothing is cached between calls.
    return new TripIdlingReportViewModel_Factory(errorHandlerProvider, appProvider, getSelectedFilterPresetFlowUseCaseProvider);
  }

  public static TripIdlingReportViewModel newInstance(ErrorHandlerDelegate errorHandler,
      Application app, GetSelectedFilterPresetFlowUseCase getSelectedFilterPresetFlowUseCase) {
    return new TripIdlingReportViewModel(errorHandler, app, getSelectedFilterPresetFlowUseCase);
  }
}
