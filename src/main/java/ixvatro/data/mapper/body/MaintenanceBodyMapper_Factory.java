/*
 * Supplies MaintenanceBodyMapper objects for Dagger injection. create() returns one shared factory
 * from a holder class that loads on first use, while get() and newInstance() build a new mapper on
 * every call.
 */
package ixvatro.data.mapper.body;

import dagger.internal.Factory;

public final class MaintenanceBodyMapper_Factory implements Factory<MaintenanceBodyMapper> {
  @Override
  public MaintenanceBodyMapper get() {
    return newInstance();
  }

  public static MaintenanceBodyMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MaintenanceBodyMapper newInstance() {
    return new MaintenanceBodyMapper();
  }

  private static final class InstanceHolder {
    private static final MaintenanceBodyMapper_Factory INSTANCE = new MaintenanceBodyMapper_Factory();
  }
}
