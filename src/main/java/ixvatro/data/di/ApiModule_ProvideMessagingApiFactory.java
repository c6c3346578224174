/*
 * Supplies MessagingApi by taking a Retrofit instance from the stored provider and handing it to
 * ApiModule.INSTANCE.provideMessagingApi. create and the constructor both just capture that
 * provider.
 */
package ixvatro.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ixvatro.data.webservice.authorized.messaging.MessagingApi;

import retrofit2.Retrofit;

/**
 * Dagger factory for MessagingApi: each get() asks ApiModule to create it from the Retrofit instance it is given.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApiModule_ProvideMessagingApiFactory implements Factory<MessagingApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideMessagingApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MessagingApi get() {
    // Both the Retrofit lookup and the module call run on every get, so this factory holds no
    // instance itself. A null from the module becomes a NullPointerException.
    return provideMessagingApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideMessagingApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideMessagingApiFactory(retrofitProvider);
  }

  public static MessagingApi provideMessagingApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideMessagingApi(retrofit));
  }
}
