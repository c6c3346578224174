/*
 * Supplies TrackerApi to the dependency graph. The factory keeps only a Retrofit provider, and
 * each get asks ApiModule.INSTANCE.provideTrackerApi to build the API from the Retrofit it yields.
 */
package ixvatro.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ixvatro.data.webservice.authorized.trackers.TrackerApi;

import retrofit2.Retrofit;

/**
 * Dagger factory for TrackerApi: each get() asks ApiModule to create it from the Retrofit instance it is given.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApiModule_ProvideTrackerApiFactory implements Factory<TrackerApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideTrackerApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TrackerApi get() {
    return provideTrackerApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideTrackerApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideTrackerApiFactory(retrofitProvider);
  }

  // Static helper shared by get and by any direct caller. checkNotNullFromProvides throws
  // NullPointerException if the module hands back null.
  public static TrackerApi provideTrackerApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideTrackerApi(retrofit));
  }
}
