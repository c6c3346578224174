/*
 * Creates ErrorHandlerDelegate objects from a Resources provider. get() resolves the provider on
 * each call and hands the result to newInstance, which calls the constructor.
 */
package ixvatro.presentation.delegate;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ErrorHandlerDelegate_Factory implements Factory<ErrorHandlerDelegate> {
  private final Provider<Resources> resProvider;

  public ErrorHandlerDelegate_Factory(Provider<Resources> resProvider) {
    this.resProvider = resProvider;
  }

  @Override
  public ErrorHandlerDelegate get() {
    return newInstance(resProvider.get());
  }

  // Returns a new factory on every call; no instance is cached.
  public static ErrorHandlerDelegate_Factory create(Provider<Resources> resProvider) {
    return new ErrorHandlerDelegate_Factory(resProvider);
  }

  public static ErrorHandlerDelegate newInstance(Resources res) {
    return new ErrorHandlerDelegate(res);
  }
}
