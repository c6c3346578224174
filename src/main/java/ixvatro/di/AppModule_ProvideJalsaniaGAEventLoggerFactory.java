/*
 * Dagger factory that supplies a JalsaniaGAEventLogger by passing the Application from its
 * provider to AppModule.INSTANCE.provideJalsaniaGAEventLogger. get() fetches the Application and
 * calls the module on every call. This class keeps no cached result, so any reuse of one logger
 * must come from whatever wraps this factory.
 */
package ixvatro.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ixvatro.domain.google_analytics.JalsaniaGAEventLogger;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideJalsaniaGAEventLoggerFactory implements Factory<JalsaniaGAEventLogger> {
  private final Provider<Application> appProvider;

  public AppModule_ProvideJalsaniaGAEventLoggerFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public JalsaniaGAEventLogger get() {
    return provideJalsaniaGAEventLogger(appProvider.get());
  }

  public static AppModule_ProvideJalsaniaGAEventLoggerFactory create(
      Provider<Application> appProvider) {
    return new AppModule_ProvideJalsaniaGAEventLoggerFactory(appProvider);
  }

  // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
  // callers never receive null from here.
  public static JalsaniaGAEventLogger provideJalsaniaGAEventLogger(Application app) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideJalsaniaGAEventLogger(app));
  }
}
