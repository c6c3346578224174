/*
 * Supplies RoomDB to the dependency graph. get resolves a Context from the stored provider and
 * passes it to RoomModule.INSTANCE.provideDatabase.
 */
package ixvatro.data.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ixvatro.data.new_database.RoomDB;

/**
 * Dagger factory for RoomDB; every get() builds a new database object, so the component caches it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomModule_ProvideDatabaseFactory implements Factory<RoomDB> {
  private final Provider<Context> contextProvider;

  public RoomModule_ProvideDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RoomDB get() {
    return provideDatabase(contextProvider.get());
  }

  public static RoomModule_ProvideDatabaseFactory create(Provider<Context> contextProvider) {
    return new RoomModule_ProvideDatabaseFactory(contextProvider);
  }

  // Throws NullPointerException if the module returns no database. This keeps a null RoomDB out of
  // the DAO factories, which read from it.
  public static RoomDB provideDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideDatabase(context));
  }
}
