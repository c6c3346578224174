/*
 * Builds GeofenceTabViewModel instances for Dagger from three providers: an error-handler
 * delegate, the main repository and the user-credential repository. create stores the providers,
 * and get pulls one object from each provider and passes them to newInstance. newInstance calls
 * the constructor in that same argument order.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.data.repositories.IxvatroRepo;
import ixvatro.data.repositories.UserCredentialRepo;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class GeofenceTabViewModel_Factory implements Factory<GeofenceTabViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<IxvatroRepo> ixvatroRepoProvider;

  private final Provider<UserCredentialRepo> userCredentialRepoProvider;

  public GeofenceTabViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<IxvatroRepo> ixvatroRepoProvider,
      Provider<UserCredentialRepo> userCredentialRepoProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.ixvatroRepoProvider = ixvatroRepoProvider;
    this.userCredentialRepoProvider = userCredentialRepoProvider;
  }

  @Override
  public GeofenceTabViewModel get() {
    // Every provider is called anew on each get, so each call yields a new view model; whether its
    // dependencies are shared depends on each provider's own scope.
    return newInstance(errorHandlerProvider.get(), ixvatroRepoProvider.get(), userCredentialRepoProvider.get());
  }

  public static GeofenceTabViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<IxvatroRepo> ixvatroRepoProvider,
      Provider<UserCredentialRepo> userCredentialRepoProvider) {
    return new GeofenceTabViewModel_Factory(errorHandlerProvider, ixvatroRepoProvider, userCredentialRepoProvider);
  }

  /**
   * Lets callers build the view model directly from ready dependencies, without going through
   * providers.
   */
  public static GeofenceTabViewModel newInstance(ErrorHandlerDelegate errorHandler,
      IxvatroRepo ixvatroRepo, UserCredentialRepo userCredentialRepo) {
    return new GeofenceTabViewModel(errorHandler, ixvatroRepo, userCredentialRepo);
  }
}
