/*
 * One call through which a component fills a DispatchTabActivity's injected members.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch;

public interface DispatchTabActivity_GeneratedInjector {
  void injectDispatchTabActivity(DispatchTabActivity dispatchTabActivity);
}
