package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers

/**
 * Buffer size for the customer list.
 */
private const val MY_CUSTOMERS_BUFFER = 10
