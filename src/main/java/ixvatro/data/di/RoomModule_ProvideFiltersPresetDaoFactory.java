/*
 * Supplies FiltersPresetDao by taking a RoomDB from the stored provider and asking
 * RoomModule.INSTANCE.provideFiltersPresetDao for the DAO. The DAO therefore belongs to whichever
 * database that provider yields.
 */
package ixvatro.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ixvatro.data.new_database.RoomDB;
import ixvatro.data.new_database.dao.FiltersPresetDao;

/**
 * Dagger factory that takes FiltersPresetDao from the RoomDB it is given, through RoomModule.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomModule_ProvideFiltersPresetDaoFactory implements Factory<FiltersPresetDao> {
  private final Provider<RoomDB> roomDBProvider;

  public RoomModule_ProvideFiltersPresetDaoFactory(Provider<RoomDB> roomDBProvider) {
    this.roomDBProvider = roomDBProvider;
  }

  @Override
  public FiltersPresetDao get() {
    // Resolves the database on every call, so the DAO returned always comes from the RoomDB the
    // provider currently supplies. A null DAO throws NullPointerException.
    return provideFiltersPresetDao(roomDBProvider.get());
  }

  public static RoomModule_ProvideFiltersPresetDaoFactory create(Provider<RoomDB> roomDBProvider) {
    return new RoomModule_ProvideFiltersPresetDaoFactory(roomDBProvider);
  }

  public static FiltersPresetDao provideFiltersPresetDao(RoomDB roomDB) {
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideFiltersPresetDao(roomDB));
  }
}
