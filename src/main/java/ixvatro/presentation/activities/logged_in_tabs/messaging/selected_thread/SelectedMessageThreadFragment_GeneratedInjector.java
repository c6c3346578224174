package ixvatro.presentation.activities.logged_in_tabs.messaging.selected_thread;

/**
 * Generated entry point to be implemented by {@link ixvatro.presentation.activities.logged_in_tabs.messaging.selected_thread.SelectedMessageThreadFragment}. Call
 * {@link #injectSelectedMessageThreadFragment(SelectedMessageThreadFragment)} to perform field injection.
 */
public interface SelectedMessageThreadFragment_GeneratedInjector {
  /**
   * Hilt calls this to fill the injected fields of SelectedMessageThreadFragment.
   */
  void injectSelectedMessageThreadFragment(SelectedMessageThreadFragment selectedMessageThreadFragment);
}
