/*
 * Builds TrackerViewModel instances for dependency injection from seven providers: error handler,
 * application, flow and live use cases for the selected filter preset, resources, the main
 * repository and the user credential repository. Each get() call resolves every provider once and
 * hands the values, in that order, to newInstance, which calls the TrackerViewModel constructor.
 * create() wraps a set of providers in a new factory, and newInstance skips providers for manual
 * construction.
 */
package ixvatro.presentation.activities.logged_in_tabs._tab_generic;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.data.repositories.IxvatroRepo;
import ixvatro.data.repositories.UserCredentialRepo;
import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase;
import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetLiveUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TrackerViewModel_Factory implements Factory<TrackerViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<Application> appProvider;

  // Two use cases for the same selected preset are injected, one flow-based and one
  // LiveData-based. The factory treats them as independent dependencies with separate providers.
  private final Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider;

  private final Provider<GetSelectedFilterPresetLiveUseCase> getSelectedFilterPresetLiveUseCaseProvider;

  private final Provider<Resources> resProvider;

  private final Provider<IxvatroRepo> ixvatroRepoProvider;

  private final Provider<UserCredentialRepo> userRepoProvider;

  // Only stores the provider references. No dependency is created until get() is called.
  public TrackerViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<Application> appProvider,
      Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider,
      Provider<GetSelectedFilterPresetLiveUseCase> getSelectedFilterPresetLiveUseCaseProvider,
      Provider<Resources> resProvider, Provider<IxvatroRepo> ixvatroRepoProvider,
      Provider<UserCredentialRepo> userRepoProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.appProvider = appProvider;
    this.getSelectedFilterPresetFlowUseCaseProvider = getSelectedFilterPresetFlowUseCaseProvider;
    this.getSelectedFilterPresetLiveUseCaseProvider = getSelectedFilterPresetLiveUseCaseProvider;
    this.resProvider = resProvider;
    this.ixvatroRepoProvider = ixvatroRepoProvider;
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public TrackerViewModel get() {
    // Resolves all seven providers at call time, so each view model gets whatever instances the
    // bindings produce at that moment. An exception from any provider's get() stops the view model
    // from being built.
    return newInstance(errorHandlerProvider.get(), appProvider.get(), getSelectedFilterPresetFlowUseCaseProvider.get(), getSelectedFilterPresetLiveUseCaseProvider.get(), resProvider.get(), ixvatroRepoProvider.get(), userRepoProvider.get());
  }

  public static TrackerViewModel_Factory create(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<Application> appProvider,
      Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider,
      Provider<GetSelectedFilterPresetLiveUseCase> getSelectedFilterPresetLiveUseCaseProvider,
      Provider<Resources> resProvider, Provider<IxvatroRepo> ixvatroRepoProvider,
      Provider<UserCredentialRepo> userRepoProvider) {
    return new TrackerViewModel_Factory(errorHandlerProvider, appProvider, getSelectedFilterPresetFlowUseCaseProvider, getSelectedFilterPresetLiveUseCaseProvider, resProvider, ixvatroRepoProvider, userRepoProvider);
  }

  // The parameter order mirrors the TrackerViewModel constructor and the provider order in
  // create(). Adding a dependency means changing the constructor, create(), get() and this method
  // together.
  public static TrackerViewModel newInstance(ErrorHandlerDelegate errorHandler, Application app,
      GetSelectedFilterPresetFlowUseCase getSelectedFilterPresetFlowUseCase,
      GetSelectedFilterPresetLiveUseCase getSelectedFilterPresetLiveUseCase, Resources res,
      IxvatroRepo ixvatroRepo, UserCredentialRepo userRepo) {
    return new TrackerViewModel(errorHandler, app, getSelectedFilterPresetFlowUseCase, getSelectedFilterPresetLiveUseCase, res, ixvatroRepo, userRepo);
  }
}
