/*
 * Says whether a filter selection holds customers or groups.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.model

enum class FilterType {
    Customers, Groups
}
