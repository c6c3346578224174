/*
 * Supplies IxvatroRepo to the dependency graph from an Application. get takes the Application from
 * the stored provider and passes it to OldRepositoryModule.INSTANCE.provideIxvatroRepo.
 */
package ixvatro.data.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ixvatro.data.repositories.IxvatroRepo;

/**
 * Dagger factory for the old IxvatroRepo singleton, delegating to OldRepositoryModule on every get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OldRepositoryModule_ProvideIxvatroRepoFactory implements Factory<IxvatroRepo> {
  private final Provider<Application> appContextProvider;

  public OldRepositoryModule_ProvideIxvatroRepoFactory(Provider<Application> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public IxvatroRepo get() {
    // The Application is fetched afresh on each call, and the module decides whether the same
    // IxvatroRepo comes back. A null repository from the module throws NullPointerException.
    return provideIxvatroRepo(appContextProvider.get());
  }

  public static OldRepositoryModule_ProvideIxvatroRepoFactory create(Provider<Application> appContextProvider) {
    return new OldRepositoryModule_ProvideIxvatroRepoFactory(appContextProvider);
  }

  public static IxvatroRepo provideIxvatroRepo(Application appContext) {
    return Preconditions.checkNotNullFromProvides(OldRepositoryModule.INSTANCE.provideIxvatroRepo(appContext));
  }
}
