/*
 * Supplies NetworkResponseMapper objects for Dagger injection. create() returns one shared factory
 * from a holder class that loads on first use, while get() and newInstance() build a new mapper on
 * every call.
 */
package ixvatro.data.mapper;

import dagger.internal.Factory;

public final class NetworkResponseMapper_Factory implements Factory<NetworkResponseMapper> {
  @Override
  public NetworkResponseMapper get() {
    return newInstance();
  }

  public static NetworkResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkResponseMapper newInstance() {
    return new NetworkResponseMapper();
  }

  private static final class InstanceHolder {
    private static final NetworkResponseMapper_Factory INSTANCE = new NetworkResponseMapper_Factory();
  }
}
