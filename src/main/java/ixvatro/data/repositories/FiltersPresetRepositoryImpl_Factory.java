/*
 * Builds FiltersPresetRepositoryImpl for Dagger from a FiltersPresetDao and AppSharedPreferences,
 * the same pair that DateRepositoryImpl_Factory uses. The providers are stored at construction and
 * resolved only inside get. The static create and newInstance methods build the factory or the
 * repository directly, with the DAO first.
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
public final class FiltersPresetRepositoryImpl_Factory implements Factory<FiltersPresetRepositoryImpl> {
  private final Provider<FiltersPresetDao> filtersPresetDaoProvider;

  private final Provider<AppSharedPreferences> preferencesProvider;

  public FiltersPresetRepositoryImpl_Factory(Provider<FiltersPresetDao> filtersPresetDaoProvider,
      Provider<AppSharedPreferences> preferencesProvider) {
    this.filtersPresetDaoProvider = filtersPresetDaoProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FiltersPresetRepositoryImpl get() {
    // Each call resolves the DAO provider and then the preferences provider, and constructs a new
    // repository from the two.
    return newInstance(filtersPresetDaoProvider.get(), preferencesProvider.get());
  }

  public static FiltersPresetRepositoryImpl_Factory create(
      Provider<FiltersPresetDao> filtersPresetDaoProvider,
      Provider<AppSharedPreferences> preferencesProvider) {
    return new FiltersPresetRepositoryImpl_Factory(filtersPresetDaoProvider, preferencesProvider);
  }

  public static FiltersPresetRepositoryImpl newInstance(FiltersPresetDao filtersPresetDao,
      AppSharedPreferences preferences) {
    return new FiltersPresetRepositoryImpl(filtersPresetDao, preferences);
  }
}
