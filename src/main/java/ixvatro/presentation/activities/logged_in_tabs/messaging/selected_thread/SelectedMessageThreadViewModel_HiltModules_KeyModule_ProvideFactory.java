/*
 * Exposes the string from SelectedMessageThreadViewModel_HiltModules.KeyModule.provide as a
 * Factory, reusing one instance that the nested holder creates lazily on the first create call.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.selected_thread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectedMessageThreadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectedMessageThreadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the provides method yields null; that method returns a constant string, so it
    // never does.
    return Preconditions.checkNotNullFromProvides(SelectedMessageThreadViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SelectedMessageThreadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectedMessageThreadViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
