package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.customer_details.view_locations

internal const val customer_locations_argument_key = "customer_locations_argument_key"
/**
 * Padding in pixels around the bounds fitted to the shown locations.
 */
internal const val LAT_LNG_BOUNDS_PADDING = 100
