/*
 * Fills the appPref and userRepo fields of an already-built FirebaseMessaging from two providers.
 * The providers are stored at construction. injectMembers pulls one value from each, preferences
 * first and then credentials, and hands them to the static setters. Those setters write the fields
 * directly, so the fields must be reachable from this package.
 */
package ixvatro.data.webservice.firebase;

import dagger.MembersInjector;

import javax.inject.Provider;

import ixvatro.data.preferences.AppSharedPreferences;
import ixvatro.data.repositories.UserCredentialRepo;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebaseMessaging_MembersInjector implements MembersInjector<FirebaseMessaging> {
  private final Provider<AppSharedPreferences> appPrefProvider;

  private final Provider<UserCredentialRepo> userRepoProvider;

  public FirebaseMessaging_MembersInjector(Provider<AppSharedPreferences> appPrefProvider,
      Provider<UserCredentialRepo> userRepoProvider) {
    this.appPrefProvider = appPrefProvider;
    this.userRepoProvider = userRepoProvider;
  }

  public static MembersInjector<FirebaseMessaging> create(
      Provider<AppSharedPreferences> appPrefProvider,
      Provider<UserCredentialRepo> userRepoProvider) {
    return new FirebaseMessaging_MembersInjector(appPrefProvider, userRepoProvider);
  }

  @Override
  public void injectMembers(FirebaseMessaging instance) {
    // Each call asks the providers again; whether the same instance comes back depends on the
    // provider, not on this class.
    injectAppPref(instance, appPrefProvider.get());
    injectUserRepo(instance, userRepoProvider.get());
  }

  public static void injectAppPref(FirebaseMessaging instance, AppSharedPreferences appPref) {
    instance.appPref = appPref;
  }

  public static void injectUserRepo(FirebaseMessaging instance, UserCredentialRepo userRepo) {
    instance.userRepo = userRepo;
  }
}
