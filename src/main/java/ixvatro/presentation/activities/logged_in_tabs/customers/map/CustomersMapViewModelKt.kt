/*
 * Pixel padding used when fitting the camera around several cluster positions.
 */
@file:JvmName("CustomersMapViewModelKt")

package ixvatro.presentation.activities.logged_in_tabs.customers.map

internal const val CLUSTER_PADDING: Int = 200
