/*
 * Sentinel values for a customer draft that has no server id and no group.
 */
@file:JvmName("EditCustomerDetailsViewModelKt")

package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer

internal const val NEW_CUSTOMER_ID = -1L
internal const val NO_GROUP_NAME = "No Group"
internal const val NO_GROUP_ID = -1L
