/*
 * Registers VideosPaginatedViewModel with Hilt's view model lookup. BindsModule puts the instance
 * into a string-keyed map under the class's fully qualified name. KeyModule adds that same name to
 * a set of keys. Both string literals are identical, and lookup pairs entries by that string.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.videos;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideosPaginatedViewModel_HiltModules {
  // Private constructor, because the class only groups the nested modules.
  private VideosPaginatedViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * A binding method only; the map entry's value comes from the view model's injectable
     * constructor.
     */
    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.videos.VideosPaginatedViewModel")
    public abstract ViewModel binds(VideosPaginatedViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one element to the key set; it must stay equal to the StringKey above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.videos.VideosPaginatedViewModel";
    }
  }
}
