/*
 * Dagger factory for UserRepositoryImpl: it holds five providers, and each get() call pulls one
 * value from each and passes them to newInstance, which calls the constructor directly. create()
 * only wraps the providers in a new factory, and newInstance can be called on its own when the
 * dependencies are already at hand. Whether the repository receives shared or fresh dependencies
 * depends on the providers supplied, since the factory keeps no instance itself.
 */
package ixvatro.data.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.data.mapper.NetworkResponseMapper;
import ixvatro.data.new_database.dao.TEMPDriverVehiclesDao;
import ixvatro.data.new_database.dao.TEMPTrackersGroupsDao;
import ixvatro.data.webservice.authorized.user.UserApi;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<NetworkResponseMapper> responseMapperProvider;

  private final Provider<UserApi> userApiProvider;

  private final Provider<TEMPDriverVehiclesDao> tempDriverVehiclesDaoProvider;

  private final Provider<TEMPTrackersGroupsDao> tempTrackersGroupsDaoProvider;

  private final Provider<UserCredentialRepo> userCredentialRepoProvider;

  public UserRepositoryImpl_Factory(Provider<NetworkResponseMapper> responseMapperProvider,
      Provider<UserApi> userApiProvider,
      Provider<TEMPDriverVehiclesDao> tempDriverVehiclesDaoProvider,
      Provider<TEMPTrackersGroupsDao> tempTrackersGroupsDaoProvider,
      Provider<UserCredentialRepo> userCredentialRepoProvider) {
    this.responseMapperProvider = responseMapperProvider;
    this.userApiProvider = userApiProvider;
    this.tempDriverVehiclesDaoProvider = tempDriverVehiclesDaoProvider;
    this.tempTrackersGroupsDaoProvider = tempTrackersGroupsDaoProvider;
    this.userCredentialRepoProvider = userCredentialRepoProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // Providers are queried in constructor parameter order on every call, so each get() builds a
    // new repository rather than reusing an earlier one.
    return newInstance(responseMapperProvider.get(), userApiProvider.get(), tempDriverVehiclesDaoProvider.get(), tempTrackersGroupsDaoProvider.get(), userCredentialRepoProvider.get());
  }

  public static UserRepositoryImpl_Factory create(
      Provider<NetworkResponseMapper> responseMapperProvider, Provider<UserApi> userApiProvider,
      Provider<TEMPDriverVehiclesDao> tempDriverVehiclesDaoProvider,
      Provider<TEMPTrackersGroupsDao> tempTrackersGroupsDaoProvider,
      Provider<UserCredentialRepo> userCredentialRepoProvider) {
    return new UserRepositoryImpl_Factory(responseMapperProvider, userApiProvider, tempDriverVehiclesDaoProvider, tempTrackersGroupsDaoProvider, userCredentialRepoProvider);
  }

  /**
   * Takes the dependencies in the same order as the UserRepositoryImpl constructor: mapper, API,
   * the two DAOs, then the credential repository.
   */
  public static UserRepositoryImpl newInstance(NetworkResponseMapper responseMapper,
      UserApi userApi, TEMPDriverVehiclesDao tempDriverVehiclesDao,
      TEMPTrackersGroupsDao tempTrackersGroupsDao, UserCredentialRepo userCredentialRepo) {
    return new UserRepositoryImpl(responseMapper, userApi, tempDriverVehiclesDao, tempTrackersGroupsDao, userCredentialRepo);
  }
}
