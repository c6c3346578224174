/*
 * The three sections of the customers screen. The view model starts on MyCustomers.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers

enum class CustomersTab {
    MyCustomers,
    CustomerMap,
    CustomerVisits
}
