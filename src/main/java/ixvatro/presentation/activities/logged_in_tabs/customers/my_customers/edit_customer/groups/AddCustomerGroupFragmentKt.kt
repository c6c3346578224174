/*
 * Fragment-result key under which the add-group sheet delivers its new group.
 */
@file:JvmName("AddCustomerGroupFragmentKt")

package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer.groups

const val add_customer_group_fragment_result = "add_customer_group_fragment_result"
