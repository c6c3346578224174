/*
 * Builds MaintenanceRepositoryImpl for Dagger from a MaintenanceApi, a NetworkResponseMapper and a
 * MaintenanceBodyMapper. The providers are stored at construction and resolved only in get. Unlike
 * DispatchRepositoryImpl_Factory, the response mapper comes before the body mapper here, so
 * constructor, create and newInstance all use the order api, response mapper, body mapper.
 */
package ixvatro.data.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.data.mapper.NetworkResponseMapper;
import ixvatro.data.mapper.body.MaintenanceBodyMapper;
import ixvatro.data.webservice.authorized.maintenance.MaintenanceApi;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class MaintenanceRepositoryImpl_Factory implements Factory<MaintenanceRepositoryImpl> {
  private final Provider<MaintenanceApi> maintenanceApiProvider;

  private final Provider<NetworkResponseMapper> responseMapperProvider;

  private final Provider<MaintenanceBodyMapper> bodyMapperProvider;

  public MaintenanceRepositoryImpl_Factory(Provider<MaintenanceApi> maintenanceApiProvider,
      Provider<NetworkResponseMapper> responseMapperProvider,
      Provider<MaintenanceBodyMapper> bodyMapperProvider) {
    this.maintenanceApiProvider = maintenanceApiProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.bodyMapperProvider = bodyMapperProvider;
  }

  @Override
  public MaintenanceRepositoryImpl get() {
    // Resolves all three providers on each call and builds a new repository from them.
    return newInstance(maintenanceApiProvider.get(), responseMapperProvider.get(), bodyMapperProvider.get());
  }

  public static MaintenanceRepositoryImpl_Factory create(
      Provider<MaintenanceApi> maintenanceApiProvider,
      Provider<NetworkResponseMapper> responseMapperProvider,
      Provider<MaintenanceBodyMapper> bodyMapperProvider) {
    return new MaintenanceRepositoryImpl_Factory(maintenanceApiProvider, responseMapperProvider, bodyMapperProvider);
  }

  // Builds the repository straight from ready values, skipping the providers, in the same argument
  // order as the constructor.
  public static MaintenanceRepositoryImpl newInstance(MaintenanceApi maintenanceApi,
      NetworkResponseMapper responseMapper, MaintenanceBodyMapper bodyMapper) {
    return new MaintenanceRepositoryImpl(maintenanceApi, responseMapper, bodyMapper);
  }
}
