/*
 * Builds AlertRepositoryImpl for Dagger from a NetworkResponseMapper and an AlertApi. The
 * providers are stored at construction and resolved only when get runs, so building the factory
 * creates neither dependency. create builds the factory, and newInstance builds the repository
 * directly from ready values, taking the arguments in the constructor's order.
 */
package ixvatro.data.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.data.mapper.NetworkResponseMapper;
import ixvatro.data.webservice.authorized.alerts.AlertApi;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class AlertRepositoryImpl_Factory implements Factory<AlertRepositoryImpl> {
  private final Provider<NetworkResponseMapper> responseMapperProvider;

  private final Provider<AlertApi> alertApiProvider;

  public AlertRepositoryImpl_Factory(Provider<NetworkResponseMapper> responseMapperProvider,
      Provider<AlertApi> alertApiProvider) {
    this.responseMapperProvider = responseMapperProvider;
    this.alertApiProvider = alertApiProvider;
  }

  @Override
  public AlertRepositoryImpl get() {
    // Both providers are resolved on every call, so each call returns a new repository holding
    // whatever objects the providers hand back.
    return newInstance(responseMapperProvider.get(), alertApiProvider.get());
  }

  public static AlertRepositoryImpl_Factory create(
      Provider<NetworkResponseMapper> responseMapperProvider,
      Provider<AlertApi> alertApiProvider) {
    return new AlertRepositoryImpl_Factory(responseMapperProvider, alertApiProvider);
  }

  public static AlertRepositoryImpl newInstance(NetworkResponseMapper responseMapper,
      AlertApi alertApi) {
    return new AlertRepositoryImpl(responseMapper, alertApi);
  }
}
