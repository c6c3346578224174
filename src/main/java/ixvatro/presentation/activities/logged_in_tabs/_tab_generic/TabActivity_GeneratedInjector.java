package ixvatro.presentation.activities.logged_in_tabs._tab_generic;

// This class is used to inject dependencies into the TabActivity.
public interface TabActivity_GeneratedInjector {
  /**
   * The tab activity is passed in so its injected fields can be set after it is created.
   */
  void injectTabActivity(TabActivity tabActivity);
}
