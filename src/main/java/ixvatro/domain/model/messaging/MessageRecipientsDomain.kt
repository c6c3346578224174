/*
 * Message recipient; only the selection flag is mutable, starting false.
 */
package ixvatro.domain.model.messaging

data class MessageRecipientsDomain(
    val id: Long,
    val name: String?,
    val type: String?,
    val fleetId: Int?,
    var isSelected: Boolean = false,
)
