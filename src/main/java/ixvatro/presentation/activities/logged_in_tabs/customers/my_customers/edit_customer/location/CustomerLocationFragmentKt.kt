/*
 * String keys for the location screen's arguments, its fragment result and the entries of its
 * result bundle.
 */
@file:JvmName("CustomerLocationFragmentKt")

package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer.location

const val location_key = "location_argument_key"
const val location_action_key = "location_result_action_key"
const val location_uuid_key = "customer_location_uuid_key"
const val location_count_key = "location_count_key"
const val add_customer_location_fragment_result = "add_customer_location_fragment_result"
