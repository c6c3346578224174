/*
 * Builds MapRepositoryImpl for Dagger from a MapApi and a NetworkResponseMapper. The providers are
 * held until get resolves them. create and newInstance take the api first and the response mapper
 * second.
 */
package ixvatro.data.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.data.mapper.NetworkResponseMapper;
import ixvatro.data.webservice.authorized.map.MapApi;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class MapRepositoryImpl_Factory implements Factory<MapRepositoryImpl> {
  private final Provider<MapApi> apiProvider;

  private final Provider<NetworkResponseMapper> responseMapperProvider;

  public MapRepositoryImpl_Factory(Provider<MapApi> apiProvider,
      Provider<NetworkResponseMapper> responseMapperProvider) {
    this.apiProvider = apiProvider;
    this.responseMapperProvider = responseMapperProvider;
  }

  @Override
  public MapRepositoryImpl get() {
    // A new repository on each call, built from whatever the two providers return at that moment.
    return newInstance(apiProvider.get(), responseMapperProvider.get());
  }

  public static MapRepositoryImpl_Factory create(Provider<MapApi> apiProvider,
      Provider<NetworkResponseMapper> responseMapperProvider) {
    return new MapRepositoryImpl_Factory(apiProvider, responseMapperProvider);
  }

  public static MapRepositoryImpl newInstance(MapApi api, NetworkResponseMapper responseMapper) {
    return new MapRepositoryImpl(api, responseMapper);
  }
}
