/*
 * Builds LoginViewModel instances from five injected providers: create wraps the providers in a
 * factory, get pulls one value from each and hands them to newInstance, which calls the
 * constructor. The argument order in get, create and newInstance has to match the LoginViewModel
 * constructor exactly, or values of the wrong type reach it.
 */
package ixvatro.presentation.activities.login;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.data.preferences.AppSharedPreferences;
import ixvatro.data.repositories.IxvatroRepo;
import ixvatro.data.repositories.UserCredentialRepo;
import ixvatro.domain.usecases.filters_preset.CreateDefaultFiltersPresetUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  // Providers are kept rather than values, so each get call asks every one afresh; whether that
  // yields new objects depends on each binding's scope.
  private final Provider<CreateDefaultFiltersPresetUseCase> createDefaultFiltersPresetUseCaseProvider;

  private final Provider<UserCredentialRepo> userRepoProvider;

  private final Provider<IxvatroRepo> ixvatroRepoProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  public LoginViewModel_Factory(
      Provider<CreateDefaultFiltersPresetUseCase> createDefaultFiltersPresetUseCaseProvider,
      Provider<UserCredentialRepo> userRepoProvider, Provider<IxvatroRepo> ixvatroRepoProvider,
      Provider<Application> applicationProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    this.createDefaultFiltersPresetUseCaseProvider = createDefaultFiltersPresetUseCaseProvider;
    this.userRepoProvider = userRepoProvider;
    this.ixvatroRepoProvider = ixvatroRepoProvider;
    this.applicationProvider = applicationProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
  }

  // Returns a new LoginViewModel on every call, because newInstance always invokes the
  // constructor.
  @Override
  public LoginViewModel get() {
    return newInstance(createDefaultFiltersPresetUseCaseProvider.get(), userRepoProvider.get(), ixvatroRepoProvider.get(), applicationProvider.get(), appSharedPreferencesProvider.get());
  }

  // Static entry point equivalent to the constructor, taking the same five providers in the same
  // order.
  public static LoginViewModel_Factory create(
      Provider<CreateDefaultFiltersPresetUseCase> createDefaultFiltersPresetUseCaseProvider,
      Provider<UserCredentialRepo> userRepoProvider, Provider<IxvatroRepo> ixvatroRepoProvider,
      Provider<Application> applicationProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    return new LoginViewModel_Factory(createDefaultFiltersPresetUseCaseProvider, userRepoProvider, ixvatroRepoProvider, applicationProvider, appSharedPreferencesProvider);
  }

  // Skips the providers entirely, for callers that already hold the five dependencies.
  public static LoginViewModel newInstance(
      CreateDefaultFiltersPresetUseCase createDefaultFiltersPresetUseCase,
      UserCredentialRepo userRepo, IxvatroRepo ixvatroRepo, Application application,
      AppSharedPreferences appSharedPreferences) {
    return new LoginViewModel(createDefaultFiltersPresetUseCase, userRepo, ixvatroRepo, application, appSharedPreferences);
  }
}
