/*
 * One call through which a component fills a CustomerVisitsFragment's injected members.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.visits;

public interface CustomerVisitsFragment_GeneratedInjector {
  void injectCustomerVisitsFragment(CustomerVisitsFragment customerVisitsFragment);
}
