/*
 * Immutable form state for a new dispatch job, with every field nullable and defaulting to null;
 * new values come from copying the data class.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.new_job

data class NewDispatchJobUiState
(
    val driverId: Long? = null,
    val driverName: String? = null,
    val subject: String? = null,
    val notes: String? = null,
    val street1: String? = null,
    val street2: String? = null,
    val city: String? = null,
    val stateCode: String? = null,
    val postalCode: String? = null
)
