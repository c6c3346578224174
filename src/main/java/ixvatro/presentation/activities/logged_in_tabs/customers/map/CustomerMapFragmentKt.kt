/*
 * Holds the centre anchor fraction shared with the customer marker renderer.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.map

const val DEFAULT_ANCHOR = 0.5f
private const val MAP_PADDING = 100
