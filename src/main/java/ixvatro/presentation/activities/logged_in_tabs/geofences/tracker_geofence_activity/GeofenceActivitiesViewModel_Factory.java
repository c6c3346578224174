/*
 * Builds GeofenceActivitiesViewModel instances for Dagger. The constructor stores one Provider per
 * dependency without resolving it. Each get() then pulls a value from every provider and passes
 * them to newInstance, which calls the view model constructor. create() is the static entry point
 * that wraps the providers in a factory. newInstance() can also be called directly with
 * dependencies already in hand.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.tracker_geofence_activity;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.data.repositories.IxvatroRepo;
import ixvatro.data.repositories.UserCredentialRepo;
import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase;
import ixvatro.domain.usecases.user.GetAssignedGroupsUseCase;
import ixvatro.domain.usecases.user.GetAssignedVehiclesUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class GeofenceActivitiesViewModel_Factory implements Factory<GeofenceActivitiesViewModel> {
  /**
   * Providers are kept unresolved until get(), so whether a dependency is shared between view
   * models depends on how its binding is scoped, not on this factory.
   */
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<IxvatroRepo> ixvatroRepoProvider;

  private final Provider<UserCredentialRepo> userCredentialRepoProvider;

  private final Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider;

  private final Provider<GetAssignedGroupsUseCase> getAssignedGroupsUseCaseProvider;

  private final Provider<GetAssignedVehiclesUseCase> getAssignedVehiclesUseCaseProvider;

  private final Provider<Resources> resProvider;

  /**
   * Only stores the providers, so building the factory never triggers creation of any dependency.
   */
  public GeofenceActivitiesViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<IxvatroRepo> ixvatroRepoProvider,
      Provider<UserCredentialRepo> userCredentialRepoProvider,
      Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider,
      Provider<GetAssignedGroupsUseCase> getAssignedGroupsUseCaseProvider,
      Provider<GetAssignedVehiclesUseCase> getAssignedVehiclesUseCaseProvider,
      Provider<Resources> resProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.ixvatroRepoProvider = ixvatroRepoProvider;
    this.userCredentialRepoProvider = userCredentialRepoProvider;
    this.getSelectedFilterPresetFlowUseCaseProvider = getSelectedFilterPresetFlowUseCaseProvider;
    this.getAssignedGroupsUseCaseProvider = getAssignedGroupsUseCaseProvider;
    this.getAssignedVehiclesUseCaseProvider = getAssignedVehiclesUseCaseProvider;
    this.resProvider = resProvider;
  }

  @Override
  public GeofenceActivitiesViewModel get() {
    // Each call asks every provider once. For an unscoped binding that means a new object per view
    // model, and the argument order here must match newInstance's parameter order.
    return newInstance(errorHandlerProvider.get(), ixvatroRepoProvider.get(), userCredentialRepoProvider.get(), getSelectedFilterPresetFlowUseCaseProvider.get(), getAssignedGroupsUseCaseProvider.get(), getAssignedVehiclesUseCaseProvider.get(), resProvider.get());
  }

  /**
   * Static entry point that takes the seven providers and wraps them in a new factory; no provider
   * is called here.
   */
  public static GeofenceActivitiesViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<IxvatroRepo> ixvatroRepoProvider,
      Provider<UserCredentialRepo> userCredentialRepoProvider,
      Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider,
      Provider<GetAssignedGroupsUseCase> getAssignedGroupsUseCaseProvider,
      Provider<GetAssignedVehiclesUseCase> getAssignedVehiclesUseCaseProvider,
      Provider<Resources> resProvider) {
    return new GeofenceActivitiesViewModel_Factory(errorHandlerProvider, ixvatroRepoProvider, userCredentialRepoProvider, getSelectedFilterPresetFlowUseCaseProvider, getAssignedGroupsUseCaseProvider, getAssignedVehiclesUseCaseProvider, resProvider);
  }

  /**
   * Parameters follow the view model constructor's order exactly. get() passes provider results
   * through here, and callers holding concrete instances can use it without any providers.
   */
  public static GeofenceActivitiesViewModel newInstance(ErrorHandlerDelegate errorHandler,
      IxvatroRepo ixvatroRepo, UserCredentialRepo userCredentialRepo,
      GetSelectedFilterPresetFlowUseCase getSelectedFilterPresetFlowUseCase,
      GetAssignedGroupsUseCase getAssignedGroupsUseCase,
      GetAssignedVehiclesUseCase getAssignedVehiclesUseCase, Resources res) {
    return new GeofenceActivitiesViewModel(errorHandler, ixvatroRepo, userCredentialRepo, getSelectedFilterPresetFlowUseCase, getAssignedGroupsUseCase, getAssignedVehiclesUseCase, res);
  }
}
