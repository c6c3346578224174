/*
 * Supplies UserApi by resolving Retrofit from the stored provider and passing it to
 * ApiModule.INSTANCE.provideUserApi. The factory caches nothing between calls.
 */
package ixvatro.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ixvatro.data.webservice.authorized.user.UserApi;

import retrofit2.Retrofit;

/**
 * Dagger factory for UserApi: each get() asks ApiModule to create it from the Retrofit instance it is given.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApiModule_ProvideUserApiFactory implements Factory<UserApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideUserApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApi get() {
    return provideUserApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideUserApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideUserApiFactory(retrofitProvider);
  }

  // Can be called without building the factory. The module's result is checked for null, and a
  // null result raises NullPointerException instead of reaching the injection site.
  public static UserApi provideUserApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideUserApi(retrofit));
  }
}
