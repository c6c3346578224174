/*
 * Supplies the String key that the login view model's Hilt key module provides, as a stateless
 * Dagger factory in which get, create and the static provide all lead to KeyModule.provide().
 */
package ixvatro.presentation.activities.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  // Each call returns the same constant string via provide().
  @Override
  public String get() {
    return provide();
  }

  public static LoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One shared instance, created lazily on first use through the holder class idiom.
    return InstanceHolder.INSTANCE;
  }

  // Fails fast with an exception if the module method ever returns null.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LoginViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * One instance serves every caller because the factory holds no state.
     */
    private static final LoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
