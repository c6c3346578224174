/*
 * Dependency-injection hook that fills the fields of a DateListFragment.
 */
package ixvatro.presentation.activities.global_filter.date_selection_fragment;

public interface DateListFragment_GeneratedInjector {
  void injectDateListFragment(DateListFragment dateListFragment);
}
