/*
 * Supplies MessagingBodyMapper objects for Dagger injection. create() returns one shared factory
 * from a holder class that loads on first use, while get() and newInstance() build a new mapper on
 * every call.
 */
package ixvatro.data.mapper.body;

import dagger.internal.Factory;

public final class MessagingBodyMapper_Factory implements Factory<MessagingBodyMapper> {
  @Override
  public MessagingBodyMapper get() {
    return newInstance();
  }

  public static MessagingBodyMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessagingBodyMapper newInstance() {
    return new MessagingBodyMapper();
  }

  private static final class InstanceHolder {
    private static final MessagingBodyMapper_Factory INSTANCE = new MessagingBodyMapper_Factory();
  }
}
