/*
 * One call through which a component fills a CustomersTabActivity's injected members.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers;

public interface CustomersTabActivity_GeneratedInjector {
  void injectCustomersTabActivity(CustomersTabActivity customersTabActivity);
}
