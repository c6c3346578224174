/*
 * Supplies RecipientsInMemoryImpl objects for Dagger injection. create() returns one shared
 * factory from a holder class that loads on first use, while get() and newInstance() build a new
 * object on every call.
 */
package ixvatro.data.in_memory;

import dagger.internal.Factory;

public final class RecipientsInMemoryImpl_Factory implements Factory<RecipientsInMemoryImpl> {
  @Override
  public RecipientsInMemoryImpl get() {
    return newInstance();
  }

  public static RecipientsInMemoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecipientsInMemoryImpl newInstance() {
    return new RecipientsInMemoryImpl();
  }

  private static final class InstanceHolder {
    private static final RecipientsInMemoryImpl_Factory INSTANCE = new RecipientsInMemoryImpl_Factory();
  }
}
