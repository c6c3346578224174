/*
 * Declares one method that injects dependencies into a given SelectOneDriverFragment.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.new_job.select_one_driver;

public interface SelectOneDriverFragment_GeneratedInjector {
  void injectSelectOneDriverFragment(SelectOneDriverFragment selectOneDriverFragment);
}
