/*
 * Lists three actions on a customer location: save, delete or cancel.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.model

enum class CustomerLocationAction {
    Save,
    Delete,
    Cancel
}
