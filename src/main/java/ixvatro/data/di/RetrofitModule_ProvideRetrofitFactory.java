/*
 * Supplies the Retrofit instance by combining two inputs, AppSharedPreferences and a Context, both
 * taken from stored providers on each get. The factory then passes them to
 * RetrofitModule.INSTANCE.provideRetrofit. Every API factory in this package depends on the
 * Retrofit produced here.
 */
package ixvatro.data.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ixvatro.data.preferences.AppSharedPreferences;

import retrofit2.Retrofit;

/**
 * Dagger factory for Retrofit, built by RetrofitModule from the preferences and context it is given.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RetrofitModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<AppSharedPreferences> appPrefProvider;
  private final Provider<Context> contextProvider;

  public RetrofitModule_ProvideRetrofitFactory(Provider<AppSharedPreferences> appPrefProvider, Provider<Context> contextProvider) {
    this.appPrefProvider = appPrefProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are resolved on every call, in the order provideRetrofit declares:
    // preferences first, then context. Swapping the providers at construction would not compile,
    // since their types differ.
    return provideRetrofit(appPrefProvider.get(), contextProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitFactory create(Provider<AppSharedPreferences> appPrefProvider, Provider<Context> contextProvider) {
    return new RetrofitModule_ProvideRetrofitFactory(appPrefProvider, contextProvider);
  }

  // Rejects a null Retrofit from the module with NullPointerException, so the API factories
  // downstream never receive null.
  public static Retrofit provideRetrofit(AppSharedPreferences appPref, Context context) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideRetrofit(appPref, context));
  }
}
