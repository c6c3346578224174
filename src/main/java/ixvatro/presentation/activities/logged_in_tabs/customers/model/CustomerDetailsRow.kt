/*
 * Holds one customer-details row: its kind, optional texts, a caret flag and an optional location
 * id.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.model

data class CustomerDetailsRow(
        val rowType: CustomerDetailsRowType,
        val title: String?,
        val subtitle: String?,
        val showCaret: Boolean,
        val locationId: Long? = null
)
