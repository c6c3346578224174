package ixvatro.presentation.activities.logged_in_tabs.dispatch.dispatch_job;

/**
 * Generated entry point for the fragment.
 */
public interface DispatchJobFragment_GeneratedInjector {
  /**
   * Hilt implements this to inject the fragment's fields when it attaches.
   */
  void injectDispatchJobFragment(DispatchJobFragment dispatchJobFragment);
}
