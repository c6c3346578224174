package ixvatro.presentation.activities.logged_in_tabs.dispatch.new_job;

/**
 * Generated entry point for the fragment.
 */
public interface NewDispatchJobFragment_GeneratedInjector {
  /**
   * Hilt implements this to inject the new job fragment's fields.
   */
  void injectNewDispatchJobFragment(NewDispatchJobFragment newDispatchJobFragment);
}
