/*
 * Gives Dagger AppSharedPreferences instances by taking a SharedPreferences from its provider and
 * passing it to the constructor. Each get call builds a new instance.
 */
package ixvatro.data.preferences;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class AppSharedPreferences_Factory implements Factory<AppSharedPreferences> {
  private final Provider<SharedPreferences> prefProvider;

  public AppSharedPreferences_Factory(Provider<SharedPreferences> prefProvider) {
    this.prefProvider = prefProvider;
  }

  @Override
  public AppSharedPreferences get() {
    // The provider is queried on every call, not when the factory is constructed.
    return newInstance(prefProvider.get());
  }

  public static AppSharedPreferences_Factory create(Provider<SharedPreferences> prefProvider) {
    return new AppSharedPreferences_Factory(prefProvider);
  }

  public static AppSharedPreferences newInstance(SharedPreferences pref) {
    return new AppSharedPreferences(pref);
  }
}
