/*
 * Supplies DispatchApi to the dependency graph. The Retrofit provider is stored at construction,
 * and each get hands its current Retrofit to ApiModule.INSTANCE.provideDispatchApi.
 */
package ixvatro.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ixvatro.data.webservice.authorized.dispatch.DispatchApi;

import retrofit2.Retrofit;

/**
 * Dagger factory for DispatchApi: each get() asks ApiModule to create it from the Retrofit instance it is given.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApiModule_ProvideDispatchApiFactory implements Factory<DispatchApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideDispatchApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DispatchApi get() {
    return provideDispatchApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideDispatchApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideDispatchApiFactory(retrofitProvider);
  }

  // Static entry that needs no factory instance. It calls the module directly and rejects a null
  // result with NullPointerException, so callers never receive a null DispatchApi from here.
  public static DispatchApi provideDispatchApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideDispatchApi(retrofit));
  }
}
