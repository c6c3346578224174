/*
 * Builds VideosPaginatedViewModel instances for Dagger. The constructor stores four providers.
 * Each get() call asks every provider for a value and passes the results, in a fixed order, to
 * newInstance, which calls the view model's constructor. create() is the static entry the graph
 * uses to build the factory. newInstance lets callers that already hold the four values skip the
 * providers.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.videos;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideosPaginatedViewModel_Factory implements Factory<VideosPaginatedViewModel> {
  // Providers are kept instead of resolved values, so dependencies are resolved when a view model
  // is built, not when the factory is built.
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<Application> appProvider;

  private final Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider;

  private final Provider<Resources> resProvider;

  public VideosPaginatedViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<Application> appProvider,
      Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider,
      Provider<Resources> resProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.appProvider = appProvider;
    this.getSelectedFilterPresetFlowUseCaseProvider = getSelectedFilterPresetFlowUseCaseProvider;
    this.resProvider = resProvider;
  }

  @Override
  public VideosPaginatedViewModel get() {
    return newInstance(errorHandlerProvider.get(), appProvider.get(), getSelectedFilterPresetFlowUseCaseProvider.get(), resProvider.get());
  }

  // Only wraps the providers; nothing is resolved until get() is called.
  public static VideosPaginatedViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider, Provider<Application> appProvider,
      Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider,
      Provider<Resources> resProvider) {
    return new VideosPaginatedViewModel_Factory(errorHandlerProvider, appProvider, getSelectedFilterPresetFlowUseCaseProvider, resProvider);
  }

  // Argument order must match the view model constructor: error handler, application, filter
  // preset use case, resources.
  public static VideosPaginatedViewModel newInstance(ErrorHandlerDelegate errorHandler,
      Application app, GetSelectedFilterPresetFlowUseCase getSelectedFilterPresetFlowUseCase,
      Resources res) {
    return new VideosPaginatedViewModel(errorHandler, app, getSelectedFilterPresetFlowUseCase, res);
  }
}
