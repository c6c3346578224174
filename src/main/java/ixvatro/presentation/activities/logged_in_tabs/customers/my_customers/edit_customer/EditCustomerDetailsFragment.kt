package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer

/**
 * Bundle keys and fragment result names shared with the screens this fragment opens.
 */
internal const val customer_group_key = "customer_group_key"
internal const val customer_saved_key = "customer_saved_key"
internal const val edit_customer_details_fragment_result = "edit_customer_details_fragment_result"
internal const val customer_groups_fragment_result = "customer_groups_fragment_result"
