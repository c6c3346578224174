/*
 * Builds DateRepositoryImpl for Dagger from a FiltersPresetDao and AppSharedPreferences. These are
 * the same two inputs that FiltersPresetRepositoryImpl_Factory uses. The providers are held until
 * get resolves them and passes the values to the constructor. newInstance does the same from
 * ready-made values, without providers.
 */
package ixvatro.data.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.data.new_database.dao.FiltersPresetDao;
import ixvatro.data.preferences.AppSharedPreferences;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class DateRepositoryImpl_Factory implements Factory<DateRepositoryImpl> {
  private final Provider<FiltersPresetDao> filtersPresetDaoProvider;

  private final Provider<AppSharedPreferences> preferencesProvider;

  public DateRepositoryImpl_Factory(Provider<FiltersPresetDao> filtersPresetDaoProvider,
      Provider<AppSharedPreferences> preferencesProvider) {
    this.filtersPresetDaoProvider = filtersPresetDaoProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DateRepositoryImpl get() {
    // Returns a new repository on each call. The DAO is resolved before the preferences.
    return newInstance(filtersPresetDaoProvider.get(), preferencesProvider.get());
  }

  public static DateRepositoryImpl_Factory create(
      Provider<FiltersPresetDao> filtersPresetDaoProvider,
      Provider<AppSharedPreferences> preferencesProvider) {
    return new DateRepositoryImpl_Factory(filtersPresetDaoProvider, preferencesProvider);
  }

  public static DateRepositoryImpl newInstance(FiltersPresetDao filtersPresetDao,
      AppSharedPreferences preferences) {
    return new DateRepositoryImpl(filtersPresetDao, preferences);
  }
}
