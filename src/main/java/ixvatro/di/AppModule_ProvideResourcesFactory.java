/*
 * Supplies Resources to the Dagger graph: every get pulls a Context from contextProvider and hands
 * it to AppModule.provideResources, which reads context.resources.
 */
package ixvatro.di;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the application Resources, delegating to AppModule on every get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideResourcesFactory implements Factory<Resources> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideResourcesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return provideResources(contextProvider.get());
  }

  public static AppModule_ProvideResourcesFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideResourcesFactory(contextProvider);
  }

  // A null from the module becomes an exception at injection time rather than a null field found
  // later. Any scoping, such as AppModule's Singleton, comes from how the component wraps this
  // factory and not from the factory itself.
  public static Resources provideResources(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideResources(context));
  }
}
