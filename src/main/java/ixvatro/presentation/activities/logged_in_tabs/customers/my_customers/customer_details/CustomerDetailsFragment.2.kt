package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.customer_details

/**
 * Bundle keys and result name shared with the fragment's caller.
 */
internal const val customer_argument_key = "customer_argument_key"
internal const val customer_details_fragment_result = "customer_details_fragment_result"
internal const val customer_updated_key = "customer_updated_key"
