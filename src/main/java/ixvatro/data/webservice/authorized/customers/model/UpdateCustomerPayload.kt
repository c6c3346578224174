/*
 * Customer update request: id, name and locations are required, while group, contact details,
 * external id and notes default to null and stay mutable.
 */
package ixvatro.data.webservice.authorized.customers.model

data class UpdateCustomerPayload(
  val customerId: Long,
  val name: String,
  var groupId: Long? = null,
  var emailAddress: String? = null,
  var phoneNumber: String? = null,
  var externalId: String? = null,
  var notes: String? = null,
  val locations: List<CreateOrUpdateCustomerLocationPayload>
)
