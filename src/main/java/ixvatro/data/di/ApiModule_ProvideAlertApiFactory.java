/*
 * Supplies AlertApi to the dependency graph by passing a Retrofit instance to
 * ApiModule.INSTANCE.provideAlertApi. create wraps a Retrofit provider, and get builds the API
 * from it on demand.
 */
package ixvatro.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ixvatro.data.webservice.authorized.alerts.AlertApi;

import retrofit2.Retrofit;

/**
 * Dagger factory for AlertApi: each get() asks ApiModule to create it from the Retrofit instance it is given.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApiModule_ProvideAlertApiFactory implements Factory<AlertApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideAlertApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AlertApi get() {
    // Asks the provider for Retrofit on every call, so whether the Retrofit instance is shared
    // depends on how it is bound. If the module returns null, checkNotNullFromProvides throws
    // NullPointerException.
    return provideAlertApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideAlertApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideAlertApiFactory(retrofitProvider);
  }

  public static AlertApi provideAlertApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideAlertApi(retrofit));
  }
}
