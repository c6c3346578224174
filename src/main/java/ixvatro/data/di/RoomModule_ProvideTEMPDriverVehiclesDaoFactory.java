/*
 * Supplies TEMPDriverVehiclesDao by resolving a RoomDB from the stored provider and handing it to
 * RoomModule.INSTANCE.provideTEMPDriverVehiclesDao. Nothing is cached by this factory.
 */
package ixvatro.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ixvatro.data.new_database.RoomDB;
import ixvatro.data.new_database.dao.TEMPDriverVehiclesDao;

/**
 * Dagger factory that takes TEMPDriverVehiclesDao from the RoomDB it is given, through RoomModule.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomModule_ProvideTEMPDriverVehiclesDaoFactory implements Factory<TEMPDriverVehiclesDao> {
  private final Provider<RoomDB> roomDBProvider;

  public RoomModule_ProvideTEMPDriverVehiclesDaoFactory(Provider<RoomDB> roomDBProvider) {
    this.roomDBProvider = roomDBProvider;
  }

  @Override
  public TEMPDriverVehiclesDao get() {
    return provideTEMPDriverVehiclesDao(roomDBProvider.get());
  }

  public static RoomModule_ProvideTEMPDriverVehiclesDaoFactory create(Provider<RoomDB> roomDBProvider) {
    return new RoomModule_ProvideTEMPDriverVehiclesDaoFactory(roomDBProvider);
  }

  // Static path that checks the module's result. A null DAO raises NullPointerException instead of
  // being injected, whether this is reached through get or called directly.
  public static TEMPDriverVehiclesDao provideTEMPDriverVehiclesDao(RoomDB roomDB) {
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideTEMPDriverVehiclesDao(roomDB));
  }
}
