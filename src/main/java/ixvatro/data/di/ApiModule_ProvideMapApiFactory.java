/*
 * Supplies MapApi to the dependency graph. get resolves Retrofit from the stored provider, then
 * provideMapApi asks ApiModule.INSTANCE to build the API from it.
 */
package ixvatro.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ixvatro.data.webservice.authorized.map.MapApi;

import retrofit2.Retrofit;

/**
 * Dagger factory for MapApi: each get() asks ApiModule to create it from the Retrofit instance it is given.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApiModule_ProvideMapApiFactory implements Factory<MapApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideMapApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MapApi get() {
    return provideMapApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideMapApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideMapApiFactory(retrofitProvider);
  }

  // Static path that callers can use without a provider. It fails with NullPointerException when
  // the module returns null, instead of passing null on.
  public static MapApi provideMapApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideMapApi(retrofit));
  }
}
