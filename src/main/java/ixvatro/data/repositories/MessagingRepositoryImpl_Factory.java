/*
 * Builds MessagingRepositoryImpl for Dagger from four inputs: a MessagingApi, a RecipientsInMemory
 * holder, a NetworkResponseMapper and a MessagingBodyMapper. The constructor only stores the
 * providers, and get resolves all four and hands them to newInstance, so no dependency exists
 * until the first get. The create and newInstance methods use the same argument order as the
 * repository constructor. Whether repositories share one RecipientsInMemory depends on what its
 * provider returns.
 */
package ixvatro.data.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.data.in_memory.RecipientsInMemory;
import ixvatro.data.mapper.NetworkResponseMapper;
import ixvatro.data.mapper.body.MessagingBodyMapper;
import ixvatro.data.webservice.authorized.messaging.MessagingApi;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class MessagingRepositoryImpl_Factory implements Factory<MessagingRepositoryImpl> {
  private final Provider<MessagingApi> messagingApiProvider;

  // Resolved on each get along with the other providers, so this provider decides whether
  // repositories see the same recipients holder.
  private final Provider<RecipientsInMemory> recipientsInMemoryProvider;

  private final Provider<NetworkResponseMapper> responseMapperProvider;

  private final Provider<MessagingBodyMapper> bodyMapperProvider;

  public MessagingRepositoryImpl_Factory(Provider<MessagingApi> messagingApiProvider,
      Provider<RecipientsInMemory> recipientsInMemoryProvider,
      Provider<NetworkResponseMapper> responseMapperProvider,
      Provider<MessagingBodyMapper> bodyMapperProvider) {
    this.messagingApiProvider = messagingApiProvider;
    this.recipientsInMemoryProvider = recipientsInMemoryProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.bodyMapperProvider = bodyMapperProvider;
  }

  @Override
  public MessagingRepositoryImpl get() {
    // Resolves the providers in argument order, api, recipients, response mapper, body mapper, and
    // returns a new repository.
    return newInstance(messagingApiProvider.get(), recipientsInMemoryProvider.get(), responseMapperProvider.get(), bodyMapperProvider.get());
  }

  public static MessagingRepositoryImpl_Factory create(Provider<MessagingApi> messagingApiProvider,
      Provider<RecipientsInMemory> recipientsInMemoryProvider,
      Provider<NetworkResponseMapper> responseMapperProvider,
      Provider<MessagingBodyMapper> bodyMapperProvider) {
    return new MessagingRepositoryImpl_Factory(messagingApiProvider, recipientsInMemoryProvider, responseMapperProvider, bodyMapperProvider);
  }

  // Direct construction from ready values. The argument order must match the repository
  // constructor, which get relies on too.
  public static MessagingRepositoryImpl newInstance(MessagingApi messagingApi,
      RecipientsInMemory recipientsInMemory, NetworkResponseMapper responseMapper,
      MessagingBodyMapper bodyMapper) {
    return new MessagingRepositoryImpl(messagingApi, recipientsInMemory, responseMapper, bodyMapper);
  }
}
