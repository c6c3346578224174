/*
 * Holds the data for creating a customer: a required name and group id, optional contact fields,
 * and a list of location payloads.
 */
package ixvatro.data.webservice.authorized.customers.model

data class CreateCustomerPayload  (
    val name: String,
    var groupId: Long,
    var emailAddress: String? = null,
    var phoneNumber: String? = null,
    var externalId: String? = null,
    var notes: String? = null,
    val locations: List<CreateOrUpdateCustomerLocationPayload>
)
