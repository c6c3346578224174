/*
 * Builds DispatchRepositoryImpl for Dagger from a DispatchApi, a DispatchBodyMapper and a
 * NetworkResponseMapper. The constructor only stores the three providers, and get resolves them
 * and passes the values to newInstance, so building the factory creates no dependency. The create
 * and newInstance methods take their arguments in the repository constructor's order: api, body
 * mapper, then response mapper.
 */
package ixvatro.data.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.data.mapper.NetworkResponseMapper;
import ixvatro.data.mapper.body.DispatchBodyMapper;
import ixvatro.data.webservice.authorized.dispatch.DispatchApi;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class DispatchRepositoryImpl_Factory implements Factory<DispatchRepositoryImpl> {
  private final Provider<DispatchApi> apiProvider;

  private final Provider<DispatchBodyMapper> bodyMapperProvider;

  private final Provider<NetworkResponseMapper> responseMapperProvider;

  public DispatchRepositoryImpl_Factory(Provider<DispatchApi> apiProvider,
      Provider<DispatchBodyMapper> bodyMapperProvider,
      Provider<NetworkResponseMapper> responseMapperProvider) {
    this.apiProvider = apiProvider;
    this.bodyMapperProvider = bodyMapperProvider;
    this.responseMapperProvider = responseMapperProvider;
  }

  @Override
  public DispatchRepositoryImpl get() {
    // Providers are resolved in argument order on each call, and every call yields a new
    // repository.
    return newInstance(apiProvider.get(), bodyMapperProvider.get(), responseMapperProvider.get());
  }

  public static DispatchRepositoryImpl_Factory create(Provider<DispatchApi> apiProvider,
      Provider<DispatchBodyMapper> bodyMapperProvider,
      Provider<NetworkResponseMapper> responseMapperProvider) {
    return new DispatchRepositoryImpl_Factory(apiProvider, bodyMapperProvider, responseMapperProvider);
  }

  public static DispatchRepositoryImpl newInstance(DispatchApi api, DispatchBodyMapper bodyMapper,
      NetworkResponseMapper responseMapper) {
    return new DispatchRepositoryImpl(api, bodyMapper, responseMapper);
  }
}
