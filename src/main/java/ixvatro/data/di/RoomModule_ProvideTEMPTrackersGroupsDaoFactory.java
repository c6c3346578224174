/*
 * Supplies TEMPTrackersGroupsDao by resolving a RoomDB from the stored provider and asking
 * RoomModule.INSTANCE.provideTEMPTrackersGroupsDao for the DAO. The factory caches nothing itself.
 */
package ixvatro.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ixvatro.data.new_database.RoomDB;
import ixvatro.data.new_database.dao.TEMPTrackersGroupsDao;

/**
 * Dagger factory that takes TEMPTrackersGroupsDao from the RoomDB it is given, through RoomModule.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomModule_ProvideTEMPTrackersGroupsDaoFactory implements Factory<TEMPTrackersGroupsDao> {
  private final Provider<RoomDB> roomDBProvider;

  public RoomModule_ProvideTEMPTrackersGroupsDaoFactory(Provider<RoomDB> roomDBProvider) {
    this.roomDBProvider = roomDBProvider;
  }

  @Override
  public TEMPTrackersGroupsDao get() {
    // Each get re-reads the provider, so the DAO tracks whichever RoomDB the provider returns. A
    // null from the module is rejected with NullPointerException.
    return provideTEMPTrackersGroupsDao(roomDBProvider.get());
  }

  public static RoomModule_ProvideTEMPTrackersGroupsDaoFactory create(Provider<RoomDB> roomDBProvider) {
    return new RoomModule_ProvideTEMPTrackersGroupsDaoFactory(roomDBProvider);
  }

  public static TEMPTrackersGroupsDao provideTEMPTrackersGroupsDao(RoomDB roomDB) {
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideTEMPTrackersGroupsDao(roomDB));
  }
}
