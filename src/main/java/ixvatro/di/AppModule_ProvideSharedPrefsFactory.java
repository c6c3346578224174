/*
 * Dagger factory that supplies SharedPreferences by passing the Context from its provider to
 * AppModule.INSTANCE.provideSharedPrefs. get() asks the module again on every call and stores
 * nothing itself.
 */
package ixvatro.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideSharedPrefsFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideSharedPrefsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPrefs(contextProvider.get());
  }

  public static AppModule_ProvideSharedPrefsFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideSharedPrefsFactory(contextProvider);
  }

  // checkNotNullFromProvides turns a null result from the module into a NullPointerException, so
  // callers never receive null from here.
  public static SharedPreferences provideSharedPrefs(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSharedPrefs(context));
  }
}
