/*
 * Declares the single method through which a GroupFilterFragment instance receives its injected
 * dependencies.
 */
package ixvatro.presentation.activities.global_filter.group_selection_fragment;

public interface GroupFilterFragment_GeneratedInjector {
  void injectGroupFilterFragment(GroupFilterFragment groupFilterFragment);
}
