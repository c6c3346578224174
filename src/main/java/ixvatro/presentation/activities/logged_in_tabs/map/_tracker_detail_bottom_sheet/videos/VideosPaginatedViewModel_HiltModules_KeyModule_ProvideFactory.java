/*
 * Supplies the view model's key string to Dagger by delegating to KeyModule.provide(). One shared
 * instance, built lazily by the holder class, is returned from every create() call.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.videos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideosPaginatedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideosPaginatedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides fails at once if the provides method returns null.
    return Preconditions.checkNotNullFromProvides(VideosPaginatedViewModel_HiltModules.KeyModule.provide());
  }

  // Holder idiom: INSTANCE is built on first access, and class initialization makes that thread
  // safe.
  private static final class InstanceHolder {
    private static final VideosPaginatedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideosPaginatedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
