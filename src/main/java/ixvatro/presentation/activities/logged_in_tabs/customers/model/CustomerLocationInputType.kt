/*
 * Lists the two ways a customer location can be entered.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.model

enum class CustomerLocationInputType {
    AddressInput, CoordinatesInput
}
