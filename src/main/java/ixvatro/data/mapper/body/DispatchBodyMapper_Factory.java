/*
 * Supplies DispatchBodyMapper objects for Dagger injection. create() returns one shared factory
 * from a holder class that loads on first use, while get() and newInstance() build a new mapper on
 * every call.
 */
package ixvatro.data.mapper.body;

import dagger.internal.Factory;

public final class DispatchBodyMapper_Factory implements Factory<DispatchBodyMapper> {
  @Override
  public DispatchBodyMapper get() {
    return newInstance();
  }

  public static DispatchBodyMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DispatchBodyMapper newInstance() {
    return new DispatchBodyMapper();
  }

  private static final class InstanceHolder {
    private static final DispatchBodyMapper_Factory INSTANCE = new DispatchBodyMapper_Factory();
  }
}
