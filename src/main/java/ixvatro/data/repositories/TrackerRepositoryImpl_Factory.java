/*
 * Dagger factory that builds a TrackerRepositoryImpl from a TrackerApi and a
 * NetworkResponseMapper: get() asks both providers for a value and hands them to newInstance,
 * which calls the constructor. create() only wraps the providers, and newInstance can be used
 * directly when both dependencies are already at hand.
 */
package ixvatro.data.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.data.mapper.NetworkResponseMapper;
import ixvatro.data.webservice.authorized.trackers.TrackerApi;

public final class TrackerRepositoryImpl_Factory implements Factory<TrackerRepositoryImpl> {
  private final Provider<TrackerApi> trackerApiProvider;

  private final Provider<NetworkResponseMapper> responseMapperProvider;

  public TrackerRepositoryImpl_Factory(Provider<TrackerApi> trackerApiProvider,
      Provider<NetworkResponseMapper> responseMapperProvider) {
    this.trackerApiProvider = trackerApiProvider;
    this.responseMapperProvider = responseMapperProvider;
  }

  @Override
  public TrackerRepositoryImpl get() {
    // No instance is kept here, so each call builds a new repository from whatever the two
    // providers return at that moment.
    return newInstance(trackerApiProvider.get(), responseMapperProvider.get());
  }

  public static TrackerRepositoryImpl_Factory create(Provider<TrackerApi> trackerApiProvider,
      Provider<NetworkResponseMapper> responseMapperProvider) {
    return new TrackerRepositoryImpl_Factory(trackerApiProvider, responseMapperProvider);
  }

  public static TrackerRepositoryImpl newInstance(TrackerApi trackerApi,
      NetworkResponseMapper responseMapper) {
    return new TrackerRepositoryImpl(trackerApi, responseMapper);
  }
}
