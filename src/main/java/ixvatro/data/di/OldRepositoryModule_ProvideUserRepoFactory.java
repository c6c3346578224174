/*
 * Supplies UserCredentialRepo to the dependency graph. get resolves an Application from the stored
 * provider and hands it to OldRepositoryModule.INSTANCE.provideUserRepo.
 */
package ixvatro.data.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ixvatro.data.repositories.UserCredentialRepo;

/**
 * Dagger factory for the old UserCredentialRepo singleton, delegating to OldRepositoryModule on every get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OldRepositoryModule_ProvideUserRepoFactory implements Factory<UserCredentialRepo> {
  private final Provider<Application> appContextProvider;

  public OldRepositoryModule_ProvideUserRepoFactory(Provider<Application> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public UserCredentialRepo get() {
    return provideUserRepo(appContextProvider.get());
  }

  public static OldRepositoryModule_ProvideUserRepoFactory create(Provider<Application> appContextProvider) {
    return new OldRepositoryModule_ProvideUserRepoFactory(appContextProvider);
  }

  // Static path used by get and open to direct callers. Any instance reuse lives in the module,
  // and a null from it fails here with NullPointerException rather than reaching the injection
  // site.
  public static UserCredentialRepo provideUserRepo(Application appContext) {
    return Preconditions.checkNotNullFromProvides(OldRepositoryModule.INSTANCE.provideUserRepo(appContext));
  }
}
