/*
 * Declares one method that injects dependencies into a given SelectedDispatchJobFragment.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.selected_job;

public interface SelectedDispatchJobFragment_GeneratedInjector {
  void injectSelectedDispatchJobFragment(SelectedDispatchJobFragment selectedDispatchJobFragment);
}
