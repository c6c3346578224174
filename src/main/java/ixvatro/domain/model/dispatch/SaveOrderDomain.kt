/*
 * Groups a driver id, subject, notes and a street, city, state and postal address into one
 * immutable value.
 */
package ixvatro.domain.model.dispatch

data class SaveOrderDomain(
    val driverId: Long,
    val subject: String,
    val notes: String,
    val street1: String,
    val street2: String,
    val city: String,
    val stateCode: String,
    val postalCode: String
)
