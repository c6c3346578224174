/*
 * Supplies MaintenanceApi by resolving Retrofit from the stored provider and handing it to
 * ApiModule.INSTANCE.provideMaintenanceApi. create is the static way to build the factory around a
 * provider.
 */
package ixvatro.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ixvatro.data.webservice.authorized.maintenance.MaintenanceApi;

import retrofit2.Retrofit;

/**
 * Dagger factory for MaintenanceApi: each get() asks ApiModule to create it from the Retrofit instance it is given.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApiModule_ProvideMaintenanceApiFactory implements Factory<MaintenanceApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideMaintenanceApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MaintenanceApi get() {
    // A new call to the module happens on each get. Whether repeated calls share one
    // MaintenanceApi depends on the binding, not on this factory, and a null result throws
    // NullPointerException.
    return provideMaintenanceApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideMaintenanceApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideMaintenanceApiFactory(retrofitProvider);
  }

  public static MaintenanceApi provideMaintenanceApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideMaintenanceApi(retrofit));
  }
}
